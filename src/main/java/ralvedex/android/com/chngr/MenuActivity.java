/*
 * Menu screen that shows the best round reached and the number of games won, both read from
 * private shared preferences, and launches MainActivity from the "rel" view. An overlay
 * (policyLayout) opens from the info button and closes from the exit button or the back key. The
 * policyShowing flag tracks the overlay's visibility so back handling can decide what to do.
 */
package ralvedex.android.com.chngr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MenuActivity extends AppCompatActivity {

    TextView gameswonlayout;
    ImageView circleArrow;
    TextView textView;
    LinearLayout rootLayout;
    RelativeLayout policyLayout;
    Context context;

    /**
     * Kept in step with policyLayout's visibility: every place that shows or hides the overlay
     * also sets this flag.
     */
    boolean policyShowing = false;

    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Keys missing from this preferences file read as 0, so a first launch shows 0 for both
        // counters.
        prefs = getSharedPreferences("android.com.chngr", Context.MODE_PRIVATE);
        context = getApplicationContext();

        int highestRound = prefs.getInt("highestRound", 0);
        textView = findViewById(R.id.textview1);
        rootLayout = findViewById(R.id.rootlayout);
        policyLayout = findViewById(R.id.policylayout);
        gameswonlayout = findViewById(R.id.gameswonlayout);
        // Concatenating with "" passes text; passing the bare int to setText would be taken as a
        // string resource id.
        textView.setText("" + highestRound);


        findViewById(R.id.rel)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), MainActivity.class);
                        startActivity(intent);
                        // Called right after startActivity so the slide animations replace the
                        // default transition.
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    }
                });
        findViewById(R.id.info)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        policyLayout.setVisibility(View.VISIBLE);
                        policyShowing = true;
                    }
                });

        findViewById(R.id.exit)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                       policyLayout.setVisibility(View.GONE);
                        policyShowing = false;


                    }
                });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Re-read on each resume so values saved while MainActivity was in front show up on
        // return.
        int highestRound = prefs.getInt("highestRound", 0);
        textView.setText("" + highestRound);
        gameswonlayout.setText("G a m e s  W o n :  "+ prefs.getInt("gamesWon", 0));

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open overlay; only when it is hidden does the default back handling
        // run.
        if (policyShowing) {
            policyLayout.setVisibility(View.GONE);
            policyShowing = false;
        } else {
            super.onBackPressed();
        }
    }
}
