/*
 * Robolectric tests of the puzzle screen's play loop. open builds the intent the way the list
 * does, deriving level and image index from the puzzle id. The helpers then drive the board by
 * tapping tiles, cells, hint icons and text-labelled buttons, each followed by GameData.idle.
 * State is checked both on the views and through DatabaseSource, so the tests confirm that taps
 * are stored and reloaded when the activity is rebuilt. Coin expectations assume a balance of 500
 * unless a test sets another.
 */
package com.quavitec.logo.quiz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.dao.Puzzle;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.utils.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    @Before
    public void setUp() {
        GameData.freshGame();
    }

    private PuzzleActivity open(long puzzleId) {
        // With 40 puzzles per level, id 1 gives level 1 and image 0, and id 66 gives level 65/40+1
        // = 2 and image 65%40 = 25.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putExtra("puzzleId", puzzleId).putExtra("selectedLevel", (int) (puzzleId - 1) / 40 + 1).putExtra("selectedImage", (int) (puzzleId - 1) % 40);
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().get();
        GameData.idle();
        return activity;
    }

    /**
     * Answer slots, one TextView per letter of the answer, in answer order.
     */
    private ViewGroup cells(PuzzleActivity activity) {
        return activity.findViewById(R.id.answerInputRelativeLayoutContainer);
    }

    /**
     * Offered letter tiles; a used tile is hidden rather than removed, so child positions stay
     * fixed.
     */
    private ViewGroup tiles(PuzzleActivity activity) {
        return activity.findViewById(R.id.possibleAnswerLinearLayoutContainer);
    }

    private String cell(PuzzleActivity activity, int i) {
        return ((TextView) cells(activity).getChildAt(i)).getText().toString();
    }

    /**
     * Collects hidden tiles in child order, which gives the letters currently placed in cells or
     * taken away by the remove hint.
     */
    private List<String> hiddenTiles(PuzzleActivity activity) {
        List<String> hidden = new ArrayList<>();
        for (int i = 0; i < tiles(activity).getChildCount(); i++) {
            TextView tile = (TextView) tiles(activity).getChildAt(i);
            if (tile.getVisibility() != View.VISIBLE) {
                hidden.add(tile.getText().toString());
            }
        }
        return hidden;
    }

    /**
     * For each letter, clicks the first visible tile showing it and stops, so repeated letters use
     * separate tiles; a letter with no visible tile is skipped without failing.
     */
    private void spell(PuzzleActivity activity, String word) {
        for (char letter : word.toCharArray()) {
            for (int i = 0; i < tiles(activity).getChildCount(); i++) {
                TextView tile = (TextView) tiles(activity).getChildAt(i);
                if (tile.getVisibility() == View.VISIBLE && tile.getText().charAt(0) == letter) {
                    tile.performClick();
                    break;
                }
            }
        }
        GameData.idle();
    }

    /**
     * findViewsWithText matches case-insensitively on contained text across the whole window, and
     * only the first match is clicked; an absent label throws on get(0).
     */
    private void click(PuzzleActivity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        GameData.idle();
    }

    private void click(PuzzleActivity activity, int id) {
        activity.findViewById(id).performClick();
        GameData.idle();
    }

    /**
     * Confirms the latest dialog, then returns the message of the dialog that the confirmation
     * opened, which holds the hint text.
     */
    private String answerYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        GameData.idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private int coins() {
        // Reads the balance from the database, not from the screen, so it reflects charges already
        // stored.
        return DatabaseSource.getPlayer().getCoins();
    }

    @Test
    public void rightAnswerMarksThePuzzleRewardsThePlayerAndUnlocksTheNextLevel() {
        // The expected 12 solved and 520 coins below follow from this record: one more solve and a
        // reward of 20 coins.
        DatabaseSource.updatePlayerRecord(11, 500);
        PuzzleActivity activity = open(1);
        ImageView logo = activity.findViewById(R.id.puzzleImageView);
        assertEquals(R.drawable.logo_aprilia, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // APRILIA has 7 letters, one cell each, and it is mixed into 16 tiles.
        assertEquals(7, cells(activity).getChildCount());
        assertEquals(16, tiles(activity).getChildCount());

        spell(activity, "APRILIA");
        // State 1 is the solved state.
        assertEquals(1, (int) DatabaseSource.getPuzzle(1).getState());
        Player player = DatabaseSource.getPlayer();
        assertEquals(520, (int) player.getCoins());
        assertEquals(12, (int) player.getNumOfSolvedPuzzle());
        assertEquals(1, (int) DatabaseSource.getLevel(1).getTotalNumofSolvedPuzzle());
        // Level 2 is expected to be unlocked by this solve.
        assertTrue(DatabaseSource.getLevel(2).getUnlockState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultLayoutContainer).getVisibility());
        String praise = ((TextView) activity.findViewById(R.id.showfinishedWordTextView)).getText().toString();
        assertTrue(Arrays.asList("Great Job!", "Excellent!", "Wow!", "Champ!").contains(praise));
    }

    @Test
    public void eachTapSavesTheBoardAndReopeningRestoresIt() {
        // A single tap already stores state 2, an in-progress board.
        spell(open(1), "A");
        assertEquals(2, (int) DatabaseSource.getPuzzle(1).getState());

        PuzzleActivity reopened = open(1);
        assertEquals("A", cell(reopened, 0));
        // The restored board hides the tile used for A, so a restored letter cannot be placed
        // twice.
        assertEquals(Arrays.asList("A"), hiddenTiles(reopened));
        spell(reopened, "P");

        reopened = open(1);
        assertEquals("P", cell(reopened, 1));
        assertEquals(Arrays.asList("A", "P"), hiddenTiles(reopened));
        // Tapping a filled cell empties it and shows its tile again, and the next open confirms
        // that the removal is stored too.
        cells(reopened).getChildAt(0).performClick();
        assertEquals("", cell(reopened, 0));
        assertEquals(Arrays.asList("P"), hiddenTiles(reopened));

        reopened = open(1);
        assertEquals(Arrays.asList("P"), hiddenTiles(reopened));
        // The freed A tile can be used again, and the board reopens with A back in the first cell.
        spell(reopened, "A");
        assertEquals("A", cell(open(1), 0));
    }

    @Test
    public void everyPuzzleOffersItsAnswerInAtMostEighteenTilesThatFitTheScreen() {
        for (int level = 1; level <= 30; level++) {
            for (Puzzle puzzle : DatabaseSource.getallPuzzleofaLevel(level)) {
                String offered = puzzle.getPossibleAnswer();
                assertTrue(offered.length() <= 18);
                for (char letter : puzzle.getOriginalAnswer().toCharArray()) {
                    assertTrue(puzzle.getId() + " lacks " + letter, offered.indexOf(letter) >= 0);
                    offered = offered.replaceFirst(String.valueOf(letter), "");
                }
            }
        }
        // Puzzle 66 offers the largest set, 18 tiles, and every tile's right edge must lie inside
        // the container width.
        ViewGroup tiles = tiles(open(66));
        assertEquals(18, tiles.getChildCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertTrue(tiles.getChildAt(i).getRight() <= tiles.getWidth());
        }
    }

    @Test
    public void solvedPuzzleShowsItsAnswerAndDisablesTheHints() {
        // The puzzle is stored as solved before opening, so the screen shows the answer and turns
        // off both hint icons.
        DatabaseSource.updateGameStatus(1, 1);
        PuzzleActivity activity = open(1);
        TextView answer = activity.findViewById(R.id.showFinishedAnswerTextView);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().endsWith("APRILIA"));
        assertFalse(activity.findViewById(R.id.help1ImageView).isClickable());
        assertFalse(activity.findViewById(R.id.help2ImageView).isClickable());
    }

    @Test
    public void hintsCostFifteenTheFirstTimeAndShowTheirText() {
        PuzzleActivity activity = open(1);
        // The first hint costs 15 (500 to 485); opening it again costs nothing; the second hint
        // then costs another 15 (485 to 470).
        click(activity, R.id.help1ImageView);
        assertEquals("Show Hint", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertEquals("Starts with A", answerYes());
        assertEquals(485, coins());
        click(activity, R.id.help1ImageView);
        answerYes();
        assertEquals(485, coins());
        click(activity, R.id.help2ImageView);
        assertEquals("7 letters", answerYes());
        assertEquals(470, coins());
    }

    @Test
    public void revealLocksARightLetterAndRemoveHidesWrongTilesForTwentyEach() {
        PuzzleActivity activity = open(1);
        // Reveal costs 20 (500 to 480), fills the first cell with its right letter and tags it
        // CANNOT_EDIT, so tapping that cell leaves the letter in place.
        click(activity, "REVEAL");
        answerYes();
        assertEquals(480, coins());
        assertEquals("A", cell(activity, 0));
        assertEquals("CANNOT_EDIT", cells(activity).getChildAt(0).getTag());
        cells(activity).getChildAt(0).performClick();
        assertEquals("A", cell(activity, 0));

        // Remove costs 20 more (480 to 460) and hides four tiles, none of them a letter of
        // APRILIA; reopening shows the same tiles hidden, so the removal is stored.
        click(activity, "REMOVE");
        answerYes();
        assertEquals(460, coins());
        List<String> removed = hiddenTiles(activity);
        assertEquals(4, removed.size());
        for (String letter : removed) {
            assertFalse("APRILIA".contains(letter));
        }
        assertEquals(removed, hiddenTiles(open(1)));
    }

    @Test
    public void hintsNeedTwentyFiveCoins() {
        // At 24 coins each of the four hint actions shows a toast and no dialog; at 25 remove's
        // dialog appears, so the threshold is 25 even though a hint costs 15 or 20.
        DatabaseSource.updatePlayerCoins(24);
        PuzzleActivity activity = open(1);
        click(activity, R.id.help1ImageView);
        click(activity, R.id.help2ImageView);
        click(activity, "REVEAL");
        click(activity, "REMOVE");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("You can't use this option now", ShadowToast.getTextOfLatestToast());

        DatabaseSource.updatePlayerCoins(25);
        click(open(1), "REMOVE");
        assertEquals("Remove Incorrect Letters", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void nextOpensTheNextUnsolvedPuzzleCloseLeavesAndRateOpensTheStoreOnce() {
        // Puzzle 2 is stored as solved, so Next after solving 1 skips to puzzle 3, image index 2,
        // and finishes this activity.
        DatabaseSource.updateGameStatus(1, 2);
        PuzzleActivity activity = open(1);
        spell(activity, "APRILIA");
        click(activity, "NEXT");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(3L, next.getLongExtra("puzzleId", 0));
        assertEquals(2, next.getIntExtra("selectedImage", 0));
        assertTrue(activity.isFinishing());

        // Puzzle 40 is the last of level 1, so Next there shows a toast and keeps the screen open.
        PuzzleActivity last = open(40);
        spell(last, "OMEGA");
        click(last, "NEXT");
        assertEquals("Please go back and select another puzzle", ShadowToast.getTextOfLatestToast());
        assertFalse(last.isFinishing());
        // The first Rate opens the store page for this package; a second click starts nothing.
        click(last, "RATE");
        assertEquals("market://details?id=" + last.getPackageName(), shadowOf(last).getNextStartedActivity().getDataString());
        click(last, "RATE");
        assertNull(shadowOf(last).getNextStartedActivity());
        // Even with the rate status reset, the third click starts nothing once
        // checkActivities(true) makes intents with no matching activity fail.
        UserPreferences.getInstance(last).setRateAppStatus(false);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(last, "RATE");
        assertNull(shadowOf(last).getNextStartedActivity());
        click(last, "CLOSE");
        assertTrue(last.isFinishing());
    }

    @Test
    public void firstBackShowsAnInterstitialAndTheNextSavesTheBoardAndLeaves() {
        PuzzleActivity activity = open(1);
        // The first back keeps the activity open and stores nothing (state stays 0); the second
        // back stores the board as state 2 and finishes.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(0, (int) DatabaseSource.getPuzzle(1).getState());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(2, (int) DatabaseSource.getPuzzle(1).getState());
    }

    @Test
    public void soundsPlayOnTapsAndOnASolveWhileSoundIsOn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each player reports a 100 ms duration so preparing succeeds, and the listener records
        // every player in the order it was created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        PuzzleActivity activity = open(1);
        // The last two players created are the ones the screen keeps for click and win sounds.
        ShadowMediaPlayer click = players.get(players.size() - 2);
        ShadowMediaPlayer win = players.get(players.size() - 1);
        // onCreate and onResume each create the pair; the first pair is released.
        assertEquals(4, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        // A tap starts only the click sound; completing the word starts the win sound.
        spell(activity, "A");
        assertEquals(ShadowMediaPlayer.State.STARTED, click.getState());
        assertNotEquals(ShadowMediaPlayer.State.STARTED, win.getState());
        spell(activity, "PRILIA");
        assertEquals(ShadowMediaPlayer.State.STARTED, win.getState());

        // With sound off, a tap on puzzle 2 must leave the pair created for that screen unstarted.
        UserPreferences.getInstance(activity).setSoundEnable(false);
        spell(open(2), "F");
        for (ShadowMediaPlayer player : players.subList(players.size() - 2, players.size())) {
            assertNotEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
    }
}
