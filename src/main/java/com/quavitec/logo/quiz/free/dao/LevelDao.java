/*
 * Maps Level entities to the LEVEL table, with an auto-assigned _id and four nullable columns.
 * bindValues writes an entity into an insert or update statement by 1-based parameter position.
 * The readEntity methods read a row back from a cursor at the offset plus the column index, and
 * updateKeyAfterInsert copies SQLite's row id into the entity. The column order in Properties,
 * createTable, bindValues and readEntity must stay aligned, because each of them addresses columns
 * by position.
 */
package com.quavitec.logo.quiz.free.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LEVEL".
 */
public class LevelDao extends AbstractDao<Level, Long> {

    public static final String TABLENAME = "LEVEL";

    /**
     * Properties of entity Level.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the ordinal must match the cursor index used in
         * readEntity and one less than the bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LevelId = new Property(1, Long.class, "levelId", false, "LEVEL_ID");
        /**
         * Stored as an INTEGER column holding 1 or 0, not as a SQL boolean.
         */
        public final static Property UnlockState = new Property(2, Boolean.class, "unlockState", false, "UNLOCK_STATE");
        public final static Property TotalNumofPuzzle = new Property(3, Integer.class, "totalNumofPuzzle", false, "TOTAL_NUMOF_PUZZLE");
        public final static Property TotalNumofSolvedPuzzle = new Property(4, Integer.class, "totalNumofSolvedPuzzle", false, "TOTAL_NUMOF_SOLVED_PUZZLE");
    }


    public LevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of SQLite's rowid, so inserting a null id lets
        // SQLite assign one, which updateKeyAfterInsert then stores back.
        db.execSQL("CREATE TABLE " + constraint + "'LEVEL' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'LEVEL_ID' INTEGER," + // 1: levelId
                "'UNLOCK_STATE' INTEGER," + // 2: unlockState
                "'TOTAL_NUMOF_PUZZLE' INTEGER," + // 3: totalNumofPuzzle
                "'TOTAL_NUMOF_SOLVED_PUZZLE' INTEGER);"); // 4: totalNumofSolvedPuzzle
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LEVEL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Level entity) {
        // The statement is reused across entities and a null field skips its bind, so without
        // clearing, the previous entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindLong(2, levelId);
        }
 
        Boolean unlockState = entity.getUnlockState();
        if (unlockState != null) {
            // true is written as 1 and false as 0; readEntity turns any nonzero stored value back
            // into true.
            stmt.bindLong(3, unlockState ? 1l: 0l);
        }
 
        Integer totalNumofPuzzle = entity.getTotalNumofPuzzle();
        if (totalNumofPuzzle != null) {
            stmt.bindLong(4, totalNumofPuzzle);
        }
 
        Integer totalNumofSolvedPuzzle = entity.getTotalNumofSolvedPuzzle();
        if (totalNumofSolvedPuzzle != null) {
            stmt.bindLong(5, totalNumofSolvedPuzzle);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so a null _id yields a null key
        // instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL stays a Java null rather than 0 or
        // false; for example, a stored UNLOCK_STATE of 1 reads back as true through getShort != 0.
        Level entity = new Level(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // levelId
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // unlockState
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // totalNumofPuzzle
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // totalNumofSolvedPuzzle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Level entity, int offset) {
        // Refreshes an existing entity object in place with the same column mapping, instead of
        // constructing a new Level.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevelId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUnlockState(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setTotalNumofPuzzle(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTotalNumofSolvedPuzzle(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Level entity, long rowId) {
        // rowId is the value SQLite assigned on insert; storing it means later updates or deletes
        // by key reach this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Level entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements by key on existing Level rows.
        return true;
    }
    
}
