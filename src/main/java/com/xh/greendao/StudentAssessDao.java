/*
 * Maps StudentAssess objects to rows of the STUDENT_ASSESS SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id held in the "_id" column. createTable and dropTable
 * manage the schema. bindValues writes an entity's fields into insert and update statements, and
 * readKey and the two readEntity methods turn cursor rows back into objects. All of them share one
 * column order: bind position is Properties ordinal plus one, and cursor index is offset plus
 * ordinal, so reordering any one of them puts values into the wrong fields.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudentAssess;

/**
 * DAO for table "STUDENT_ASSESS".
*/
public class StudentAssessDao extends AbstractDao<StudentAssess, Long> {

    public static final String TABLENAME = "STUDENT_ASSESS";

    /**
     * Properties of entity StudentAssess.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's place in the row, so Sa_purpose at 2 is bound at
         * position 3 and read from cursor index offset plus 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sa_stu_id = new Property(1, int.class, "sa_stu_id", false, "SA_STU_ID");
        public final static Property Sa_purpose = new Property(2, String.class, "sa_purpose", false, "SA_PURPOSE");
        public final static Property Sa_assess_course_flag = new Property(3, int.class, "sa_assess_course_flag", false, "SA_ASSESS_COURSE_FLAG");
        public final static Property Sa_self_level = new Property(4, int.class, "sa_self_level", false, "SA_SELF_LEVEL");
    }


    public StudentAssessDao(DaoConfig config) {
        super(config);
    }
    
    public StudentAssessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_ASSESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SA_STU_ID\" INTEGER NOT NULL ," + // 1: sa_stu_id
                "\"SA_PURPOSE\" TEXT," + // 2: sa_purpose
                "\"SA_ASSESS_COURSE_FLAG\" INTEGER NOT NULL ," + // 3: sa_assess_course_flag
                "\"SA_SELF_LEVEL\" INTEGER NOT NULL );"); // 4: sa_self_level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_ASSESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentAssess entity) {
        // The id and sa_purpose are bound only when non-null. Clearing first makes a skipped
        // position NULL, rather than leaving the value of an entity bound earlier on the same
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves "_id" NULL, so SQLite assigns a new row id to this INTEGER PRIMARY KEY
        // column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSa_stu_id());

        String sa_purpose = entity.getSa_purpose();
        if (sa_purpose != null) {
            stmt.bindString(3, sa_purpose);
        }
        stmt.bindLong(4, entity.getSa_assess_course_flag());
        stmt.bindLong(5, entity.getSa_self_level());
    }

    /**
     * Binds exactly like the DatabaseStatement overload, but for Android's SQLiteStatement; a
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentAssess entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSa_stu_id());

        String sa_purpose = entity.getSa_purpose();
        if (sa_purpose != null) {
            stmt.bindString(3, sa_purpose);
        }
        stmt.bindLong(4, entity.getSa_assess_course_flag());
        stmt.bindLong(5, entity.getSa_self_level());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentAssess readEntity(Cursor cursor, int offset) {
        // With offset 0, the columns are read as id 0, sa_stu_id 1, sa_purpose 2,
        // sa_assess_course_flag 3 and sa_self_level 4. Only id and sa_purpose are checked for
        // NULL, since the int columns are NOT NULL.
        StudentAssess entity = new StudentAssess( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sa_stu_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sa_purpose
            cursor.getInt(offset + 3), // sa_assess_course_flag
            cursor.getInt(offset + 4) // sa_self_level
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentAssess entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column layout as
        // the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSa_stu_id(cursor.getInt(offset + 1));
        entity.setSa_purpose(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSa_assess_course_flag(cursor.getInt(offset + 3));
        entity.setSa_self_level(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentAssess entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Storing it lets getKey and hasKey report
        // it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentAssess entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentAssess entity) {
        // Unlike getKey there is no null check here, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
