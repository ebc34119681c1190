/*
 * Builds the greenDAO session that hands out the DAOs for Puzzle, Level and Player. The
 * constructor clones each DAO's config from the shared map and gives each copy its own identity
 * scope of the given type, so the entity caches belong to this session. It then creates the DAOs
 * over those configs and registers each under its entity class for the session's generic entity
 * methods. clear empties those scopes.
 */
package com.quavitec.logo.quiz.free.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig puzzleDaoConfig;
    private final DaoConfig levelDaoConfig;
    private final DaoConfig playerDaoConfig;

    private final PuzzleDao puzzleDao;
    private final LevelDao levelDao;
    private final PlayerDao playerDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        puzzleDaoConfig = daoConfigMap.get(PuzzleDao.class).clone();
        puzzleDaoConfig.initIdentityScope(type);

        levelDaoConfig = daoConfigMap.get(LevelDao.class).clone();
        levelDaoConfig.initIdentityScope(type);

        playerDaoConfig = daoConfigMap.get(PlayerDao.class).clone();
        playerDaoConfig.initIdentityScope(type);

        puzzleDao = new PuzzleDao(puzzleDaoConfig, this);
        levelDao = new LevelDao(levelDaoConfig, this);
        playerDao = new PlayerDao(playerDaoConfig, this);

        registerDao(Puzzle.class, puzzleDao);
        registerDao(Level.class, levelDao);
        registerDao(Player.class, playerDao);
    }
    
    /**
     * Dropping the cached entities means later loads build new objects instead of returning
     * instances held from before.
     */
    public void clear() {
        puzzleDaoConfig.getIdentityScope().clear();
        levelDaoConfig.getIdentityScope().clear();
        playerDaoConfig.getIdentityScope().clear();
    }

    public PuzzleDao getPuzzleDao() {
        return puzzleDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public PlayerDao getPlayerDao() {
        return playerDao;
    }

}
