/*
 * Maps TCorrectAnswerEntity objects to rows of the SQLite table t_correct_answer through
 * greenDAO's AbstractDao, keyed by a nullable Long _id. Properties fixes each column's ordinal,
 * and createTable builds the columns in that order. Both bindValues methods write a field to
 * statement parameter ordinal + 1, and both readEntity methods read it from cursor column offset +
 * ordinal. All four places must keep the same column order, or values land in the wrong fields.
 * After an insert, updateKeyAfterInsert copies the row id back into the entity so later updates
 * and deletes can find the row by key.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_correct_answer".
*/
public class TCorrectAnswerEntityDao extends AbstractDao<TCorrectAnswerEntity, Long> {

    /**
     * The SQL strings in createTable, the index statements and dropTable spell this name out
     * themselves, so renaming the table means editing them as well.
     */
    public static final String TABLENAME = "t_correct_answer";

    /**
     * Properties of entity TCorrectAnswerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * wrapper Long lets a new entity have no id until SQLite assigns one on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared INTEGER NOT NULL UNIQUE in createTable, so inserting a second row with the same
         * value violates the constraint and the insert fails.
         */
        public final static Property Ca_unique_id = new Property(1, long.class, "ca_unique_id", false, "CA_UNIQUE_ID");
        /**
         * Primitive int properties map to INTEGER NOT NULL columns, which is why bindValues binds
         * them unconditionally and readEntity reads them without an isNull check.
         */
        public final static Property Ca_topic_id = new Property(2, int.class, "ca_topic_id", false, "CA_TOPIC_ID");
        public final static Property Say_id = new Property(3, int.class, "say_id", false, "SAY_ID");
        public final static Property Ca_son_topic_id = new Property(4, int.class, "ca_son_topic_id", false, "CA_SON_TOPIC_ID");
        public final static Property Ca_assist_id = new Property(5, int.class, "ca_assist_id", false, "CA_ASSIST_ID");
        public final static Property Ca_student_id = new Property(6, int.class, "ca_student_id", false, "CA_STUDENT_ID");
        public final static Property Ca_is_right = new Property(7, int.class, "ca_is_right", false, "CA_IS_RIGHT");
        /**
         * String properties map to nullable TEXT columns; a null field is stored as SQL NULL and
         * read back as null.
         */
        public final static Property Ca_result = new Property(8, String.class, "ca_result", false, "CA_RESULT");
        public final static Property Ca_postil = new Property(9, String.class, "ca_postil", false, "CA_POSTIL");
        /**
         * The camel-case field name is turned into an upper-case, underscore-separated column
         * name, here STUDENT_ANSWER_STR.
         */
        public final static Property StudentAnswerStr = new Property(10, String.class, "studentAnswerStr", false, "STUDENT_ANSWER_STR");
        public final static Property Ca_local_stu_path = new Property(11, String.class, "ca_local_stu_path", false, "CA_LOCAL_STU_PATH");
        public final static Property Ca_tea_correct = new Property(12, String.class, "ca_tea_correct", false, "CA_TEA_CORRECT");
        public final static Property Ca_correct_status = new Property(13, int.class, "ca_correct_status", false, "CA_CORRECT_STATUS");
        public final static Property Ca_listen_explain_number = new Property(14, int.class, "ca_listen_explain_number", false, "CA_LISTEN_EXPLAIN_NUMBER");
        public final static Property Ca_last_time = new Property(15, String.class, "ca_last_time", false, "CA_LAST_TIME");
        public final static Property Ca_local_state = new Property(16, int.class, "ca_local_state", false, "CA_LOCAL_STATE");
        public final static Property Ca_local_tea_path = new Property(17, String.class, "ca_local_tea_path", false, "CA_LOCAL_TEA_PATH");
        public final static Property TeacherStrokeStr = new Property(18, String.class, "teacherStrokeStr", false, "TEACHER_STROKE_STR");
        public final static Property Ca_local_upload_status = new Property(19, int.class, "ca_local_upload_status", false, "CA_LOCAL_UPLOAD_STATUS");
        public final static Property Stu_stroke_down_status = new Property(20, int.class, "stu_stroke_down_status", false, "STU_STROKE_DOWN_STATUS");
        public final static Property Tea_stroke_down_status = new Property(21, int.class, "tea_stroke_down_status", false, "TEA_STROKE_DOWN_STATUS");
        public final static Property Ca_correct_time = new Property(22, String.class, "ca_correct_time", false, "CA_CORRECT_TIME");
        /**
         * Last ordinal, 23, giving 24 columns in all. A new column needs ordinal 24 here, a
         * matching line in createTable, parameter 25 in both bindValues methods and offset + 24 in
         * both readEntity methods.
         */
        public final static Property Current_page = new Property(23, int.class, "current_page", false, "CURRENT_PAGE");
    }


    /**
     * Builds the DAO without a session, so the base class is given no DaoSession to attach
     * entities to.
     */
    public TCorrectAnswerEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The usual constructor when the DAO is created inside a DaoSession; the session is passed to
     * the base class.
     */
    public TCorrectAnswerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and every index, so with ifNotExists true the
        // whole method can run against a database that already has them without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals noted in the trailing comments. _id is
        // INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it in when it is
        // inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_correct_answer\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CA_UNIQUE_ID\" INTEGER NOT NULL UNIQUE ," + // 1: ca_unique_id
                "\"CA_TOPIC_ID\" INTEGER NOT NULL ," + // 2: ca_topic_id
                "\"SAY_ID\" INTEGER NOT NULL ," + // 3: say_id
                "\"CA_SON_TOPIC_ID\" INTEGER NOT NULL ," + // 4: ca_son_topic_id
                "\"CA_ASSIST_ID\" INTEGER NOT NULL ," + // 5: ca_assist_id
                "\"CA_STUDENT_ID\" INTEGER NOT NULL ," + // 6: ca_student_id
                "\"CA_IS_RIGHT\" INTEGER NOT NULL ," + // 7: ca_is_right
                "\"CA_RESULT\" TEXT," + // 8: ca_result
                "\"CA_POSTIL\" TEXT," + // 9: ca_postil
                "\"STUDENT_ANSWER_STR\" TEXT," + // 10: studentAnswerStr
                "\"CA_LOCAL_STU_PATH\" TEXT," + // 11: ca_local_stu_path
                "\"CA_TEA_CORRECT\" TEXT," + // 12: ca_tea_correct
                "\"CA_CORRECT_STATUS\" INTEGER NOT NULL ," + // 13: ca_correct_status
                "\"CA_LISTEN_EXPLAIN_NUMBER\" INTEGER NOT NULL ," + // 14: ca_listen_explain_number
                "\"CA_LAST_TIME\" TEXT," + // 15: ca_last_time
                "\"CA_LOCAL_STATE\" INTEGER NOT NULL ," + // 16: ca_local_state
                "\"CA_LOCAL_TEA_PATH\" TEXT," + // 17: ca_local_tea_path
                "\"TEACHER_STROKE_STR\" TEXT," + // 18: teacherStrokeStr
                "\"CA_LOCAL_UPLOAD_STATUS\" INTEGER NOT NULL ," + // 19: ca_local_upload_status
                "\"STU_STROKE_DOWN_STATUS\" INTEGER NOT NULL ," + // 20: stu_stroke_down_status
                "\"TEA_STROKE_DOWN_STATUS\" INTEGER NOT NULL ," + // 21: tea_stroke_down_status
                "\"CA_CORRECT_TIME\" TEXT," + // 22: ca_correct_time
                "\"CURRENT_PAGE\" INTEGER NOT NULL );"); // 23: current_page
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_correct_answer_CA_TOPIC_ID ON t_correct_answer" +
                " (\"CA_TOPIC_ID\" ASC);");
        // Each index covers one column that queries are likely to filter on. CA_UNIQUE_ID needs no
        // explicit index because SQLite builds one for its UNIQUE constraint.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_correct_answer_CA_SON_TOPIC_ID ON t_correct_answer" +
                " (\"CA_SON_TOPIC_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_correct_answer_CA_ASSIST_ID ON t_correct_answer" +
                " (\"CA_ASSIST_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_correct_answer_CA_CORRECT_STATUS ON t_correct_answer" +
                " (\"CA_CORRECT_STATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_correct_answer_CA_LOCAL_STATE ON t_correct_answer" +
                " (\"CA_LOCAL_STATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is absent. With true, the drop
        // is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_correct_answer\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TCorrectAnswerEntity entity) {
        // Compiled statements are reused across entities, and fields that are null are skipped
        // rather than bound. Clearing first makes those parameters NULL. For example, an entity
        // whose ca_result is null, bound after one whose ca_result is "A", would otherwise be
        // saved with "A".
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so NULL goes into the INTEGER PRIMARY KEY column
        // and SQLite picks a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite parameters are numbered from 1, so each one is the property ordinal plus one.
        // Ca_unique_id has ordinal 1 and is bound to parameter 2.
        stmt.bindLong(2, entity.getCa_unique_id());
        stmt.bindLong(3, entity.getCa_topic_id());
        stmt.bindLong(4, entity.getSay_id());
        stmt.bindLong(5, entity.getCa_son_topic_id());
        stmt.bindLong(6, entity.getCa_assist_id());
        stmt.bindLong(7, entity.getCa_student_id());
        // The int getters widen to long for bindLong; SQLite stores them as INTEGER either way.
        stmt.bindLong(8, entity.getCa_is_right());
 
        String ca_result = entity.getCa_result();
        if (ca_result != null) {
            stmt.bindString(9, ca_result);
        }
 
        String ca_postil = entity.getCa_postil();
        if (ca_postil != null) {
            stmt.bindString(10, ca_postil);
        }
 
        String studentAnswerStr = entity.getStudentAnswerStr();
        if (studentAnswerStr != null) {
            stmt.bindString(11, studentAnswerStr);
        }
 
        String ca_local_stu_path = entity.getCa_local_stu_path();
        if (ca_local_stu_path != null) {
            stmt.bindString(12, ca_local_stu_path);
        }
 
        String ca_tea_correct = entity.getCa_tea_correct();
        if (ca_tea_correct != null) {
            stmt.bindString(13, ca_tea_correct);
        }
        // Ordinal 13 goes to parameter 14, continuing the ordinal + 1 pattern after the five
        // optional text columns.
        stmt.bindLong(14, entity.getCa_correct_status());
        stmt.bindLong(15, entity.getCa_listen_explain_number());
 
        String ca_last_time = entity.getCa_last_time();
        if (ca_last_time != null) {
            stmt.bindString(16, ca_last_time);
        }
        stmt.bindLong(17, entity.getCa_local_state());
 
        String ca_local_tea_path = entity.getCa_local_tea_path();
        if (ca_local_tea_path != null) {
            stmt.bindString(18, ca_local_tea_path);
        }
 
        String teacherStrokeStr = entity.getTeacherStrokeStr();
        if (teacherStrokeStr != null) {
            stmt.bindString(19, teacherStrokeStr);
        }
        stmt.bindLong(20, entity.getCa_local_upload_status());
        stmt.bindLong(21, entity.getStu_stroke_down_status());
        stmt.bindLong(22, entity.getTea_stroke_down_status());
 
        String ca_correct_time = entity.getCa_correct_time();
        if (ca_correct_time != null) {
            stmt.bindString(23, ca_correct_time);
        }
        // current_page, ordinal 23, is the last parameter, 24, matching the 24 columns in
        // createTable.
        stmt.bindLong(24, entity.getCurrent_page());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TCorrectAnswerEntity entity) {
        // Same binding as the DatabaseStatement variant, written for Android's SQLiteStatement.
        // The two bodies must stay identical, or the data stored will depend on which statement
        // type the base class uses.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCa_unique_id());
        stmt.bindLong(3, entity.getCa_topic_id());
        stmt.bindLong(4, entity.getSay_id());
        stmt.bindLong(5, entity.getCa_son_topic_id());
        stmt.bindLong(6, entity.getCa_assist_id());
        stmt.bindLong(7, entity.getCa_student_id());
        stmt.bindLong(8, entity.getCa_is_right());
 
        String ca_result = entity.getCa_result();
        if (ca_result != null) {
            stmt.bindString(9, ca_result);
        }
 
        String ca_postil = entity.getCa_postil();
        if (ca_postil != null) {
            stmt.bindString(10, ca_postil);
        }
 
        String studentAnswerStr = entity.getStudentAnswerStr();
        if (studentAnswerStr != null) {
            stmt.bindString(11, studentAnswerStr);
        }
 
        String ca_local_stu_path = entity.getCa_local_stu_path();
        if (ca_local_stu_path != null) {
            stmt.bindString(12, ca_local_stu_path);
        }
 
        String ca_tea_correct = entity.getCa_tea_correct();
        if (ca_tea_correct != null) {
            stmt.bindString(13, ca_tea_correct);
        }
        stmt.bindLong(14, entity.getCa_correct_status());
        stmt.bindLong(15, entity.getCa_listen_explain_number());
 
        String ca_last_time = entity.getCa_last_time();
        if (ca_last_time != null) {
            stmt.bindString(16, ca_last_time);
        }
        stmt.bindLong(17, entity.getCa_local_state());
 
        String ca_local_tea_path = entity.getCa_local_tea_path();
        if (ca_local_tea_path != null) {
            stmt.bindString(18, ca_local_tea_path);
        }
 
        String teacherStrokeStr = entity.getTeacherStrokeStr();
        if (teacherStrokeStr != null) {
            stmt.bindString(19, teacherStrokeStr);
        }
        stmt.bindLong(20, entity.getCa_local_upload_status());
        stmt.bindLong(21, entity.getStu_stroke_down_status());
        stmt.bindLong(22, entity.getTea_stroke_down_status());
 
        String ca_correct_time = entity.getCa_correct_time();
        if (ca_correct_time != null) {
            stmt.bindString(23, ca_correct_time);
        }
        stmt.bindLong(24, entity.getCurrent_page());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read. The offset lets the entity's columns start
        // partway through a wider cursor row, and a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TCorrectAnswerEntity readEntity(Cursor cursor, int offset) {
        // Each value comes from column offset + ordinal; with offset 0, ca_result is read from
        // column 8. The argument order must match the entity constructor's parameter order, which
        // follows the Properties ordinals.
        TCorrectAnswerEntity entity = new TCorrectAnswerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // ca_unique_id
            cursor.getInt(offset + 2), // ca_topic_id
            cursor.getInt(offset + 3), // say_id
            cursor.getInt(offset + 4), // ca_son_topic_id
            cursor.getInt(offset + 5), // ca_assist_id
            cursor.getInt(offset + 6), // ca_student_id
            cursor.getInt(offset + 7), // ca_is_right
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ca_result
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ca_postil
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // studentAnswerStr
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ca_local_stu_path
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ca_tea_correct
            cursor.getInt(offset + 13), // ca_correct_status
            cursor.getInt(offset + 14), // ca_listen_explain_number
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ca_last_time
            cursor.getInt(offset + 16), // ca_local_state
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ca_local_tea_path
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // teacherStrokeStr
            cursor.getInt(offset + 19), // ca_local_upload_status
            cursor.getInt(offset + 20), // stu_stroke_down_status
            cursor.getInt(offset + 21), // tea_stroke_down_status
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ca_correct_time
            cursor.getInt(offset + 23) // current_page
        );
        // A new instance is returned on each call; the overload below fills an existing one
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TCorrectAnswerEntity entity, int offset) {
        // Overwrites every field of an existing entity from the current cursor row, using the same
        // offsets as the constructor form, so an object already in memory can be refreshed in
        // place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCa_unique_id(cursor.getLong(offset + 1));
        entity.setCa_topic_id(cursor.getInt(offset + 2));
        entity.setSay_id(cursor.getInt(offset + 3));
        entity.setCa_son_topic_id(cursor.getInt(offset + 4));
        entity.setCa_assist_id(cursor.getInt(offset + 5));
        entity.setCa_student_id(cursor.getInt(offset + 6));
        entity.setCa_is_right(cursor.getInt(offset + 7));
        entity.setCa_result(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCa_postil(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStudentAnswerStr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCa_local_stu_path(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCa_tea_correct(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCa_correct_status(cursor.getInt(offset + 13));
        entity.setCa_listen_explain_number(cursor.getInt(offset + 14));
        entity.setCa_last_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCa_local_state(cursor.getInt(offset + 16));
        entity.setCa_local_tea_path(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTeacherStrokeStr(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCa_local_upload_status(cursor.getInt(offset + 19));
        entity.setStu_stroke_down_status(cursor.getInt(offset + 20));
        entity.setTea_stroke_down_status(cursor.getInt(offset + 21));
        entity.setCa_correct_time(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCurrent_page(cursor.getInt(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TCorrectAnswerEntity entity, long rowId) {
        // SQLite's row id for the inserted row is the _id value, because _id is INTEGER PRIMARY
        // KEY. Storing it in the entity lets later update and delete calls find the row, and the
        // returned value is used as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TCorrectAnswerEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TCorrectAnswerEntity entity) {
        // Requires a non-null entity. The result is true once an id has been set, either by the
        // caller or by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing rows, matched by the _id key,
        // instead of supporting only inserts and deletes.
        return true;
    }
    
}
