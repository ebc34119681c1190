/*
 * Maps Puzzle objects to and from rows of the SQLite table PUZZLE for the greenDAO framework,
 * which calls these methods when it inserts, loads and updates entities. The Properties class
 * gives each of the 19 columns an ordinal, and that ordinal is the position used everywhere else:
 * createTable declares the columns in that order, bindValues writes field N to statement parameter
 * N+1, and both readEntity forms read field N from cursor column offset+N. Adding, removing or
 * reordering a column therefore means changing Properties, createTable, bindValues and both
 * readEntity methods together, and in the same way.
 */
package com.quavitec.logo.quiz.free.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PUZZLE".
 */
public class PuzzleDao extends AbstractDao<Puzzle, Long> {

    /**
     * The statements in createTable and dropTable spell 'PUZZLE' out literally instead of using
     * this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "PUZZLE";

    /**
     * Properties of entity Puzzle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument (true) marks this as the primary key, and ordinal 0 is the cursor
         * column that readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PossibleAnswer = new Property(1, String.class, "possibleAnswer", false, "POSSIBLE_ANSWER");
        public final static Property OriginalAnswer = new Property(2, String.class, "originalAnswer", false, "ORIGINAL_ANSWER");
        public final static Property FirstHint = new Property(3, String.class, "firstHint", false, "FIRST_HINT");
        public final static Property SecHint = new Property(4, String.class, "secHint", false, "SEC_HINT");
        /**
         * Boolean properties are stored as INTEGER 0 or 1 and turned back into booleans when read.
         */
        public final static Property IsFirstHintUsed = new Property(5, Boolean.class, "isFirstHintUsed", false, "IS_FIRST_HINT_USED");
        public final static Property IsSecHintUsed = new Property(6, Boolean.class, "isSecHintUsed", false, "IS_SEC_HINT_USED");
        public final static Property State = new Property(7, Integer.class, "state", false, "STATE");
        public final static Property LevelId = new Property(8, Integer.class, "levelId", false, "LEVEL_ID");
        /**
         * The byte[] properties are stored in BLOB columns as raw bytes and come back as byte
         * arrays when read.
         */
        public final static Property SelectedAnswerIdsTempArray = new Property(9, byte[].class, "selectedAnswerIdsTempArray", false, "SELECTED_ANSWER_IDS_TEMP_ARRAY");
        public final static Property SelectedAnswerIdsOriginalTempArray = new Property(10, byte[].class, "selectedAnswerIdsOriginalTempArray", false, "SELECTED_ANSWER_IDS_ORIGINAL_TEMP_ARRAY");
        public final static Property PossibleAnswerIdsTempArray = new Property(11, byte[].class, "possibleAnswerIdsTempArray", false, "POSSIBLE_ANSWER_IDS_TEMP_ARRAY");
        public final static Property PossibleAnswerIdsOriginalTempArray = new Property(12, byte[].class, "possibleAnswerIdsOriginalTempArray", false, "POSSIBLE_ANSWER_IDS_ORIGINAL_TEMP_ARRAY");
        public final static Property SelectedPositionIdsTempArray = new Property(13, byte[].class, "selectedPositionIdsTempArray", false, "SELECTED_POSITION_IDS_TEMP_ARRAY");
        public final static Property CorrectAnsTempArray = new Property(14, String.class, "correctAnsTempArray", false, "CORRECT_ANS_TEMP_ARRAY");
        public final static Property RemainPossibleWordArray = new Property(15, String.class, "remainPossibleWordArray", false, "REMAIN_POSSIBLE_WORD_ARRAY");
        public final static Property CannotEditArray = new Property(16, byte[].class, "cannotEditArray", false, "CANNOT_EDIT_ARRAY");
        /**
         * The property name starts with a capital letter, matching the Puzzle getter and setter,
         * while the column is ORIGINALCORRECT_ANS_TEMP_ARRAY.
         */
        public final static Property OriginalcorrectAnsTempArray = new Property(17, String.class, "OriginalcorrectAnsTempArray", false, "ORIGINALCORRECT_ANS_TEMP_ARRAY");
        public final static Property IncorrectLetterArray = new Property(18, byte[].class, "incorrectLetterArray", false, "INCORRECT_LETTER_ARRAY");
    }


    /**
     * Builds the DAO without a session; all table and column metadata comes from the config.
     */
    public PuzzleDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also gives the base class the session that owns this DAO.
     */
    public PuzzleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so the call does nothing when the table already exists;
        // passing false makes SQLite fail if the table is there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring '_id' as INTEGER PRIMARY KEY makes it stand for SQLite's rowid, so a row
        // inserted with a NULL id gets a new rowid, which updateKeyAfterInsert then copies back.
        // The column order here has to match the Properties ordinals, because the read methods
        // find columns by position.
        db.execSQL("CREATE TABLE " + constraint + "'PUZZLE' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'POSSIBLE_ANSWER' TEXT," + // 1: possibleAnswer
                "'ORIGINAL_ANSWER' TEXT," + // 2: originalAnswer
                "'FIRST_HINT' TEXT," + // 3: firstHint
                "'SEC_HINT' TEXT," + // 4: secHint
                "'IS_FIRST_HINT_USED' INTEGER," + // 5: isFirstHintUsed
                "'IS_SEC_HINT_USED' INTEGER," + // 6: isSecHintUsed
                "'STATE' INTEGER," + // 7: state
                "'LEVEL_ID' INTEGER," + // 8: levelId
                "'SELECTED_ANSWER_IDS_TEMP_ARRAY' BLOB," + // 9: selectedAnswerIdsTempArray
                "'SELECTED_ANSWER_IDS_ORIGINAL_TEMP_ARRAY' BLOB," + // 10: selectedAnswerIdsOriginalTempArray
                "'POSSIBLE_ANSWER_IDS_TEMP_ARRAY' BLOB," + // 11: possibleAnswerIdsTempArray
                "'POSSIBLE_ANSWER_IDS_ORIGINAL_TEMP_ARRAY' BLOB," + // 12: possibleAnswerIdsOriginalTempArray
                "'SELECTED_POSITION_IDS_TEMP_ARRAY' BLOB," + // 13: selectedPositionIdsTempArray
                "'CORRECT_ANS_TEMP_ARRAY' TEXT," + // 14: correctAnsTempArray
                "'REMAIN_POSSIBLE_WORD_ARRAY' TEXT," + // 15: remainPossibleWordArray
                "'CANNOT_EDIT_ARRAY' BLOB," + // 16: cannotEditArray
                "'ORIGINALCORRECT_ANS_TEMP_ARRAY' TEXT," + // 17: OriginalcorrectAnsTempArray
                "'INCORRECT_LETTER_ARRAY' BLOB);"); // 18: incorrectLetterArray
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent; with true, the
        // drop does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PUZZLE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Puzzle entity) {
        // The statement is reused from row to row, and a null field is simply not bound. Clearing
        // first resets every parameter to NULL, so a value left over from the previous entity
        // cannot leak into this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the rowid itself.
        if (id != null) {
            // SQLite parameters count from 1, so each index is the property ordinal plus one: id
            // (ordinal 0) goes to 1, and incorrectLetterArray (ordinal 18) goes to 19.
            stmt.bindLong(1, id);
        }
 
        String possibleAnswer = entity.getPossibleAnswer();
        if (possibleAnswer != null) {
            stmt.bindString(2, possibleAnswer);
        }
 
        String originalAnswer = entity.getOriginalAnswer();
        if (originalAnswer != null) {
            stmt.bindString(3, originalAnswer);
        }
 
        String firstHint = entity.getFirstHint();
        if (firstHint != null) {
            stmt.bindString(4, firstHint);
        }
 
        String secHint = entity.getSecHint();
        if (secHint != null) {
            stmt.bindString(5, secHint);
        }
 
        Boolean isFirstHintUsed = entity.getIsFirstHintUsed();
        if (isFirstHintUsed != null) {
            // true is written as 1 and false as 0, while null leaves the column NULL, so
            // readEntity returns null and not false for a flag that was never set.
            stmt.bindLong(6, isFirstHintUsed ? 1l: 0l);
        }
 
        Boolean isSecHintUsed = entity.getIsSecHintUsed();
        if (isSecHintUsed != null) {
            stmt.bindLong(7, isSecHintUsed ? 1l: 0l);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            // The Integer is unboxed and widened to long for bindLong, and a null state stays
            // NULL.
            stmt.bindLong(8, state);
        }
 
        Integer levelId = entity.getLevelId();
        if (levelId != null) {
            stmt.bindLong(9, levelId);
        }
 
        byte[] selectedAnswerIdsTempArray = entity.getSelectedAnswerIdsTempArray();
        if (selectedAnswerIdsTempArray != null) {
            // The whole byte array goes into the BLOB column exactly as the entity holds it.
            stmt.bindBlob(10, selectedAnswerIdsTempArray);
        }
 
        byte[] selectedAnswerIdsOriginalTempArray = entity.getSelectedAnswerIdsOriginalTempArray();
        if (selectedAnswerIdsOriginalTempArray != null) {
            stmt.bindBlob(11, selectedAnswerIdsOriginalTempArray);
        }
 
        byte[] possibleAnswerIdsTempArray = entity.getPossibleAnswerIdsTempArray();
        if (possibleAnswerIdsTempArray != null) {
            stmt.bindBlob(12, possibleAnswerIdsTempArray);
        }
 
        byte[] possibleAnswerIdsOriginalTempArray = entity.getPossibleAnswerIdsOriginalTempArray();
        if (possibleAnswerIdsOriginalTempArray != null) {
            stmt.bindBlob(13, possibleAnswerIdsOriginalTempArray);
        }
 
        byte[] selectedPositionIdsTempArray = entity.getSelectedPositionIdsTempArray();
        if (selectedPositionIdsTempArray != null) {
            stmt.bindBlob(14, selectedPositionIdsTempArray);
        }
 
        String correctAnsTempArray = entity.getCorrectAnsTempArray();
        if (correctAnsTempArray != null) {
            stmt.bindString(15, correctAnsTempArray);
        }
 
        String remainPossibleWordArray = entity.getRemainPossibleWordArray();
        if (remainPossibleWordArray != null) {
            stmt.bindString(16, remainPossibleWordArray);
        }
 
        byte[] cannotEditArray = entity.getCannotEditArray();
        if (cannotEditArray != null) {
            stmt.bindBlob(17, cannotEditArray);
        }
 
        String OriginalcorrectAnsTempArray = entity.getOriginalcorrectAnsTempArray();
        if (OriginalcorrectAnsTempArray != null) {
            stmt.bindString(18, OriginalcorrectAnsTempArray);
        }
 
        byte[] incorrectLetterArray = entity.getIncorrectLetterArray();
        if (incorrectLetterArray != null) {
            stmt.bindBlob(19, incorrectLetterArray);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read, at the given offset; the offset is greater than 0 when this
        // entity's columns start further along in a wider result row. A NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Puzzle readEntity(Cursor cursor, int offset) {
        // The arguments follow the Puzzle constructor's order, one per column, and each is guarded
        // by isNull so that SQL NULL becomes Java null instead of 0, false or an empty value. For
        // example, IS_FIRST_HINT_USED stored as 1 is read by getShort as 1, and 1 != 0 gives true.
        Puzzle entity = new Puzzle(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // possibleAnswer
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // originalAnswer
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstHint
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // secHint
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isFirstHintUsed
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isSecHintUsed
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // state
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // levelId
            cursor.isNull(offset + 9) ? null : cursor.getBlob(offset + 9), // selectedAnswerIdsTempArray
            cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10), // selectedAnswerIdsOriginalTempArray
            cursor.isNull(offset + 11) ? null : cursor.getBlob(offset + 11), // possibleAnswerIdsTempArray
            cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12), // possibleAnswerIdsOriginalTempArray
            cursor.isNull(offset + 13) ? null : cursor.getBlob(offset + 13), // selectedPositionIdsTempArray
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // correctAnsTempArray
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // remainPossibleWordArray
            cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16), // cannotEditArray
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // OriginalcorrectAnsTempArray
            cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18) // incorrectLetterArray
        );
        // Returns a new instance each time; the other readEntity overload fills an existing object
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Puzzle entity, int offset) {
        // Overwrites every field of an existing entity with the row's values, using the same
        // position mapping as the constructor form, so fields whose column is NULL are set to null
        // rather than kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPossibleAnswer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOriginalAnswer(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstHint(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecHint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero stored value reads as true, not only 1.
        entity.setIsFirstHintUsed(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setIsSecHintUsed(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setState(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLevelId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSelectedAnswerIdsTempArray(cursor.isNull(offset + 9) ? null : cursor.getBlob(offset + 9));
        entity.setSelectedAnswerIdsOriginalTempArray(cursor.isNull(offset + 10) ? null : cursor.getBlob(offset + 10));
        entity.setPossibleAnswerIdsTempArray(cursor.isNull(offset + 11) ? null : cursor.getBlob(offset + 11));
        entity.setPossibleAnswerIdsOriginalTempArray(cursor.isNull(offset + 12) ? null : cursor.getBlob(offset + 12));
        entity.setSelectedPositionIdsTempArray(cursor.isNull(offset + 13) ? null : cursor.getBlob(offset + 13));
        entity.setCorrectAnsTempArray(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemainPossibleWordArray(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCannotEditArray(cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16));
        entity.setOriginalcorrectAnsTempArray(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIncorrectLetterArray(cursor.isNull(offset + 18) ? null : cursor.getBlob(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Puzzle entity, long rowId) {
        // Stores the rowid that SQLite assigned on insert in the entity. For example, a Puzzle
        // inserted with a null id that lands in rowid 42 ends up with id 42 and returns 42 as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Puzzle entity) {
        // A null entity gives a null key instead of throwing; otherwise the key is the entity's
        // id, which is itself null before the first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the framework that rows of this table may be updated in place by
        // their key.
        return true;
    }
    
}
