/*
 * Checks under Robolectric that the menu starts the game and that finished games update the menu's
 * best-round and games-won labels. It also checks that the policy layout opens and closes, and
 * that back first closes the policy and only then finishes the menu.
 */
package ralvedex.android.com.chngr;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
    MenuActivity activity = menu.get();

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    MainActivity play() {
        click(R.id.rel);
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class, Shadows.shadowOf(intent).getIntentClass());
        // Robolectric only records the started intent, so the game is built from that intent to
        // run it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void menuShowsWhatGamesStoreAndThePolicyUntilBack() {
        MainActivity game = play();
        // Each correct tap moves the number, so the tile is looked up again each round; the tenth
        // tap ends a won game.
        for (int round = 1; round <= 10; round++) {
            assertEquals("" + round, game.tiles[game.numbered].getText());
            game.tiles[game.numbered].performClick();
        }
        game = play();
        // With two tiles, 1 - numbered is always the unnumbered one, so the second game ends at
        // round 1, leaving the best round at 10 and games won at 1.
        game.tiles[1 - game.numbered].performClick();
        assertTrue(game.isFinishing());
        menu.pause().resume();
        assertEquals("10", activity.textView.getText());
        assertEquals("G a m e s  W o n :  1", activity.gameswonlayout.getText());

        click(R.id.info);
        assertTrue(activity.policyLayout.isShown());
        click(R.id.exit);
        assertFalse(activity.policyLayout.isShown());
        click(R.id.info);
        // While the policy is open, back only closes it.
        activity.onBackPressed();
        assertFalse(activity.policyLayout.isShown() || activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
