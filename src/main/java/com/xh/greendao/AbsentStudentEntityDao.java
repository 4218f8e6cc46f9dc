/*
 * Maps AbsentStudentEntity objects to rows of t_absent_student through greenDAO. It builds the
 * table and its four indexes, binds entity fields to statement parameters for inserts and updates,
 * and reads rows back from a cursor. Positions must stay in step: property ordinal i is column i,
 * bind index i + 1 and cursor column offset + i. The id is a nullable Long row key. A null id is
 * left unbound so SQLite assigns the row id, and updateKeyAfterInsert writes that id back to the
 * entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * 缺课学生信息
 * DAO for table "t_absent_student".
*/
public class AbsentStudentEntityDao extends AbstractDao<AbsentStudentEntity, Long> {

    /**
     * The same table name is written literally inside the SQL strings below; both must match.
     */
    public static final String TABLENAME = "t_absent_student";

    /**
     * Properties of entity AbsentStudentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property As_course_id = new Property(1, int.class, "as_course_id", false, "AS_COURSE_ID");
        public final static Property As_school_time = new Property(2, String.class, "as_school_time", false, "AS_SCHOOL_TIME");
        public final static Property As_say_id = new Property(3, int.class, "as_say_id", false, "AS_SAY_ID");
        public final static Property As_us_id = new Property(4, int.class, "as_us_id", false, "AS_US_ID");
        public final static Property As_contact = new Property(5, int.class, "as_contact", false, "AS_CONTACT");
    }


    public AbsentStudentEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AbsentStudentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is applied to the table and to every index, so createTable(db, true) can run
        // against a database that already has them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column SQLite's row id, which is what lets a NULL id
        // be filled in on insert. Every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_absent_student\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AS_COURSE_ID\" INTEGER NOT NULL ," + // 1: as_course_id
                "\"AS_SCHOOL_TIME\" TEXT NOT NULL ," + // 2: as_school_time
                "\"AS_SAY_ID\" INTEGER NOT NULL ," + // 3: as_say_id
                "\"AS_US_ID\" INTEGER NOT NULL ," + // 4: as_us_id
                "\"AS_CONTACT\" INTEGER NOT NULL );"); // 5: as_contact
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_absent_student_AS_COURSE_ID ON t_absent_student" +
                " (\"AS_COURSE_ID\" ASC);");
        // Indexes cover the course id, school time, say id and us id columns; AS_CONTACT has none.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_absent_student_AS_SCHOOL_TIME ON t_absent_student" +
                " (\"AS_SCHOOL_TIME\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_absent_student_AS_SAY_ID ON t_absent_student" +
                " (\"AS_SAY_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_absent_student_AS_US_ID ON t_absent_student" +
                " (\"AS_US_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so no separate index drops are
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_absent_student\"";
        db.execSQL(sql);
    }

    /**
     * Two overloads with identical bodies: one for greenDAO's Database statement wrapper, one for
     * a raw Android SQLiteStatement. A change to one must be mirrored in the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AbsentStudentEntity entity) {
        // Statements are reused, so clearing first stops a bound id left from the previous entity
        // from carrying over when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id bound, parameter 1 stays NULL and SQLite picks the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAs_course_id());
        // Bound without a null check into a NOT NULL column, so entities are expected to carry a
        // non-null school time.
        stmt.bindString(3, entity.getAs_school_time());
        stmt.bindLong(4, entity.getAs_say_id());
        stmt.bindLong(5, entity.getAs_us_id());
        stmt.bindLong(6, entity.getAs_contact());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AbsentStudentEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAs_course_id());
        stmt.bindString(3, entity.getAs_school_time());
        stmt.bindLong(4, entity.getAs_say_id());
        stmt.bindLong(5, entity.getAs_us_id());
        stmt.bindLong(6, entity.getAs_contact());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns begin partway into a row, as when several entities are
        // read from one cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AbsentStudentEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order 0 to 5; only the id is checked for NULL
        // because the other columns are NOT NULL.
        AbsentStudentEntity entity = new AbsentStudentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // as_course_id
            cursor.getString(offset + 2), // as_school_time
            cursor.getInt(offset + 3), // as_say_id
            cursor.getInt(offset + 4), // as_us_id
            cursor.getInt(offset + 5) // as_contact
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AbsentStudentEntity entity, int offset) {
        // Refills an existing entity in place instead of allocating one, using the same column
        // positions as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAs_course_id(cursor.getInt(offset + 1));
        entity.setAs_school_time(cursor.getString(offset + 2));
        entity.setAs_say_id(cursor.getInt(offset + 3));
        entity.setAs_us_id(cursor.getInt(offset + 4));
        entity.setAs_contact(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AbsentStudentEntity entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id and is also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AbsentStudentEntity entity) {
        // Tolerates a null entity, unlike hasKey below, which dereferences it directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AbsentStudentEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
