/*
 * Maps SyllabusSubEntity objects to rows of the t_syllabus_sub SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id stored in the _id column. Properties, createTable, the
 * two bindValues overloads and the two readEntity methods all rely on one fixed column order: id
 * at ordinal 0, then fourteen data columns. A column change therefore has to be made in each of
 * them. Writes bind entity fields into numbered statement parameters, reads pull columns from a
 * cursor starting at an offset, and after an insert the SQLite row id is copied back into the
 * entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_syllabus_sub".
*/
public class SyllabusSubEntityDao extends AbstractDao<SyllabusSubEntity, Long> {

    public static final String TABLENAME = "t_syllabus_sub";

    /**
     * Properties of entity SyllabusSubEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which matches the readEntity offsets
         * and is one less than the bindValues parameter index; true marks id as the primary key,
         * mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ssu_course_id = new Property(1, int.class, "ssu_course_id", false, "SSU_COURSE_ID");
        public final static Property Ssu_say_id = new Property(2, int.class, "ssu_say_id", false, "SSU_SAY_ID");
        public final static Property Ssu_course_name = new Property(3, String.class, "ssu_course_name", false, "SSU_COURSE_NAME");
        public final static Property Ssu_course_absent_num = new Property(4, int.class, "ssu_course_absent_num", false, "SSU_COURSE_ABSENT_NUM");
        public final static Property Ssu_say_name = new Property(5, String.class, "ssu_say_name", false, "SSU_SAY_NAME");
        public final static Property Ssu_say_info = new Property(6, String.class, "ssu_say_info", false, "SSU_SAY_INFO");
        public final static Property Ssu_attend_num = new Property(7, int.class, "ssu_attend_num", false, "SSU_ATTEND_NUM");
        public final static Property Ssu_say_absent_num = new Property(8, int.class, "ssu_say_absent_num", false, "SSU_SAY_ABSENT_NUM");
        public final static Property Ssu_adjust_num = new Property(9, int.class, "ssu_adjust_num", false, "SSU_ADJUST_NUM");
        public final static Property Ssu_un_correct_num = new Property(10, int.class, "ssu_un_correct_num", false, "SSU_UN_CORRECT_NUM");
        public final static Property Ssu_exam_down_url = new Property(11, String.class, "ssu_exam_down_url", false, "SSU_EXAM_DOWN_URL");
        public final static Property Ssu_a_diff_num = new Property(12, int.class, "ssu_a_diff_num", false, "SSU_A_DIFF_NUM");
        public final static Property Ssu_b_diff_num = new Property(13, int.class, "ssu_b_diff_num", false, "SSU_B_DIFF_NUM");
        public final static Property Ssu_c_diff_num = new Property(14, int.class, "ssu_c_diff_num", false, "SSU_C_DIFF_NUM");
    }


    public SyllabusSubEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SyllabusSubEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides _id, only SSU_SAY_INFO and SSU_EXAM_DOWN_URL may hold NULL. Because _id is an
        // INTEGER PRIMARY KEY, SQLite assigns it a row id when it is inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_syllabus_sub\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SSU_COURSE_ID\" INTEGER NOT NULL ," + // 1: ssu_course_id
                "\"SSU_SAY_ID\" INTEGER NOT NULL ," + // 2: ssu_say_id
                "\"SSU_COURSE_NAME\" TEXT NOT NULL ," + // 3: ssu_course_name
                "\"SSU_COURSE_ABSENT_NUM\" INTEGER NOT NULL ," + // 4: ssu_course_absent_num
                "\"SSU_SAY_NAME\" TEXT NOT NULL ," + // 5: ssu_say_name
                "\"SSU_SAY_INFO\" TEXT," + // 6: ssu_say_info
                "\"SSU_ATTEND_NUM\" INTEGER NOT NULL ," + // 7: ssu_attend_num
                "\"SSU_SAY_ABSENT_NUM\" INTEGER NOT NULL ," + // 8: ssu_say_absent_num
                "\"SSU_ADJUST_NUM\" INTEGER NOT NULL ," + // 9: ssu_adjust_num
                "\"SSU_UN_CORRECT_NUM\" INTEGER NOT NULL ," + // 10: ssu_un_correct_num
                "\"SSU_EXAM_DOWN_URL\" TEXT," + // 11: ssu_exam_down_url
                "\"SSU_A_DIFF_NUM\" INTEGER NOT NULL ," + // 12: ssu_a_diff_num
                "\"SSU_B_DIFF_NUM\" INTEGER NOT NULL ," + // 13: ssu_b_diff_num
                "\"SSU_C_DIFF_NUM\" INTEGER NOT NULL );"); // 14: ssu_c_diff_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_syllabus_sub\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert parameters from the entity, with parameter n holding column ordinal n-1.
     * clearBindings runs first so that a statement reused from a previous entity leaves each
     * skipped nullable parameter as NULL rather than the prior value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SyllabusSubEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, that is NULL, so SQLite picks the key and
        // updateKeyAfterInsert copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSsu_course_id());
        stmt.bindLong(3, entity.getSsu_say_id());
        // Course name and say name are bound without a null check because their columns are NOT
        // NULL, so the entity must carry non-null values for them here.
        stmt.bindString(4, entity.getSsu_course_name());
        stmt.bindLong(5, entity.getSsu_course_absent_num());
        stmt.bindString(6, entity.getSsu_say_name());
 
        String ssu_say_info = entity.getSsu_say_info();
        // Say info and the exam download URL may be null, and skipping the bind stores NULL in
        // their columns.
        if (ssu_say_info != null) {
            stmt.bindString(7, ssu_say_info);
        }
        stmt.bindLong(8, entity.getSsu_attend_num());
        stmt.bindLong(9, entity.getSsu_say_absent_num());
        stmt.bindLong(10, entity.getSsu_adjust_num());
        stmt.bindLong(11, entity.getSsu_un_correct_num());
 
        String ssu_exam_down_url = entity.getSsu_exam_down_url();
        if (ssu_exam_down_url != null) {
            stmt.bindString(12, ssu_exam_down_url);
        }
        stmt.bindLong(13, entity.getSsu_a_diff_num());
        stmt.bindLong(14, entity.getSsu_b_diff_num());
        stmt.bindLong(15, entity.getSsu_c_diff_num());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a plain Android
     * SQLiteStatement; both must list the same parameters in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyllabusSubEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSsu_course_id());
        stmt.bindLong(3, entity.getSsu_say_id());
        stmt.bindString(4, entity.getSsu_course_name());
        stmt.bindLong(5, entity.getSsu_course_absent_num());
        stmt.bindString(6, entity.getSsu_say_name());
 
        String ssu_say_info = entity.getSsu_say_info();
        if (ssu_say_info != null) {
            stmt.bindString(7, ssu_say_info);
        }
        stmt.bindLong(8, entity.getSsu_attend_num());
        stmt.bindLong(9, entity.getSsu_say_absent_num());
        stmt.bindLong(10, entity.getSsu_adjust_num());
        stmt.bindLong(11, entity.getSsu_un_correct_num());
 
        String ssu_exam_down_url = entity.getSsu_exam_down_url();
        if (ssu_exam_down_url != null) {
            stmt.bindString(12, ssu_exam_down_url);
        }
        stmt.bindLong(13, entity.getSsu_a_diff_num());
        stmt.bindLong(14, entity.getSsu_b_diff_num());
        stmt.bindLong(15, entity.getSsu_c_diff_num());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is column 0. A NULL _id yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SyllabusSubEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 15 columns starting at offset; for example, offset 3 reads
        // ssu_course_id from column 4. Only the two nullable text columns and the id are checked
        // with isNull, while the int columns use getInt directly.
        SyllabusSubEntity entity = new SyllabusSubEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ssu_course_id
            cursor.getInt(offset + 2), // ssu_say_id
            cursor.getString(offset + 3), // ssu_course_name
            cursor.getInt(offset + 4), // ssu_course_absent_num
            cursor.getString(offset + 5), // ssu_say_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ssu_say_info
            cursor.getInt(offset + 7), // ssu_attend_num
            cursor.getInt(offset + 8), // ssu_say_absent_num
            cursor.getInt(offset + 9), // ssu_adjust_num
            cursor.getInt(offset + 10), // ssu_un_correct_num
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ssu_exam_down_url
            cursor.getInt(offset + 12), // ssu_a_diff_num
            cursor.getInt(offset + 13), // ssu_b_diff_num
            cursor.getInt(offset + 14) // ssu_c_diff_num
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SyllabusSubEntity entity, int offset) {
        // Overwrites every field of an existing entity in the same column order as the constructor
        // variant above, so the two readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsu_course_id(cursor.getInt(offset + 1));
        entity.setSsu_say_id(cursor.getInt(offset + 2));
        entity.setSsu_course_name(cursor.getString(offset + 3));
        entity.setSsu_course_absent_num(cursor.getInt(offset + 4));
        entity.setSsu_say_name(cursor.getString(offset + 5));
        entity.setSsu_say_info(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSsu_attend_num(cursor.getInt(offset + 7));
        entity.setSsu_say_absent_num(cursor.getInt(offset + 8));
        entity.setSsu_adjust_num(cursor.getInt(offset + 9));
        entity.setSsu_un_correct_num(cursor.getInt(offset + 10));
        entity.setSsu_exam_down_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSsu_a_diff_num(cursor.getInt(offset + 12));
        entity.setSsu_b_diff_num(cursor.getInt(offset + 13));
        entity.setSsu_c_diff_num(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SyllabusSubEntity entity, long rowId) {
        // rowId is the row id SQLite reports for the insert, which equals the bound id when one
        // was set. Storing it makes hasKey true for this entity afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SyllabusSubEntity entity) {
        // A null entity yields a null key here, whereas hasKey below expects a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SyllabusSubEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True fits the setter-based write-back used by updateKeyAfterInsert and by the in-place
        // readEntity.
        return true;
    }
    
}
