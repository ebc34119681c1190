/*
 * Maps Player entities to the three-column PLAYER table: the _id key, a solved-puzzle count and a
 * coin total. bindValues writes an entity into a statement by 1-based position, the readEntity
 * methods read columns by cursor offset plus index, and updateKeyAfterInsert stores the row id
 * SQLite assigned. The column order must match across Properties, createTable, bindValues and
 * readEntity.
 */
package com.quavitec.logo.quiz.free.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PLAYER".
 */
public class PlayerDao extends AbstractDao<Player, Long> {

    public static final String TABLENAME = "PLAYER";

    /**
     * Properties of entity Player.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; readKey and readEntity read it at cursor offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NumOfSolvedPuzzle = new Property(1, Integer.class, "numOfSolvedPuzzle", false, "NUM_OF_SOLVED_PUZZLE");
        public final static Property Coins = new Property(2, Integer.class, "coins", false, "COINS");
    }


    public PlayerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with a null id gets a
        // generated key.
        db.execSQL("CREATE TABLE " + constraint + "'PLAYER' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NUM_OF_SOLVED_PUZZLE' INTEGER," + // 1: numOfSolvedPuzzle
                "'COINS' INTEGER);"); // 2: coins
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PLAYER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Player entity) {
        // Required because the statement is reused: a null count or coin total skips its bind, and
        // clearing makes that column NULL instead of the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer numOfSolvedPuzzle = entity.getNumOfSolvedPuzzle();
        if (numOfSolvedPuzzle != null) {
            stmt.bindLong(2, numOfSolvedPuzzle);
        }
 
        Integer coins = entity.getCoins();
        if (coins != null) {
            // Coins are bound as a long; any Integer fits without loss.
            stmt.bindLong(3, coins);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Player readEntity(Cursor cursor, int offset) {
        // isNull checks keep NULL columns as null Integers; for example, a row with no COINS value
        // yields a Player whose getCoins() is null.
        Player entity = new Player(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // numOfSolvedPuzzle
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // coins
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Player entity, int offset) {
        // Fills an existing Player in place with the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumOfSolvedPuzzle(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCoins(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Player entity, long rowId) {
        // Keeps the entity's id in step with the row SQLite created, so a later update or
        // insertOrReplace targets the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Player entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true allows updates of existing PLAYER rows by key.
        return true;
    }
    
}
