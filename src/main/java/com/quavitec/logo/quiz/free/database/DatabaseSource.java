/*
 * Wraps the DAO session's puzzle, level and player tables in static helpers that seed rows, record
 * play progress and read records back. Seeding uses insertOrReplace. Each update method first
 * fetches the row by key and then writes it back with update, so that row must already exist.
 * Recording a solved puzzle does three things: it stores the player's new count, unlocks the level
 * that count reaches unless a preference says all levels are open, and adds one to the solved
 * tally of the puzzle's level.
 */
package com.quavitec.logo.quiz.free.database;

import com.quavitec.logo.quiz.free.MyApplication;
import com.quavitec.logo.quiz.free.dao.DaoSession;
import com.quavitec.logo.quiz.free.dao.Level;
import com.quavitec.logo.quiz.free.dao.LevelDao;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.dao.PlayerDao;
import com.quavitec.logo.quiz.free.dao.Puzzle;
import com.quavitec.logo.quiz.free.dao.PuzzleDao;
import com.quavitec.logo.quiz.free.utils.AppLog;
import com.quavitec.logo.quiz.free.utils.UserPreferences;

import java.util.List;

public class DatabaseSource {

    /**
     * Resolved once when the class loads, so MyApplication must have built its session before this
     * class is first used; the three DAOs below are taken from it in the same static
     * initialisation.
     */
    private static DaoSession daoSession = MyApplication.getDaoSession();
    private static PuzzleDao puzzleDao = daoSession.getPuzzleDao();
    private static LevelDao levelDao = daoSession.getLevelDao();
    private static PlayerDao playerDao = daoSession.getPlayerDao();


    /**
     * insert puzzle details to database
     */

    public static void insertPuzzle(String id, String possibleAnswer, String originalAnswer, String firstHint, String secHint, int state, String levelId) {

        // Both ids arrive as strings and are parsed here and at setLevelId, so a non-numeric value
        // throws NumberFormatException before anything is written.
        long puzzleId = Long.parseLong(id);
        AppLog.i("" + puzzleId);

        Puzzle puzzle = new Puzzle();
        puzzle.setId(puzzleId);
        puzzle.setPossibleAnswer(possibleAnswer);
        puzzle.setOriginalAnswer(originalAnswer);
        puzzle.setFirstHint(firstHint);
        puzzle.setSecHint(secHint);
        puzzle.setState(state);
        puzzle.setLevelId(Integer.parseInt(levelId));
        // Hint flags always start false; because insertOrReplace overwrites a row with the same
        // id, re-inserting a puzzle also clears hints already used and replaces its state.
        puzzle.setIsFirstHintUsed(false);
        puzzle.setIsSecHintUsed(false);
        puzzleDao.insertOrReplace(puzzle);
    }

    public static void insertLevel(long id, long levelNum, boolean unblock, int total, int solved) {
        Level level = new Level(id, levelNum, unblock, total, solved);
        levelDao.insertOrReplace(level);
    }

    /**
     * Creates or overwrites the player row; the update methods depend on this having run, since
     * getPlayer returns null when the table is empty.
     */
    public static void initPlayer(long id, int solvedPuzz, int coins) {
        Player player = new Player(id, solvedPuzz, coins);
        playerDao.insertOrReplace(player);
    }

    public static void updatePlayerRecord(int spuzzleNum, int coins) {
        Player player = getPlayer();
        player.setCoins(coins);
        player.setNumOfSolvedPuzzle(spuzzleNum);
        playerDao.update(player);
    }

    /**
     * Overwrites the coin balance with the given value rather than adding to it.
     */
    public static void updatePlayerCoins(int coins) {
        Player player = getPlayer();
        player.setCoins(coins);
        playerDao.update(player);
    }


    /**
     * The new count is written first because updateLevelUnlockState re-reads the player through
     * getPlayer and picks the level to unlock from the stored count; levelId then selects whose
     * solved tally is bumped.
     */
    public static void updatePlayerSOlvedPuzzles(int spuzzleNum, int levelId) {
        Player player = getPlayer();
        player.setNumOfSolvedPuzzle(spuzzleNum);
        playerDao.update(player);

        updateLevelUnlockState();
        updateLevelProgess(levelId);
    }

    private static void updateLevelProgess(int levelId) {
        Level level = getLevel(levelId);
        // The tally rises by exactly one per call, independent of spuzzleNum, so each solved
        // puzzle must be reported once; e.g. a level at 4 becomes 5.
        Integer numberOfSolvedPuzzle = level.getTotalNumofSolvedPuzzle();
        numberOfSolvedPuzzle += 1;
        AppLog.i("total num of solved puzzle " + numberOfSolvedPuzzle);
        level.setTotalNumofSolvedPuzzle(numberOfSolvedPuzzle);
        levelDao.update(level);
    }

    private static void updateLevelUnlockState() {
        Player player = getPlayer();
        Integer sNo = player.getNumOfSolvedPuzzle();

        if (!UserPreferences.getAllLevelUnblockedStatus()) {

            // Each band covers twelve solved puzzles: a count in [12(n-1), 12n) unlocks level n,
            // so 30 solved falls in 24..35 and unlocks level 3. Counts below 12 or from 360 up
            // match no band. Only the current band's level is set, so earlier levels stay as
            // earlier calls left them. Once the all-unlocked preference is true, the whole chain
            // is skipped.
            if (sNo >= 12 && sNo < 24) {
                updateLevelUnlockState(2);
            } else if (sNo >= 24 && sNo < 36) {
                updateLevelUnlockState(3);
            } else if (sNo >= 36 && sNo < 48) {
                updateLevelUnlockState(4);
            } else if (sNo >= 48 && sNo < 60) {
                updateLevelUnlockState(5);
            } else if (sNo >= 60 && sNo < 72) {
                updateLevelUnlockState(6);
            } else if (sNo >= 72 && sNo < 84) {
                updateLevelUnlockState(7);
            } else if (sNo >= 84 && sNo < 96) {
                updateLevelUnlockState(8);
            } else if (sNo >= 96 && sNo < 108) {
                updateLevelUnlockState(9);
            } else if (sNo >= 108 && sNo < 120) {
                updateLevelUnlockState(10);
            } else if (sNo >= 120 && sNo < 132) {
                updateLevelUnlockState(11);
            } else if (sNo >= 132 && sNo < 144) {
                updateLevelUnlockState(12);
            } else if (sNo >= 144 && sNo < 156) {
                updateLevelUnlockState(13);
            } else if (sNo >= 156 && sNo < 168) {
                updateLevelUnlockState(14);
            } else if (sNo >= 168 && sNo < 180) {
                updateLevelUnlockState(15);
            } else if (sNo >= 180 && sNo < 192) {
                updateLevelUnlockState(16);
            } else if (sNo >= 192 && sNo < 204) {
                updateLevelUnlockState(17);
            } else if (sNo >= 204 && sNo < 216) {
                updateLevelUnlockState(18);
            } else if (sNo >= 216 && sNo < 228) {
                updateLevelUnlockState(19);
            } else if (sNo >= 228 && sNo < 240) {
                updateLevelUnlockState(20);
            } else if (sNo >= 240 && sNo < 252) {
                updateLevelUnlockState(21);
            } else if (sNo >= 252 && sNo < 264) {
                updateLevelUnlockState(22);
            } else if (sNo >= 264 && sNo < 276) {
                updateLevelUnlockState(23);
            } else if (sNo >= 276 && sNo < 288) {
                updateLevelUnlockState(24);
            } else if (sNo >= 288 && sNo < 300) {
                updateLevelUnlockState(25);
            } else if (sNo >= 300 && sNo < 312) {
                updateLevelUnlockState(26);
            } else if (sNo >= 312 && sNo < 324) {
                updateLevelUnlockState(27);
            } else if (sNo >= 324 && sNo < 336) {
                updateLevelUnlockState(28);
            } else if (sNo >= 336 && sNo < 348) {
                updateLevelUnlockState(29);
            } else if (sNo >= 348 && sNo < 360) {
                updateLevelUnlockState(30);
                //once the last level is unlocked, mark all levels as unlocked
                UserPreferences.setAllLevelUnblocked(true);
            }

        }


    }

    /**
     * Overload taking a level number; getLevel throws if no level row matches, so levels 2 through
     * 30 must be seeded before the chain above reaches them.
     */
    private static void updateLevelUnlockState(int levelNum) {
        Level level = getLevel(levelNum);
        level.setUnlockState(true);
        levelDao.update(level);
    }


    /**
     * getPuzzle returns null for an unknown id, so the puzzle must already exist for the setter
     * call to succeed.
     */
    public static void updateGameStatus(int state, long puzzleId) {
        Puzzle puzzle = getPuzzle(puzzleId);
        puzzle.setState(state);
        puzzleDao.update(puzzle);
    }

    /**
     * Snapshots an in-progress puzzle onto its row; the arrays and strings are stored as given,
     * and the state is forced to 2 whatever it was.
     */
    public static void saveUnfinishedGameState(long mPuzzleId, byte[] selectedAnswerIdsTempArray, byte[] selectedAnswerIdsOriginalTempArray, byte[] possibleAnswerIdsTempArray, byte[] possibleAnswerIdsOriginalTempArray, byte[] selectedPositionIdsTempArray, String correctAnsTempArray, String remainPossibleWordArray, byte[] cannotEditArray, String originalcorrectAnsTempArray, byte[] removeIncorrectLetterArray) {
        Puzzle puzzle = getPuzzle(mPuzzleId);
        puzzle.setSelectedAnswerIdsTempArray(selectedAnswerIdsTempArray);
        puzzle.setSelectedAnswerIdsOriginalTempArray(selectedAnswerIdsOriginalTempArray);
        puzzle.setPossibleAnswerIdsTempArray(possibleAnswerIdsTempArray);
        puzzle.setPossibleAnswerIdsOriginalTempArray(possibleAnswerIdsOriginalTempArray);
        puzzle.setSelectedPositionIdsTempArray(selectedPositionIdsTempArray);
        AppLog.i("Saved : " + correctAnsTempArray + ":::" + remainPossibleWordArray);

        puzzle.setCorrectAnsTempArray(correctAnsTempArray);
        puzzle.setRemainPossibleWordArray(remainPossibleWordArray);
        puzzle.setCannotEditArray(cannotEditArray);
        puzzle.setOriginalcorrectAnsTempArray(originalcorrectAnsTempArray);
        puzzle.setIncorrectLetterArray(removeIncorrectLetterArray);
        puzzle.setState(2);

        puzzleDao.update(puzzle);
    }

    public static void updateHintStauts(long mPuzzleId, boolean firstHint, boolean secondHint) {
        Puzzle puzzle = getPuzzle(mPuzzleId);
        // Only one flag changes per call: a true firstHint marks the first hint and ignores
        // secondHint; otherwise the second flag is set to secondHint, which may be false. E.g.
        // (id, false, true) marks the second hint, and (id, true, true) marks only the first.
        if (firstHint)
            puzzle.setIsFirstHintUsed(firstHint);
        else
            puzzle.setIsSecHintUsed(secondHint);

        puzzleDao.update(puzzle);
    }

    /**
     * get total number of puzzles
     */
    public static int getTotalPuzzle() {
        // Counts by loading every puzzle row into a list and taking its size.
        return puzzleDao.queryBuilder().list().size();
    }

    /**
     * get a puzzle from database base on @param id
     *
     * @param id :puzzle id
     */
    public static Puzzle getPuzzle(long id) {
        Puzzle p = null;
        // Rows are written with insertOrReplace keyed by id, so at most one match is expected; an
        // empty result yields null.
        List<Puzzle> puzzles = puzzleDao.queryBuilder().where(PuzzleDao.Properties.Id.eq(id)).list();
        if (puzzles.size() != 0)
            p = puzzles.get(0);

        return p;
    }

    /**
     * get all puzzles (for a certain @param levelId) from database
     */
    public static List<Puzzle> getallPuzzleofaLevel(int levelId) {
        return puzzleDao.queryBuilder().where(PuzzleDao.Properties.LevelId.eq(levelId)).list();
    }

    /**
     * get player record from database,there is only one player record.
     */
    public static Player getPlayer() {
        // Takes the first row of an unfiltered query, or returns null if initPlayer has not run.
        List<Player> ps = playerDao.queryBuilder().list();
        Player p = null;
        if (ps.size() != 0) {
            p = ps.get(0);
        }
        return p;
    }

    /**
     * get level records list from database
     */
    public static List<Level> getLevelList() {
        return levelDao.queryBuilder().list();

    }

    /**
     * get a level record for a certain @param levelNum from database
     */
    public static Level getLevel(int levelNum) {

        // Filters on the LevelId property using levelNum; the empty result is not checked, so
        // get(0) throws IndexOutOfBoundsException when no level matches.
        List<Level> ls = levelDao.queryBuilder().where(LevelDao.Properties.LevelId.eq(levelNum)).list();
        return ls.get(0);
    }


}
