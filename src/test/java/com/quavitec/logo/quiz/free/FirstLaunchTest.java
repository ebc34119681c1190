/*
 * Starts LauncherActivity on an empty database and checks the whole first-launch import. It
 * expects a "Loading Data" progress dialog, then the welcome toast once the import ends, and 1200
 * puzzles in 30 levels of 40. It also expects a player with 500 coins and nothing solved, with
 * only the first level unlocked, and checks that the header shows these figures.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.quavitec.logo.quiz.free.dao.Level;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.database.DatabaseSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Test
    public void firstLaunchImportsTheGameAndShowsItsFigures() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading Data", shadowOf(loading).getTitle());

        // Polls for up to 600 × 100 ms = 60 s, draining the main looper each round so posted
        // results run; the loop stops at the first toast, which marks the end of the import.
        for (int i = 0; i < 600 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            GameData.idle();
        }
        // The progress dialog must be dismissed once the import finishes.
        assertFalse(loading.isShowing());
        assertEquals(activity.getString(R.string.welcome_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1200, DatabaseSource.getTotalPuzzle());
        Player player = DatabaseSource.getPlayer();
        assertEquals(500, (int) player.getCoins());
        assertEquals(0, (int) player.getNumOfSolvedPuzzle());
        List<Level> levels = DatabaseSource.getLevelList();
        assertEquals(30, levels.size());
        // Only the first level starts unlocked; every other level needs solves.
        assertTrue(levels.get(0).getUnlockState());
        assertFalse(levels.get(1).getUnlockState());
        // Level 30 holds ids 1201 to 1240, so it must have 40 puzzles too.
        assertEquals(40, DatabaseSource.getallPuzzleofaLevel(30).size());

        TextView solved = activity.findViewById(R.id.itemCategoryListTextView);
        TextView coins = activity.findViewById(R.id.totalEarnrdCoinTextView);
        // The text is trimmed before comparing, so padding around the figures does not matter.
        assertEquals("0", solved.getText().toString().trim());
        assertEquals("500", coins.getText().toString().trim());
        TextView plainText = activity.findViewById(R.id.plus_one_button);
        // A differing Typeface shows that the coins view draws with another font than the plain
        // button text.
        assertNotEquals(plainText.getTypeface(), coins.getTypeface());
    }
}
