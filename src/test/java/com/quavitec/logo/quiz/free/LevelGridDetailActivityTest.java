/*
 * Opens LevelGridDetailActivity for level 2 after marking one puzzle solved, and checks the grid.
 * It expects 40 cells, a check mark only on the solved cell, the coin total in the header and the
 * logo URI the image loader gets. Clicking the solved cell must start PuzzleActivity with that
 * puzzle's id, the level and the grid position.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavitec.logo.quiz.free.database.DatabaseSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelGridDetailActivityTest {

    @Test
    public void gridShowsTheLevelsLogosWithCheckMarksAndOpensAPuzzle() {
        GameData.freshGame();
        // Level 2 holds ids 41 to 80, so puzzle 43 sits at grid position 2, the cell checked
        // below.
        DatabaseSource.updateGameStatus(1, 43);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelGridDetailActivity.class).putExtra("levelId", 2);
        LevelGridDetailActivity activity = Robolectric.buildActivity(LevelGridDetailActivity.class, intent).setup().get();
        GameData.idle();
        GridView grid = activity.findViewById(R.id.leveldetailGridView);
        // Each level holds 40 puzzles, so the adapter has 40 cells.
        assertEquals(40, grid.getAdapter().getCount());
        assertEquals("500", ((TextView) activity.findViewById(R.id.totalEarnrdCoinTextView)).getText().toString().trim());

        View solved = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, solved.findViewById(R.id.checkImage).getVisibility());
        // The neighbouring unsolved cell keeps its check mark INVISIBLE, so it still takes up
        // layout space.
        assertEquals(View.INVISIBLE, grid.getAdapter().getView(3, null, grid).findViewById(R.id.checkImage).getVisibility());
        String uri = ImageLoader.getInstance().getLoadingUriForView((ImageView) solved.findViewById(R.id.itemLogoImageView));
        // The loader's key for a view adds an underscore and the size after the URI, so only the
        // part before the first underscore is compared.
        assertEquals("drawable://" + R.drawable.logo_general_motors, uri.substring(0, uri.indexOf('_')));

        // The click extras carry puzzle id 43, level 2 and position 2.
        grid.performItemClick(solved, 2, 2);
        Intent puzzle = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), puzzle.getComponent().getClassName());
        assertEquals(43L, puzzle.getLongExtra("puzzleId", 0));
        assertEquals(2, puzzle.getIntExtra("selectedLevel", 0));
        assertEquals(2, puzzle.getIntExtra("selectedImage", -1));
    }
}
