/*
 * Maps SystemMessageEntity objects to rows of the t_enroll_system_msg table through greenDAO's
 * AbstractDao, keyed by a nullable Long id in the _id column. Properties, createTable, both
 * bindValues overloads and both readEntity methods share one order of seven columns, so they must
 * change together. Dates are stored as INTEGER milliseconds from Date.getTime() and rebuilt with
 * new Date(long) on read. A null id, string or date is left unbound so that it stores as NULL and
 * reads back as null.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.SystemMessageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_enroll_system_msg".
*/
public class SystemMessageEntityDao extends AbstractDao<SystemMessageEntity, Long> {

    public static final String TABLENAME = "t_enroll_system_msg";

    /**
     * Properties of entity SystemMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Smc_sm_id = new Property(1, String.class, "smc_sm_id", false, "SMC_SM_ID");
        public final static Property Smc_student_id = new Property(2, int.class, "smc_student_id", false, "SMC_STUDENT_ID");
        public final static Property Smc_content = new Property(3, String.class, "smc_content", false, "SMC_CONTENT");
        /**
         * Date properties map to INTEGER columns that hold epoch milliseconds rather than text.
         */
        public final static Property Smc_create_time = new Property(4, java.util.Date.class, "smc_create_time", false, "SMC_CREATE_TIME");
        public final static Property Smc_read_status = new Property(5, int.class, "smc_read_status", false, "SMC_READ_STATUS");
        public final static Property Smc_read_time = new Property(6, java.util.Date.class, "smc_read_time", false, "SMC_READ_TIME");
    }


    public SystemMessageEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SystemMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SMC_STUDENT_ID and SMC_READ_STATUS are NOT NULL; the id, both text columns and both
        // date columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_enroll_system_msg\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SMC_SM_ID\" TEXT," + // 1: smc_sm_id
                "\"SMC_STUDENT_ID\" INTEGER NOT NULL ," + // 2: smc_student_id
                "\"SMC_CONTENT\" TEXT," + // 3: smc_content
                "\"SMC_CREATE_TIME\" INTEGER," + // 4: smc_create_time
                "\"SMC_READ_STATUS\" INTEGER NOT NULL ," + // 5: smc_read_status
                "\"SMC_READ_TIME\" INTEGER);"); // 6: smc_read_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns dropping an absent table into a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_enroll_system_msg\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n carries column ordinal n-1. clearBindings resets values left from a previous
     * entity so that each skipped nullable field stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemMessageEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String smc_sm_id = entity.getSmc_sm_id();
        if (smc_sm_id != null) {
            stmt.bindString(2, smc_sm_id);
        }
        stmt.bindLong(3, entity.getSmc_student_id());
 
        String smc_content = entity.getSmc_content();
        if (smc_content != null) {
            stmt.bindString(4, smc_content);
        }
 
        java.util.Date smc_create_time = entity.getSmc_create_time();
        // A Date is stored as its millisecond value, so new Date(1500) binds 1500, while null
        // leaves the parameter NULL.
        if (smc_create_time != null) {
            stmt.bindLong(5, smc_create_time.getTime());
        }
        stmt.bindLong(6, entity.getSmc_read_status());
 
        java.util.Date smc_read_time = entity.getSmc_read_time();
        if (smc_read_time != null) {
            stmt.bindLong(7, smc_read_time.getTime());
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and both must keep the
     * same parameter order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemMessageEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String smc_sm_id = entity.getSmc_sm_id();
        if (smc_sm_id != null) {
            stmt.bindString(2, smc_sm_id);
        }
        stmt.bindLong(3, entity.getSmc_student_id());
 
        String smc_content = entity.getSmc_content();
        if (smc_content != null) {
            stmt.bindString(4, smc_content);
        }
 
        java.util.Date smc_create_time = entity.getSmc_create_time();
        if (smc_create_time != null) {
            stmt.bindLong(5, smc_create_time.getTime());
        }
        stmt.bindLong(6, entity.getSmc_read_status());
 
        java.util.Date smc_read_time = entity.getSmc_read_time();
        if (smc_read_time != null) {
            stmt.bindLong(7, smc_read_time.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id, and a NULL value reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SystemMessageEntity readEntity(Cursor cursor, int offset) {
        // Columns offset+4 and offset+6 are rebuilt as Dates only when not NULL, so a stored 1500
        // becomes new Date(1500). The int columns use getInt directly.
        SystemMessageEntity entity = new SystemMessageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // smc_sm_id
            cursor.getInt(offset + 2), // smc_student_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // smc_content
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // smc_create_time
            cursor.getInt(offset + 5), // smc_read_status
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // smc_read_time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SystemMessageEntity entity, int offset) {
        // Refreshes an existing entity in place, reading the same offsets as the constructor
        // variant above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSmc_sm_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSmc_student_id(cursor.getInt(offset + 2));
        entity.setSmc_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSmc_create_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setSmc_read_status(cursor.getInt(offset + 5));
        entity.setSmc_read_time(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SystemMessageEntity entity, long rowId) {
        // Copies the row id SQLite reports into the entity so that hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SystemMessageEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SystemMessageEntity entity) {
        // Expects a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True fits the setter-based write-back in updateKeyAfterInsert and the in-place
        // readEntity.
        return true;
    }
    
}
