/*
 * Maps TCorrectAnswerFailedEntity objects to the sixteen-column TCORRECT_ANSWER_FAILED_ENTITY
 * table for greenDAO's AbstractDao. Each Properties ordinal fixes a column's place: bindValues
 * writes the field to parameter ordinal + 1, and readKey and readEntity read it from cursor offset
 * + ordinal, so createTable, both bindValues overloads and both readEntity methods must share one
 * order. Primitive fields map to NOT NULL INTEGER columns and are always bound. String fields map
 * to nullable TEXT and are left NULL when null. The nullable Long id is assigned from SQLite's row
 * id by updateKeyAfterInsert.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TCorrectAnswerFailedEntity;

/**
 * DAO for table "TCORRECT_ANSWER_FAILED_ENTITY".
*/
public class TCorrectAnswerFailedEntityDao extends AbstractDao<TCorrectAnswerFailedEntity, Long> {

    /**
     * createTable and dropTable repeat this name literally, so a rename must change them too.
     */
    public static final String TABLENAME = "TCORRECT_ANSWER_FAILED_ENTITY";

    /**
     * Properties of entity TCorrectAnswerFailedEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0; its Long type lets it be null before the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ca_unique_id is the only non-key long field, so readEntity reads it with getLong; getInt
         * would not hold its full range.
         */
        public final static Property Ca_unique_id = new Property(1, long.class, "ca_unique_id", false, "CA_UNIQUE_ID");
        /**
         * The id-like fields from here through ca_is_right are ints, stored in NOT NULL INTEGER
         * columns.
         */
        public final static Property Ca_topic_id = new Property(2, int.class, "ca_topic_id", false, "CA_TOPIC_ID");
        public final static Property Ca_son_topic_id = new Property(3, int.class, "ca_son_topic_id", false, "CA_SON_TOPIC_ID");
        public final static Property Ca_assist_id = new Property(4, int.class, "ca_assist_id", false, "CA_ASSIST_ID");
        public final static Property Ca_student_id = new Property(5, int.class, "ca_student_id", false, "CA_STUDENT_ID");
        public final static Property Ca_is_right = new Property(6, int.class, "ca_is_right", false, "CA_IS_RIGHT");
        /**
         * The three text fields at ordinals 7 to 9 are nullable and are bound only when set.
         */
        public final static Property Ca_result = new Property(7, String.class, "ca_result", false, "CA_RESULT");
        public final static Property Ca_postil = new Property(8, String.class, "ca_postil", false, "CA_POSTIL");
        public final static Property Ca_tea_correct = new Property(9, String.class, "ca_tea_correct", false, "CA_TEA_CORRECT");
        public final static Property Ca_correct_status = new Property(10, int.class, "ca_correct_status", false, "CA_CORRECT_STATUS");
        public final static Property Ca_listen_explain_number = new Property(11, int.class, "ca_listen_explain_number", false, "CA_LISTEN_EXPLAIN_NUMBER");
        /**
         * ca_last_time is kept as TEXT with no conversion, unlike a Date property, so it is stored
         * exactly as the entity holds it.
         */
        public final static Property Ca_last_time = new Property(12, String.class, "ca_last_time", false, "CA_LAST_TIME");
        /**
         * The local state, local path and upload status fields sit at ordinals 13 to 15; only the
         * path is nullable.
         */
        public final static Property Ca_local_state = new Property(13, int.class, "ca_local_state", false, "CA_LOCAL_STATE");
        public final static Property Ca_local_tea_path = new Property(14, String.class, "ca_local_tea_path", false, "CA_LOCAL_TEA_PATH");
        public final static Property Ca_local_upload_status = new Property(15, int.class, "ca_local_upload_status", false, "CA_LOCAL_UPLOAD_STATUS");
    }


    /**
     * Creates the DAO from a DaoConfig without a DaoSession.
     */
    public TCorrectAnswerFailedEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TCorrectAnswerFailedEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating a table that already exists a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order 0 to 15. INTEGER NOT NULL matches a primitive field, and
        // plain TEXT matches a String that may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"TCORRECT_ANSWER_FAILED_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CA_UNIQUE_ID\" INTEGER NOT NULL ," + // 1: ca_unique_id
                "\"CA_TOPIC_ID\" INTEGER NOT NULL ," + // 2: ca_topic_id
                "\"CA_SON_TOPIC_ID\" INTEGER NOT NULL ," + // 3: ca_son_topic_id
                "\"CA_ASSIST_ID\" INTEGER NOT NULL ," + // 4: ca_assist_id
                "\"CA_STUDENT_ID\" INTEGER NOT NULL ," + // 5: ca_student_id
                "\"CA_IS_RIGHT\" INTEGER NOT NULL ," + // 6: ca_is_right
                "\"CA_RESULT\" TEXT," + // 7: ca_result
                "\"CA_POSTIL\" TEXT," + // 8: ca_postil
                "\"CA_TEA_CORRECT\" TEXT," + // 9: ca_tea_correct
                "\"CA_CORRECT_STATUS\" INTEGER NOT NULL ," + // 10: ca_correct_status
                "\"CA_LISTEN_EXPLAIN_NUMBER\" INTEGER NOT NULL ," + // 11: ca_listen_explain_number
                "\"CA_LAST_TIME\" TEXT," + // 12: ca_last_time
                "\"CA_LOCAL_STATE\" INTEGER NOT NULL ," + // 13: ca_local_state
                "\"CA_LOCAL_TEA_PATH\" TEXT," + // 14: ca_local_tea_path
                "\"CA_LOCAL_UPLOAD_STATUS\" INTEGER NOT NULL );"); // 15: ca_local_upload_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TCORRECT_ANSWER_FAILED_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TCorrectAnswerFailedEntity entity) {
        // Resets every parameter to NULL, so any null String skipped below is written as NULL and
        // not as a value bound for an earlier entity.
        stmt.clearBindings();
 
        // A null id leaves "_id" NULL, and SQLite then assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The long unique id and the five int fields go to parameters 2 to 7, one above their
        // ordinals; ints widen to long for bindLong.
        stmt.bindLong(2, entity.getCa_unique_id());
        stmt.bindLong(3, entity.getCa_topic_id());
        stmt.bindLong(4, entity.getCa_son_topic_id());
        stmt.bindLong(5, entity.getCa_assist_id());
        stmt.bindLong(6, entity.getCa_student_id());
        stmt.bindLong(7, entity.getCa_is_right());

        // Each nullable String is bound only when non-null and otherwise stays NULL from
        // clearBindings.
        String ca_result = entity.getCa_result();
        if (ca_result != null) {
            stmt.bindString(8, ca_result);
        }

        String ca_postil = entity.getCa_postil();
        if (ca_postil != null) {
            stmt.bindString(9, ca_postil);
        }

        String ca_tea_correct = entity.getCa_tea_correct();
        if (ca_tea_correct != null) {
            stmt.bindString(10, ca_tea_correct);
        }
        // Correction status and listen count are primitives, so they are bound with no null check.
        stmt.bindLong(11, entity.getCa_correct_status());
        stmt.bindLong(12, entity.getCa_listen_explain_number());

        String ca_last_time = entity.getCa_last_time();
        if (ca_last_time != null) {
            stmt.bindString(13, ca_last_time);
        }
        // Local state at ordinal 13 goes to parameter 14, between the two nullable strings around
        // it.
        stmt.bindLong(14, entity.getCa_local_state());

        String ca_local_tea_path = entity.getCa_local_tea_path();
        if (ca_local_tea_path != null) {
            stmt.bindString(15, ca_local_tea_path);
        }
        // The last parameter, 16, is ordinal 15 plus one; adding a column means adding it here, in
        // the other overload and in both reads.
        stmt.bindLong(16, entity.getCa_local_upload_status());
    }

    /**
     * Makes the same bindings for the platform SQLiteStatement; the two overloads must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TCorrectAnswerFailedEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCa_unique_id());
        stmt.bindLong(3, entity.getCa_topic_id());
        stmt.bindLong(4, entity.getCa_son_topic_id());
        stmt.bindLong(5, entity.getCa_assist_id());
        stmt.bindLong(6, entity.getCa_student_id());
        stmt.bindLong(7, entity.getCa_is_right());

        String ca_result = entity.getCa_result();
        if (ca_result != null) {
            stmt.bindString(8, ca_result);
        }

        String ca_postil = entity.getCa_postil();
        if (ca_postil != null) {
            stmt.bindString(9, ca_postil);
        }

        String ca_tea_correct = entity.getCa_tea_correct();
        if (ca_tea_correct != null) {
            stmt.bindString(10, ca_tea_correct);
        }
        stmt.bindLong(11, entity.getCa_correct_status());
        stmt.bindLong(12, entity.getCa_listen_explain_number());

        String ca_last_time = entity.getCa_last_time();
        if (ca_last_time != null) {
            stmt.bindString(13, ca_last_time);
        }
        stmt.bindLong(14, entity.getCa_local_state());

        String ca_local_tea_path = entity.getCa_local_tea_path();
        if (ca_local_tea_path != null) {
            stmt.bindString(15, ca_local_tea_path);
        }
        stmt.bindLong(16, entity.getCa_local_upload_status());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero inside a
        // wider result; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TCorrectAnswerFailedEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one row. Nullable TEXT is guarded with isNull, ca_unique_id
        // uses getLong, and the other NOT NULL columns use getInt.
        TCorrectAnswerFailedEntity entity = new TCorrectAnswerFailedEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // ca_unique_id
            cursor.getInt(offset + 2), // ca_topic_id
            cursor.getInt(offset + 3), // ca_son_topic_id
            cursor.getInt(offset + 4), // ca_assist_id
            cursor.getInt(offset + 5), // ca_student_id
            cursor.getInt(offset + 6), // ca_is_right
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ca_result
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ca_postil
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ca_tea_correct
            cursor.getInt(offset + 10), // ca_correct_status
            cursor.getInt(offset + 11), // ca_listen_explain_number
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ca_last_time
            cursor.getInt(offset + 13), // ca_local_state
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ca_local_tea_path
            cursor.getInt(offset + 15) // ca_local_upload_status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TCorrectAnswerFailedEntity entity, int offset) {
        // Overwrites every field of an existing instance, with the same offsets and null handling
        // as the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCa_unique_id(cursor.getLong(offset + 1));
        entity.setCa_topic_id(cursor.getInt(offset + 2));
        entity.setCa_son_topic_id(cursor.getInt(offset + 3));
        entity.setCa_assist_id(cursor.getInt(offset + 4));
        entity.setCa_student_id(cursor.getInt(offset + 5));
        entity.setCa_is_right(cursor.getInt(offset + 6));
        entity.setCa_result(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCa_postil(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCa_tea_correct(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCa_correct_status(cursor.getInt(offset + 10));
        entity.setCa_listen_explain_number(cursor.getInt(offset + 11));
        entity.setCa_last_time(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCa_local_state(cursor.getInt(offset + 13));
        entity.setCa_local_tea_path(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCa_local_upload_status(cursor.getInt(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TCorrectAnswerFailedEntity entity, long rowId) {
        // Puts the row id SQLite assigned into the entity, so an insert that gets row 55 leaves
        // getId() returning 55 for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TCorrectAnswerFailedEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TCorrectAnswerFailedEntity entity) {
        // Reads the id with no null check, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity can be updated through its setters, as
        // updateKeyAfterInsert and the setter-based readEntity do.
        return true;
    }
    
}
