/*
 * Maps StudentEnroll objects to the nine-column STUDENT_ENROLL table, keyed by a nullable Long id
 * in "_id". Seven NOT NULL integer columns follow the key, and the last column,
 * SE_LAST_CONTACT_TIME, is nullable TEXT. bindValues writes entity fields to statement positions 1
 * to 9. Both readEntity methods read cursor indices offset plus 0 to 8, and updateKeyAfterInsert
 * stores the row id returned by an insert. These methods and the Properties ordinals must list the
 * columns in the same order.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudentEnroll;

/**
 * DAO for table "STUDENT_ENROLL".
*/
public class StudentEnrollDao extends AbstractDao<StudentEnroll, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "STUDENT_ENROLL";

    /**
     * Properties of entity StudentEnroll.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * "_id" is declared INTEGER PRIMARY KEY, which makes it SQLite's row id; that is why
         * updateKeyAfterInsert can use the insert's rowId as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Se_student_id = new Property(1, int.class, "se_student_id", false, "SE_STUDENT_ID");
        public final static Property Se_classify = new Property(2, int.class, "se_classify", false, "SE_CLASSIFY");
        public final static Property Se_not_pay_num = new Property(3, int.class, "se_not_pay_num", false, "SE_NOT_PAY_NUM");
        public final static Property Se_learning_num = new Property(4, int.class, "se_learning_num", false, "SE_LEARNING_NUM");
        public final static Property Se_learned = new Property(5, int.class, "se_learned", false, "SE_LEARNED");
        public final static Property Se_complete_test = new Property(6, int.class, "se_complete_test", false, "SE_COMPLETE_TEST");
        public final static Property Se_contact_num = new Property(7, int.class, "se_contact_num", false, "SE_CONTACT_NUM");
        /**
         * This is the only nullable data column. Ordinal 8 means bind position 9 and cursor index
         * offset plus 8.
         */
        public final static Property Se_last_contact_time = new Property(8, String.class, "se_last_contact_time", false, "SE_LAST_CONTACT_TIME");
    }


    public StudentEnrollDao(DaoConfig config) {
        super(config);
    }
    
    public StudentEnrollDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are quoted, so they are used literally. The number after each line is the
        // matching Properties ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_ENROLL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SE_STUDENT_ID\" INTEGER NOT NULL ," + // 1: se_student_id
                "\"SE_CLASSIFY\" INTEGER NOT NULL ," + // 2: se_classify
                "\"SE_NOT_PAY_NUM\" INTEGER NOT NULL ," + // 3: se_not_pay_num
                "\"SE_LEARNING_NUM\" INTEGER NOT NULL ," + // 4: se_learning_num
                "\"SE_LEARNED\" INTEGER NOT NULL ," + // 5: se_learned
                "\"SE_COMPLETE_TEST\" INTEGER NOT NULL ," + // 6: se_complete_test
                "\"SE_CONTACT_NUM\" INTEGER NOT NULL ," + // 7: se_contact_num
                "\"SE_LAST_CONTACT_TIME\" TEXT);"); // 8: se_last_contact_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, DROP TABLE fails when the table is absent; with true, that case
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_ENROLL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentEnroll entity) {
        // The id and the last-contact time can be skipped below, so clearing first makes each
        // skipped position NULL for this entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each int getter is widened to long. Positions 2 to 8 match ordinals 1 to 7 of
        // Properties.
        stmt.bindLong(2, entity.getSe_student_id());
        stmt.bindLong(3, entity.getSe_classify());
        stmt.bindLong(4, entity.getSe_not_pay_num());
        stmt.bindLong(5, entity.getSe_learning_num());
        stmt.bindLong(6, entity.getSe_learned());
        stmt.bindLong(7, entity.getSe_complete_test());
        stmt.bindLong(8, entity.getSe_contact_num());

        // A null time is not bound, so position 9 stays NULL after clearBindings and the nullable
        // TEXT column accepts it.
        String se_last_contact_time = entity.getSe_last_contact_time();
        if (se_last_contact_time != null) {
            stmt.bindString(9, se_last_contact_time);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload, using Android's SQLiteStatement; keep
     * the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentEnroll entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSe_student_id());
        stmt.bindLong(3, entity.getSe_classify());
        stmt.bindLong(4, entity.getSe_not_pay_num());
        stmt.bindLong(5, entity.getSe_learning_num());
        stmt.bindLong(6, entity.getSe_learned());
        stmt.bindLong(7, entity.getSe_complete_test());
        stmt.bindLong(8, entity.getSe_contact_num());

        String se_last_contact_time = entity.getSe_last_contact_time();
        if (se_last_contact_time != null) {
            stmt.bindString(9, se_last_contact_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The isNull check turns a NULL "_id" into a null key rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentEnroll readEntity(Cursor cursor, int offset) {
        // offset lets this table's columns sit after others in the cursor. With offset 2, for
        // example, se_classify comes from index 4 and se_last_contact_time from index 10.
        StudentEnroll entity = new StudentEnroll( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // se_student_id
            cursor.getInt(offset + 2), // se_classify
            cursor.getInt(offset + 3), // se_not_pay_num
            cursor.getInt(offset + 4), // se_learning_num
            cursor.getInt(offset + 5), // se_learned
            cursor.getInt(offset + 6), // se_complete_test
            cursor.getInt(offset + 7), // se_contact_num
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // se_last_contact_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentEnroll entity, int offset) {
        // Fills an existing entity in place, overwriting all nine fields from the same column
        // layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSe_student_id(cursor.getInt(offset + 1));
        entity.setSe_classify(cursor.getInt(offset + 2));
        entity.setSe_not_pay_num(cursor.getInt(offset + 3));
        entity.setSe_learning_num(cursor.getInt(offset + 4));
        entity.setSe_learned(cursor.getInt(offset + 5));
        entity.setSe_complete_test(cursor.getInt(offset + 6));
        entity.setSe_contact_num(cursor.getInt(offset + 7));
        entity.setSe_last_contact_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentEnroll entity, long rowId) {
        // The new row id replaces the entity's id and is also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentEnroll entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentEnroll entity) {
        // Requires a non-null entity; true once the entity has an "_id".
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as updatable by the base class.
        return true;
    }
    
}
