/*
 * Maps StudentDetailInfo objects to rows of the STUDENT_DETAIL_INFO table, keyed by a nullable
 * Long id in "_id". All four data columns are NOT NULL integers, so every value except the id is
 * bound and read without null checks. bindValues feeds insert and update statements, and readKey
 * and readEntity rebuild objects from cursor rows. updateKeyAfterInsert writes the assigned row id
 * back into the entity. Properties ordinals, CREATE TABLE columns, bind positions and cursor
 * offsets all follow one column order.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudentDetailInfo;

/**
 * DAO for table "STUDENT_DETAIL_INFO".
*/
public class StudentDetailInfoDao extends AbstractDao<StudentDetailInfo, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable; renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "STUDENT_DETAIL_INFO";

    /**
     * Properties of entity StudentDetailInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set. This is the key that readKey, getKey and hasKey
         * work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, int.class, "studentId", false, "STUDENT_ID");
        public final static Property Classify = new Property(2, int.class, "classify", false, "CLASSIFY");
        public final static Property ApplySayNum = new Property(3, int.class, "applySayNum", false, "APPLY_SAY_NUM");
        public final static Property IsCompleteTest = new Property(4, int.class, "isCompleteTest", false, "IS_COMPLETE_TEST");
    }


    public StudentDetailInfoDao(DaoConfig config) {
        super(config);
    }
    
    public StudentDetailInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_DETAIL_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                "\"CLASSIFY\" INTEGER NOT NULL ," + // 2: classify
                "\"APPLY_SAY_NUM\" INTEGER NOT NULL ," + // 3: applySayNum
                "\"IS_COMPLETE_TEST\" INTEGER NOT NULL );"); // 4: isCompleteTest
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_DETAIL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentDetailInfo entity) {
        // Clearing ensures that an unset id is sent as NULL, not as the id left over from the
        // previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int getters widen to long for bindLong. Positions 2 to 5 follow Properties ordinals
        // 1 to 4.
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getClassify());
        stmt.bindLong(4, entity.getApplySayNum());
        stmt.bindLong(5, entity.getIsCompleteTest());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentDetailInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getClassify());
        stmt.bindLong(4, entity.getApplySayNum());
        stmt.bindLong(5, entity.getIsCompleteTest());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor. A NULL at that index yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentDetailInfo readEntity(Cursor cursor, int offset) {
        // Example: a row (7, 12, 1, 3, 0) read at offset 0 gives id 7, studentId 12, classify 1,
        // applySayNum 3 and isCompleteTest 0.
        StudentDetailInfo entity = new StudentDetailInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getInt(offset + 2), // classify
            cursor.getInt(offset + 3), // applySayNum
            cursor.getInt(offset + 4) // isCompleteTest
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentDetailInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setClassify(cursor.getInt(offset + 2));
        entity.setApplySayNum(cursor.getInt(offset + 3));
        entity.setIsCompleteTest(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentDetailInfo entity, long rowId) {
        // The row id assigned by the insert becomes the entity's id, so hasKey is true for it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentDetailInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentDetailInfo entity) {
        // No null check, unlike getKey, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable by the base class.
        return true;
    }
    
}
