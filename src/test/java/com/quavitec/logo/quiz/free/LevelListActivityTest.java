/*
 * Robolectric tests for the level list screen. Each test builds LevelListActivity through launch,
 * which also calls GameData.idle so pending work settles before any assertion. Rows are read
 * straight from the list's adapter rather than from laid-out children, so every one of the thirty
 * positions can be checked. Default shared preferences are read across repeated launches to follow
 * the interstitial flags the activity toggles.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavitec.logo.quiz.free.database.DatabaseSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LevelListActivityTest {

    /**
     * Read by the interstitial test to observe the "show" and "startAppAdShown" flags after each
     * launch.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        GameData.freshGame();
    }

    private LevelListActivity launch() {
        LevelListActivity activity = Robolectric.buildActivity(LevelListActivity.class).setup().get();
        GameData.idle();
        return activity;
    }

    /**
     * Passes a null convertView so the adapter inflates a fresh row, which lets off-screen
     * positions such as 29 be inspected.
     */
    private View row(LevelListActivity activity, int pos) {
        ListView list = activity.findViewById(R.id.activity_category_listview);
        return list.getAdapter().getView(pos, null, list);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsThirtyLevelsWithProgressAndLockedRows() {
        // The row expectations below follow from this record: the first row reads 10/40, and its
        // bar shows 10 of 40 as a percentage, 25.
        DatabaseSource.insertLevel(1, 1, true, 40, 10);
        LevelListActivity activity = launch();
        assertEquals(30, ((ListView) activity.findViewById(R.id.activity_category_listview)).getAdapter().getCount());

        View first = row(activity, 0);
        assertEquals("Level 1", text(first, R.id.itemCategoryListTextView));
        assertEquals("10/40", text(first, R.id.itemCategoryListSolvedPuzzleTextView));
        assertEquals(25, ((ProgressBar) first.findViewById(R.id.levelprogressBar)).getProgress());
        assertNotNull(((ImageView) first.findViewById(R.id.levelImageView)).getDrawable());
        // An open level must not use the locked hover drawable.
        assertNotEquals(R.drawable.category_bar_hover, shadowOf(first.getBackground()).getCreatedFromResId());

        // The last row, Level 30, has no record inserted, so it shows 0/40 and the locked
        // background.
        View last = row(activity, 29);
        assertEquals("Level 30", text(last, R.id.itemCategoryListTextView));
        assertEquals("0/40", text(last, R.id.itemCategoryListSolvedPuzzleTextView));
        assertEquals(R.drawable.category_bar_hover, shadowOf(last.getBackground()).getCreatedFromResId());
        ListView list = activity.findViewById(R.id.activity_category_listview);
        // Handing the locked row back as convertView for position 0 checks that the adapter resets
        // the background to the plain bar colour instead of keeping the recycled locked one.
        View recycled = list.getAdapter().getView(0, last, list);
        assertEquals(R.color.category_bar, shadowOf(recycled.getBackground()).getCreatedFromResId());
    }

    @Test
    public void lockedLevelShowsItsConditionAndUnlockedOneOpensItsGrid() {
        LevelListActivity activity = launch();
        ListView list = activity.findViewById(R.id.activity_category_listview);
        // Position 2 is Level 3, still locked here, so the click opens the unlock condition dialog
        // instead of starting an activity.
        list.performItemClick(row(activity, 2), 2, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unlock Level Condition", shadowOf(dialog).getTitle());
        assertEquals("Guess 24 Logos to unlock", shadowOf(dialog).getMessage());

        // Position 0 is open and starts the grid with levelId 1, one more than the list position.
        list.performItemClick(row(activity, 0), 0, 0);
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelGridDetailActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(1, grid.getIntExtra("levelId", 0));
    }

    @Test
    public void openingTheListAlternatesInterstitialsUnlessAStartAppAdWasShown() {
        // The first launch sets "show" to true and the second sets it back to false, so the flag
        // alternates on each opening.
        launch();
        assertTrue(prefs.getBoolean("show", false));
        launch();
        assertFalse(prefs.getBoolean("show", true));
        // Once "startAppAdShown" is true, a further launch leaves "show" false instead of flipping
        // it back.
        prefs.edit().putBoolean("startAppAdShown", true).commit();
        launch();
        assertFalse(prefs.getBoolean("show", true));
    }
}
