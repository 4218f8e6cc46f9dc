/*
 * Maps StudySayDetailEntity objects to rows of the STUDY_SAY_DETAIL_ENTITY SQLite table for
 * greenDAO's AbstractDao, which drives inserts, loads and updates through the overrides here.
 * Properties fixes each column's ordinal. That ordinal is the cursor offset read by readKey and
 * readEntity, and, plus one, the parameter index written by bindValues, so all three must stay in
 * step with the column list in createTable. The nullable Long id is the key: an entity without one
 * gets a row id from SQLite on insert, which updateKeyAfterInsert copies back into the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudySayDetailEntity;

/**
 * DAO for table "STUDY_SAY_DETAIL_ENTITY".
*/
public class StudySayDetailEntityDao extends AbstractDao<StudySayDetailEntity, Long> {

    /**
     * createTable and dropTable spell this name out instead of using the constant, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "STUDY_SAY_DETAIL_ENTITY";

    /**
     * Properties of entity StudySayDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the "_id" key column; the true flag marks it as primary key, and the Long
         * type lets it stay null until the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * studentId is a primitive long, so its column is NOT NULL and it is bound and read as a
         * 64-bit value without a null check.
         */
        public final static Property StudentId = new Property(1, long.class, "studentId", false, "STUDENT_ID");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property StatusName = new Property(3, String.class, "statusName", false, "STATUS_NAME");
        public final static Property TotalScore = new Property(4, String.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property SignInScore = new Property(5, String.class, "signInScore", false, "SIGN_IN_SCORE");
        public final static Property AttendScore = new Property(6, String.class, "attendScore", false, "ATTEND_SCORE");
        public final static Property WorkScore = new Property(7, String.class, "workScore", false, "WORK_SCORE");
        /**
         * ORDER is an SQL keyword; it works as a column name only because createTable wraps every
         * name in double quotes.
         */
        public final static Property Order = new Property(8, int.class, "order", false, "ORDER");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession attached.
     */
    public StudySayDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    public StudySayDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Properties ordinals. Primitive fields get NOT NULL, while the String
        // fields and the key stay nullable; "_id" INTEGER PRIMARY KEY aliases SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDY_SAY_DETAIL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"STATUS_NAME\" TEXT," + // 3: statusName
                "\"TOTAL_SCORE\" TEXT," + // 4: totalScore
                "\"SIGN_IN_SCORE\" TEXT," + // 5: signInScore
                "\"ATTEND_SCORE\" TEXT," + // 6: attendScore
                "\"WORK_SCORE\" TEXT," + // 7: workScore
                "\"ORDER\" INTEGER NOT NULL );"); // 8: order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDY_SAY_DETAIL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudySayDetailEntity entity) {
        // clearBindings sets every parameter to NULL, so a null field skipped below is stored as
        // NULL instead of keeping a value bound for the previous entity when the statement is
        // reused.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then assigns the next rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound without checks, matching their NOT NULL columns; the int
        // status widens to long for bindLong.
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getStatus());

        String statusName = entity.getStatusName();
        if (statusName != null) {
            stmt.bindString(4, statusName);
        }

        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(5, totalScore);
        }

        String signInScore = entity.getSignInScore();
        if (signInScore != null) {
            stmt.bindString(6, signInScore);
        }

        String attendScore = entity.getAttendScore();
        if (attendScore != null) {
            stmt.bindString(7, attendScore);
        }

        String workScore = entity.getWorkScore();
        if (workScore != null) {
            stmt.bindString(8, workScore);
        }
        // order has ordinal 8, so it binds to parameter 9; every index here is the Properties
        // ordinal plus one.
        stmt.bindLong(9, entity.getOrder());
    }

    /**
     * Makes the same bindings on the platform SQLiteStatement. The two overloads must change
     * together, or rows written through each path will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudySayDetailEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getStatus());

        String statusName = entity.getStatusName();
        if (statusName != null) {
            stmt.bindString(4, statusName);
        }

        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(5, totalScore);
        }

        String signInScore = entity.getSignInScore();
        if (signInScore != null) {
            stmt.bindString(6, signInScore);
        }

        String attendScore = entity.getAttendScore();
        if (attendScore != null) {
            stmt.bindString(7, attendScore);
        }

        String workScore = entity.getWorkScore();
        if (workScore != null) {
            stmt.bindString(8, workScore);
        }
        stmt.bindLong(9, entity.getOrder());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is nonzero when the row
        // sits inside a wider result; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudySayDetailEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that NULL becomes null, while NOT NULL
        // columns go straight into primitives.
        StudySayDetailEntity entity = new StudySayDetailEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // studentId
            cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // statusName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // totalScore
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // signInScore
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // attendScore
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // workScore
            cursor.getInt(offset + 8) // order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudySayDetailEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor-based
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setStatusName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotalScore(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSignInScore(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttendScore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWorkScore(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrder(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudySayDetailEntity entity, long rowId) {
        // Stores the new row id in the entity so a later update or delete on the same object finds
        // its row; an insert that gets row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudySayDetailEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudySayDetailEntity entity) {
        // Unlike getKey this reads the id with no null check, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity can be changed through its setters, which
        // readEntity into an existing object and updateKeyAfterInsert both do.
        return true;
    }
    
}
