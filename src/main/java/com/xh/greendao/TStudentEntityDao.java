/*
 * Maps TStudentEntity objects to rows of the thirteen-column TSTUDENT_ENTITY SQLite table through
 * greenDAO's AbstractDao. On writes, bindValues fills statement parameters 1 to 13 from the
 * entity, skipping null strings so they stay NULL. On reads, readEntity takes columns offset+0 to
 * offset+12 in the same order, and readKey takes just the key at offset+0. After an insert,
 * updateKeyAfterInsert stores the SQLite rowid as the entity's id. Most columns are nullable TEXT;
 * only st_school_id and st_first_phone are NOT NULL integers, and their positions (6 and 11) are
 * the ones every method handles without a null check.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TStudentEntity;

/**
 * DAO for table "TSTUDENT_ENTITY".
*/
public class TStudentEntityDao extends AbstractDao<TStudentEntity, Long> {

    public static final String TABLENAME = "TSTUDENT_ENTITY";

    /**
     * Properties of entity TStudentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used in readEntity and one less than the bind index in
         * bindValues. St_school_id at ordinal 6 therefore binds at parameter 7, and St_first_phone
         * at ordinal 11 binds at parameter 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property St_grade = new Property(1, String.class, "st_grade", false, "ST_GRADE");
        public final static Property St_name = new Property(2, String.class, "st_name", false, "ST_NAME");
        public final static Property St_sex = new Property(3, String.class, "st_sex", false, "ST_SEX");
        public final static Property St_portrait = new Property(4, String.class, "st_portrait", false, "ST_PORTRAIT");
        public final static Property St_phone = new Property(5, String.class, "st_phone", false, "ST_PHONE");
        /**
         * One of only two int properties; it maps to a NOT NULL column, so it can never be absent
         * from a stored row.
         */
        public final static Property St_school_id = new Property(6, int.class, "st_school_id", false, "ST_SCHOOL_ID");
        public final static Property St_school_name = new Property(7, String.class, "st_school_name", false, "ST_SCHOOL_NAME");
        public final static Property St_fa_number = new Property(8, String.class, "st_fa_number", false, "ST_FA_NUMBER");
        public final static Property St_mun_number = new Property(9, String.class, "st_mun_number", false, "ST_MUN_NUMBER");
        public final static Property St_other_number = new Property(10, String.class, "st_other_number", false, "ST_OTHER_NUMBER");
        public final static Property St_first_phone = new Property(11, int.class, "st_first_phone", false, "ST_FIRST_PHONE");
        /**
         * The column name has a double underscore, ST_STUDENT__CLS_NAME. Raw SQL must spell it
         * exactly so, while QueryBuilder code can refer to this Property instead.
         */
        public final static Property St_student_ClsName = new Property(12, String.class, "st_student_ClsName", false, "ST_STUDENT__CLS_NAME");
    }


    public TStudentEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TStudentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so a call with false on an existing table makes
        // SQLite fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines positions 0 to 12 for every bind and read below. Inserting
        // a column in the middle shifts all later indexes in bindValues, readEntity and
        // Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"TSTUDENT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ST_GRADE\" TEXT," + // 1: st_grade
                "\"ST_NAME\" TEXT," + // 2: st_name
                "\"ST_SEX\" TEXT," + // 3: st_sex
                "\"ST_PORTRAIT\" TEXT," + // 4: st_portrait
                "\"ST_PHONE\" TEXT," + // 5: st_phone
                "\"ST_SCHOOL_ID\" INTEGER NOT NULL ," + // 6: st_school_id
                "\"ST_SCHOOL_NAME\" TEXT," + // 7: st_school_name
                "\"ST_FA_NUMBER\" TEXT," + // 8: st_fa_number
                "\"ST_MUN_NUMBER\" TEXT," + // 9: st_mun_number
                "\"ST_OTHER_NUMBER\" TEXT," + // 10: st_other_number
                "\"ST_FIRST_PHONE\" INTEGER NOT NULL ," + // 11: st_first_phone
                "\"ST_STUDENT__CLS_NAME\" TEXT);"); // 12: st_student_ClsName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TSTUDENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TStudentEntity entity) {
        // Eleven values below are bound only when non-null. Clearing first ensures each skipped
        // one is NULL rather than a string left from the previous entity on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, letting SQLite choose the rowid on insert.
            stmt.bindLong(1, id);
        }

        String st_grade = entity.getSt_grade();
        if (st_grade != null) {
            stmt.bindString(2, st_grade);
        }

        String st_name = entity.getSt_name();
        if (st_name != null) {
            stmt.bindString(3, st_name);
        }

        String st_sex = entity.getSt_sex();
        if (st_sex != null) {
            stmt.bindString(4, st_sex);
        }

        String st_portrait = entity.getSt_portrait();
        if (st_portrait != null) {
            stmt.bindString(5, st_portrait);
        }

        String st_phone = entity.getSt_phone();
        if (st_phone != null) {
            stmt.bindString(6, st_phone);
        }
        // Parameter 7 is always bound because st_school_id is a primitive int in a NOT NULL
        // column.
        stmt.bindLong(7, entity.getSt_school_id());

        String st_school_name = entity.getSt_school_name();
        if (st_school_name != null) {
            stmt.bindString(8, st_school_name);
        }

        String st_fa_number = entity.getSt_fa_number();
        if (st_fa_number != null) {
            stmt.bindString(9, st_fa_number);
        }

        String st_mun_number = entity.getSt_mun_number();
        if (st_mun_number != null) {
            stmt.bindString(10, st_mun_number);
        }

        String st_other_number = entity.getSt_other_number();
        if (st_other_number != null) {
            stmt.bindString(11, st_other_number);
        }
        // Parameter 12 is always bound for the same reason: st_first_phone is a primitive int in a
        // NOT NULL column.
        stmt.bindLong(12, entity.getSt_first_phone());

        String st_student_ClsName = entity.getSt_student_ClsName();
        if (st_student_ClsName != null) {
            // The last parameter is 13, one past ordinal 12, matching ST_STUDENT__CLS_NAME as the
            // final column.
            stmt.bindString(13, st_student_ClsName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TStudentEntity entity) {
        // This must bind the same 13 parameters in the same order as the DatabaseStatement
        // overload; a change to one belongs in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String st_grade = entity.getSt_grade();
        if (st_grade != null) {
            stmt.bindString(2, st_grade);
        }

        String st_name = entity.getSt_name();
        if (st_name != null) {
            stmt.bindString(3, st_name);
        }

        String st_sex = entity.getSt_sex();
        if (st_sex != null) {
            stmt.bindString(4, st_sex);
        }

        String st_portrait = entity.getSt_portrait();
        if (st_portrait != null) {
            stmt.bindString(5, st_portrait);
        }

        String st_phone = entity.getSt_phone();
        if (st_phone != null) {
            stmt.bindString(6, st_phone);
        }
        stmt.bindLong(7, entity.getSt_school_id());

        String st_school_name = entity.getSt_school_name();
        if (st_school_name != null) {
            stmt.bindString(8, st_school_name);
        }

        String st_fa_number = entity.getSt_fa_number();
        if (st_fa_number != null) {
            stmt.bindString(9, st_fa_number);
        }

        String st_mun_number = entity.getSt_mun_number();
        if (st_mun_number != null) {
            stmt.bindString(10, st_mun_number);
        }

        String st_other_number = entity.getSt_other_number();
        if (st_other_number != null) {
            stmt.bindString(11, st_other_number);
        }
        stmt.bindLong(12, entity.getSt_first_phone());

        String st_student_ClsName = entity.getSt_student_ClsName();
        if (st_student_ClsName != null) {
            stmt.bindString(13, st_student_ClsName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TStudentEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow TStudentEntity's constructor order, which matches the column order.
        // With offset 5, for example, the id comes from column 5 and st_student_ClsName from
        // column 17. Offsets 6 and 11 are read with getInt without a null check because those
        // columns are NOT NULL.
        TStudentEntity entity = new TStudentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // st_grade
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // st_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // st_sex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // st_portrait
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // st_phone
            cursor.getInt(offset + 6), // st_school_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // st_school_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // st_fa_number
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // st_mun_number
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // st_other_number
            cursor.getInt(offset + 11), // st_first_phone
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // st_student_ClsName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TStudentEntity entity, int offset) {
        // Overwrites all thirteen fields of the given entity, including nulls for NULL text
        // columns, so nothing from an earlier row remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSt_grade(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSt_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSt_sex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSt_portrait(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSt_phone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSt_school_id(cursor.getInt(offset + 6));
        entity.setSt_school_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSt_fa_number(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSt_mun_number(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSt_other_number(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSt_first_phone(cursor.getInt(offset + 11));
        entity.setSt_student_ClsName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TStudentEntity entity, long rowId) {
        // After an insert with a null id, the rowid SQLite assigned, such as 15, becomes the
        // entity's id and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TStudentEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TStudentEntity entity) {
        // False while the id is null, which is the case for a new entity before its first insert
        // unless an id was set explicitly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits updates for this entity type.
        return true;
    }
    
}
