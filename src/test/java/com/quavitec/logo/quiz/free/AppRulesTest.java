/*
 * Robolectric tests for game rules that live in DatabaseSource, Utils, Constants and
 * MyApplication. They cover level unlocking driven by the solved count, DAO round trips for
 * puzzles, levels and the player, the puzzle import's count check, and the table reset. They also
 * cover int and byte packing, level id ranges, and the version, network, dp and screen-width
 * helpers. Several tests first call GameData.freshGame, which runs the app's own puzzle import.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.quavitec.logo.quiz.free.dao.Level;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.dao.Puzzle;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.utils.Constants;
import com.quavitec.logo.quiz.free.utils.UserPreferences;
import com.quavitec.logo.quiz.free.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /**
     * The Robolectric application, used wherever a Context is needed.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects the levelId of each unlocked level in the order getLevelList returns them, so the
     * List.of comparisons also check that order.
     */
    private List<Long> unlockedLevels() {
        List<Long> unlocked = new ArrayList<>();
        for (Level level : DatabaseSource.getLevelList()) {
            if (level.getUnlockState()) {
                unlocked.add(level.getLevelId());
            }
        }
        return unlocked;
    }

    @Test
    public void everyTwelveSolvesUnlockTheNextLevel() {
        GameData.freshGame();
        DatabaseSource.updatePlayerSOlvedPuzzles(11, 1);
        // The unlocked count follows total / 12 + 1: 11 gives 1 level, 12 gives 2, 23 still gives
        // 2, and 24 gives 3.
        assertEquals(List.of(1L), unlockedLevels());
        DatabaseSource.updatePlayerSOlvedPuzzles(12, 1);
        assertEquals(List.of(1L, 2L), unlockedLevels());
        DatabaseSource.updatePlayerSOlvedPuzzles(23, 1);
        assertEquals(List.of(1L, 2L), unlockedLevels());
        DatabaseSource.updatePlayerSOlvedPuzzles(24, 2);
        assertEquals(List.of(1L, 2L, 3L), unlockedLevels());
        assertEquals(3, (int) DatabaseSource.getLevel(1).getTotalNumofSolvedPuzzle());
        assertEquals(1, (int) DatabaseSource.getLevel(2).getTotalNumofSolvedPuzzle());

        assertFalse(UserPreferences.getAllLevelUnblockedStatus());
        // 348 / 12 + 1 = 30 unlocks the last level, and reaching it also sets the
        // all-levels-unblocked preference.
        DatabaseSource.updatePlayerSOlvedPuzzles(348, 1);
        assertTrue(DatabaseSource.getLevel(30).getUnlockState());
        assertTrue(UserPreferences.getAllLevelUnblockedStatus());
    }

    @Test
    public void databaseSourceWritesAndReadsPuzzlesLevelsAndThePlayer() {
        // initPlayer's count and coins are then overwritten by updatePlayerRecord, so only 4 and
        // 70 are read back.
        DatabaseSource.initPlayer(1L, 3, 90);
        DatabaseSource.updatePlayerRecord(4, 70);
        Player player = DatabaseSource.getPlayer();
        assertEquals(4, (int) player.getNumOfSolvedPuzzle());
        assertEquals(70, (int) player.getCoins());

        DatabaseSource.insertLevel(31, 31, false, 40, 5);
        assertEquals(5, (int) DatabaseSource.getLevel(31).getTotalNumofSolvedPuzzle());
        try {
            DatabaseSource.getLevel(99);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }

        DatabaseSource.insertPuzzle("2001", "ABCD", "AB", "first", "second", 0, "31");
        assertEquals(1, DatabaseSource.getallPuzzleofaLevel(31).size());
        DatabaseSource.updateHintStauts(2001, false, true);
        Puzzle puzzle = DatabaseSource.getPuzzle(2001);
        assertFalse(puzzle.getIsFirstHintUsed());
        assertTrue(puzzle.getIsSecHintUsed());
        // Passing false for the second hint leaves it true, so a false argument does not reset a
        // hint already marked used.
        DatabaseSource.updateHintStauts(2001, true, false);
        assertTrue(DatabaseSource.getPuzzle(2001).getIsFirstHintUsed());
        assertTrue(DatabaseSource.getPuzzle(2001).getIsSecHintUsed());

        // Two ints pack into 8 bytes, four per int; the same array is reused for every byte-array
        // field of the saved state.
        byte[] ids = Utils.convertInttoByte(new int[] {11, 0});
        DatabaseSource.saveUnfinishedGameState(2001, ids, ids, ids, ids, ids, "A\0", "\0BCD", ids, "A\0", ids);
        puzzle = DatabaseSource.getPuzzle(2001);
        // Saving an unfinished game sets the puzzle's state to 2, and the strings and arrays read
        // back unchanged.
        assertEquals(2, (int) puzzle.getState());
        assertEquals("\0BCD", puzzle.getRemainPossibleWordArray());
        assertArrayEquals(new int[] {11, 0}, Utils.convert(puzzle.getCannotEditArray()));
        assertNull(DatabaseSource.getPuzzle(4000));
    }

    @Test
    public void importReportsFailureUnlessExactly1200PuzzlesAreStored() {
        // After the import has run, one extra puzzle is stored, so rerunning the import sees a
        // count other than 1200 and reports false.
        GameData.freshGame();
        DatabaseSource.insertPuzzle("5000", "AB", "A", "h1", "h2", 0, "1");
        // The lambda cannot assign a local, so the result goes into a one-element array; it starts
        // as true, so the assertion fails if the callback never runs.
        boolean[] status = {true};
        Constants.initPuzzleDb(context, result -> status[0] = result);
        assertFalse(status[0]);
    }

    @Test
    public void resetDataDropsAndRecreatesAllTables() {
        // insertOrReplace keeps a single player row with id 1 whether or not one already existed.
        MyApplication.getDaoSession().getPlayerDao().insertOrReplace(new Player(1L, 2, 3));
        MyApplication.resetData();
        // Drops the entities the session cached before the reset, so the counts below come only
        // from the recreated tables.
        MyApplication.getDaoSession().clear();
        assertEquals(0, MyApplication.getDaoSession().getPlayerDao().queryBuilder().list().size());
        assertEquals(0, MyApplication.getDaoSession().getPuzzleDao().queryBuilder().list().size());
        assertEquals(0, MyApplication.getDaoSession().getLevelDao().queryBuilder().list().size());
    }

    @Test
    public void intsSurviveTheByteRoundTrip() {
        // Covers zero, a byte boundary, negatives and both int extremes, which must all survive
        // packing and unpacking.
        int[] values = {0, 1, 255, 256, -1, Integer.MAX_VALUE, Integer.MIN_VALUE};
        assertArrayEquals(values, Utils.convert(Utils.convertInttoByte(values)));
        // Packing is big-endian, four bytes per int: 258 = 0x00000102.
        assertArrayEquals(new byte[] {0, 0, 1, 2}, Utils.convertInttoByte(new int[] {258}));
    }

    @Test
    public void levelIdRangesSkip481To520() {
        // Each level spans 40 ids. Levels 1 to 12 start at 40(n-1)+1, for example 441 for level
        // 12, while from level 13 the start is 40n+1: 521 for level 13 and 1201 for level 30.
        // Level numbers outside 1 to 30 give 0.
        assertEquals(1, Utils.getLevelMin(1));
        assertEquals(40, Utils.getLevelMax(1));
        assertEquals(441, Utils.getLevelMin(12));
        assertEquals(480, Utils.getLevelMax(12));
        assertEquals(521, Utils.getLevelMin(13));
        assertEquals(560, Utils.getLevelMax(13));
        assertEquals(1201, Utils.getLevelMin(30));
        assertEquals(1240, Utils.getLevelMax(30));
        assertEquals(0, Utils.getLevelMin(31));
        assertEquals(0, Utils.getLevelMax(0));
    }

    @Test
    public void versionCheckIsTrueOnlyWhenTheInstalledCodeRose() {
        // Two calls in a row both return false while the installed code stays the same.
        assertFalse(Utils.checkIfVersionCodeChanged(context));
        assertFalse(Utils.checkIfVersionCodeChanged(context));
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 5;
        // Raising the installed versionCode to 5 makes one call return true; the next returns
        // false because the new code is now the recorded one.
        assertTrue(Utils.checkIfVersionCodeChanged(context));
        assertFalse(Utils.checkIfVersionCodeChanged(context));
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        assertTrue(Utils.isInternetConnected(context));
        // A null active network info counts as disconnected.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(Utils.isInternetConnected(context));
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    public void dpConversionAndScreenWidthFollowTheDisplay() {
        // The xhdpi density scale is 2, so 10 dp is 20 px, and a 400 dp wide screen is 800 px.
        assertEquals(20, Utils.convertDptoPixel(context, 10));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(800, Utils.getScreenWidth(activity));
    }
}
