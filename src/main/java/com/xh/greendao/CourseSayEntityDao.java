/*
 * Maps CourseSayEntity objects to rows of a ten-column SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the schema. The two bindValues
 * methods copy an entity's fields into a prepared statement by 1-based parameter index, and
 * readKey and the two readEntity methods copy a cursor row back by 0-based offset. Property
 * ordinals, CREATE TABLE column order, bind indexes and cursor offsets share one ordering, so a
 * column change has to be made in all of them together.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.CourseSayEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_course_resource_course_say".
 */
public class CourseSayEntityDao extends AbstractDao<CourseSayEntity, Long> {

    /**
     * The createTable and dropTable statements spell out this name again instead of using the
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "t_course_resource_course_say";

    /**
     * Properties of entity CourseSayEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: the column is read at offset plus ordinal and bound
         * at ordinal plus one, so Cs_name, ordinal 2, is read at offset + 2 and bound at index 3.
         * Only Id is the primary key, and it is stored in the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cs_course_id = new Property(1, int.class, "cs_course_id", false, "CS_COURSE_ID");
        public final static Property Cs_name = new Property(2, String.class, "cs_name", false, "CS_NAME");
        public final static Property Cs_info = new Property(3, String.class, "cs_info", false, "CS_INFO");
        public final static Property Cs_download_url = new Property(4, String.class, "cs_download_url", false, "CS_DOWNLOAD_URL");
        public final static Property Cs_file_size = new Property(5, String.class, "cs_file_size", false, "CS_FILE_SIZE");
        public final static Property Cs_file_time = new Property(6, String.class, "cs_file_time", false, "CS_FILE_TIME");
        public final static Property Cs_file_state = new Property(7, int.class, "cs_file_state", false, "CS_FILE_STATE");
        public final static Property Cs_orders = new Property(8, int.class, "cs_orders", false, "CS_ORDERS");
        public final static Property Cs_already_apply = new Property(9, int.class, "cs_already_apply", false, "CS_ALREADY_APPLY");
    }


    public CourseSayEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CourseSayEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes execSQL fail. Because
        // _id is INTEGER PRIMARY KEY, inserting NULL there makes SQLite assign a new row id. The
        // four int fields are NOT NULL, while the five text fields may be NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_course_resource_course_say\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CS_COURSE_ID\" INTEGER NOT NULL ," + // 1: cs_course_id
                "\"CS_NAME\" TEXT," + // 2: cs_name
                "\"CS_INFO\" TEXT," + // 3: cs_info
                "\"CS_DOWNLOAD_URL\" TEXT," + // 4: cs_download_url
                "\"CS_FILE_SIZE\" TEXT," + // 5: cs_file_size
                "\"CS_FILE_TIME\" TEXT," + // 6: cs_file_time
                "\"CS_FILE_STATE\" INTEGER NOT NULL ," + // 7: cs_file_state
                "\"CS_ORDERS\" INTEGER NOT NULL ," + // 8: cs_orders
                "\"CS_ALREADY_APPLY\" INTEGER NOT NULL );"); // 9: cs_already_apply
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_course_resource_course_say\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a field skipped below for being null goes out as NULL.
     * Without it, a reused statement would keep the value bound for the previous entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSayEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so an insert sends NULL for _id and SQLite picks
        // the row id that updateKeyAfterInsert stores back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCs_course_id());
 
        String cs_name = entity.getCs_name();
        if (cs_name != null) {
            stmt.bindString(3, cs_name);
        }
 
        String cs_info = entity.getCs_info();
        if (cs_info != null) {
            stmt.bindString(4, cs_info);
        }
 
        String cs_download_url = entity.getCs_download_url();
        if (cs_download_url != null) {
            stmt.bindString(5, cs_download_url);
        }
 
        String cs_file_size = entity.getCs_file_size();
        if (cs_file_size != null) {
            stmt.bindString(6, cs_file_size);
        }
 
        String cs_file_time = entity.getCs_file_time();
        if (cs_file_time != null) {
            stmt.bindString(7, cs_file_time);
        }
        stmt.bindLong(8, entity.getCs_file_state());
        stmt.bindLong(9, entity.getCs_orders());
        stmt.bindLong(10, entity.getCs_already_apply());
    }

    /**
     * Mirrors the DatabaseStatement version for the platform SQLiteStatement; the two must stay
     * identical in index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSayEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCs_course_id());
 
        String cs_name = entity.getCs_name();
        if (cs_name != null) {
            stmt.bindString(3, cs_name);
        }
 
        String cs_info = entity.getCs_info();
        if (cs_info != null) {
            stmt.bindString(4, cs_info);
        }
 
        String cs_download_url = entity.getCs_download_url();
        if (cs_download_url != null) {
            stmt.bindString(5, cs_download_url);
        }
 
        String cs_file_size = entity.getCs_file_size();
        if (cs_file_size != null) {
            stmt.bindString(6, cs_file_size);
        }
 
        String cs_file_time = entity.getCs_file_time();
        if (cs_file_time != null) {
            stmt.bindString(7, cs_file_time);
        }
        stmt.bindLong(8, entity.getCs_file_state());
        stmt.bindLong(9, entity.getCs_orders());
        stmt.bindLong(10, entity.getCs_already_apply());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and it is nonzero when they
        // follow other columns in one row. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseSayEntity readEntity(Cursor cursor, int offset) {
        // The ten reads run in constructor argument order. Text columns map NULL to null, while
        // int columns are read with getInt and have no null check.
        CourseSayEntity entity = new CourseSayEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cs_course_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cs_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cs_info
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cs_download_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cs_file_size
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cs_file_time
            cursor.getInt(offset + 7), // cs_file_state
            cursor.getInt(offset + 8), // cs_orders
            cursor.getInt(offset + 9) // cs_already_apply
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseSayEntity entity, int offset) {
        // Refills an existing instance from the row with the same offsets as the constructing
        // form, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCs_course_id(cursor.getInt(offset + 1));
        entity.setCs_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCs_info(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCs_download_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCs_file_size(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCs_file_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCs_file_state(cursor.getInt(offset + 7));
        entity.setCs_orders(cursor.getInt(offset + 8));
        entity.setCs_already_apply(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseSayEntity entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it lets later updates and deletes find
        // the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseSayEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CourseSayEntity entity) {
        // Unlike getKey, a null entity here throws NullPointerException. An entity not yet
        // inserted, with a null id, reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update these entities in place.
        return true;
    }
    
}
