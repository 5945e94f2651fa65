/*
 * Runs a two-button tapping game in which one button shows the round number and tapping it moves
 * the number to a randomly chosen button, up to round 10. A wrong tap, or a correct tap at round
 * 10, records the best round and any win in private shared preferences and finishes the activity.
 */
package ralvedex.android.com.chngr;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button[] tiles = new Button[2];
    int round;
    int numbered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        for (int i = 0; i < 2; i++) {
            layout.addView(tiles[i] = new Button(this));
            tiles[i].setOnClickListener(this);
        }
        setContentView(layout);
        // Starts round 1.
        onClick(tiles[numbered]);
    }

    public void onClick(View v) {
        boolean right = v == tiles[numbered];
        // A correct tap at round 10 fails this test and reaches the else branch with right still
        // true, which adds one game won.
        if (right && round < 10) {
            tiles[numbered].setText("");
            numbered = (int) (Math.random() * 2);
            tiles[numbered].setText("" + ++round);
        } else {
            SharedPreferences prefs = getSharedPreferences("android.com.chngr", MODE_PRIVATE);
            prefs.edit()
                    .putInt("highestRound", Math.max(prefs.getInt("highestRound", 0), round))
                    .putInt("gamesWon", prefs.getInt("gamesWon", 0) + (right ? 1 : 0))
                    .apply();
            finish();
        }
    }
}
