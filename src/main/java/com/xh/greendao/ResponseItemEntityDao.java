/*
 * Persists ResponseItemEntity objects in an eight-column SQLite table through greenDAO's
 * AbstractDao, which drives the table setup, statement binding, row reading and key handling done
 * here. Every hook addresses columns by position: the property with ordinal n binds at statement
 * index n + 1 and reads from cursor column offset + n. Properties, createTable, both bindValues
 * overloads and both readEntity overloads must therefore list the columns in the same order.
 * Unlike the other numeric fields, xy_stu_id is an Integer, so it can be stored and read back as
 * NULL.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.ResponseItemEntity;

/**
 * DAO for table "RESPONSE_ITEM_ENTITY".
*/
public class ResponseItemEntityDao extends AbstractDao<ResponseItemEntity, Long> {

    /**
     * Also spelled out in createTable and dropTable; all three must agree.
     */
    public static final String TABLENAME = "RESPONSE_ITEM_ENTITY";

    /**
     * Properties of entity ResponseItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Xy_dest_us_id = new Property(1, int.class, "xy_dest_us_id", false, "XY_DEST_US_ID");
        /**
         * Xy_server_id is a String between int properties, so its column is nullable TEXT while
         * its neighbours are INTEGER NOT NULL.
         */
        public final static Property Xy_server_id = new Property(2, String.class, "xy_server_id", false, "XY_SERVER_ID");
        public final static Property Xy_sender_id = new Property(3, int.class, "xy_sender_id", false, "XY_SENDER_ID");
        public final static Property Xy_receiver_id = new Property(4, int.class, "xy_receiver_id", false, "XY_RECEIVER_ID");
        public final static Property Xy_content = new Property(5, String.class, "xy_content", false, "XY_CONTENT");
        public final static Property Xy_time = new Property(6, String.class, "xy_time", false, "XY_TIME");
        /**
         * Integer.class rather than int.class leaves this column nullable; ordinal 7 maps to bind
         * index 8 and cursor column offset + 7.
         */
        public final static Property Xy_stu_id = new Property(7, Integer.class, "xy_stu_id", false, "XY_STU_ID");
    }


    public ResponseItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ResponseItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so the call does nothing on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the rowid, so an insert that binds it NULL is given a new
        // value by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"RESPONSE_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"XY_DEST_US_ID\" INTEGER NOT NULL ," + // 1: xy_dest_us_id
                "\"XY_SERVER_ID\" TEXT," + // 2: xy_server_id
                "\"XY_SENDER_ID\" INTEGER NOT NULL ," + // 3: xy_sender_id
                "\"XY_RECEIVER_ID\" INTEGER NOT NULL ," + // 4: xy_receiver_id
                "\"XY_CONTENT\" TEXT," + // 5: xy_content
                "\"XY_TIME\" TEXT," + // 6: xy_time
                "\"XY_STU_ID\" INTEGER);"); // 7: xy_stu_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESPONSE_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a reused insert or update statement; nullable fields are bound only
     * when present, and the cleared slot supplies NULL otherwise.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ResponseItemEntity entity) {
        // Without clearing, a skipped null field would keep the value bound for the previous
        // entity; for example, a row with xy_stu_id null written after one with 5 would store 5.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getXy_dest_us_id());

        String xy_server_id = entity.getXy_server_id();
        if (xy_server_id != null) {
            stmt.bindString(3, xy_server_id);
        }
        stmt.bindLong(4, entity.getXy_sender_id());
        stmt.bindLong(5, entity.getXy_receiver_id());

        String xy_content = entity.getXy_content();
        if (xy_content != null) {
            stmt.bindString(6, xy_content);
        }

        String xy_time = entity.getXy_time();
        if (xy_time != null) {
            stmt.bindString(7, xy_time);
        }

        // bindLong takes the unboxed value, so the null check must come first or unboxing would
        // throw.
        Integer xy_stu_id = entity.getXy_stu_id();
        if (xy_stu_id != null) {
            stmt.bindLong(8, xy_stu_id);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; any change to one overload must be made to the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ResponseItemEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getXy_dest_us_id());

        String xy_server_id = entity.getXy_server_id();
        if (xy_server_id != null) {
            stmt.bindString(3, xy_server_id);
        }
        stmt.bindLong(4, entity.getXy_sender_id());
        stmt.bindLong(5, entity.getXy_receiver_id());

        String xy_content = entity.getXy_content();
        if (xy_content != null) {
            stmt.bindString(6, xy_content);
        }

        String xy_time = entity.getXy_time();
        if (xy_time != null) {
            stmt.bindString(7, xy_time);
        }

        Integer xy_stu_id = entity.getXy_stu_id();
        if (xy_stu_id != null) {
            stmt.bindLong(8, xy_stu_id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one row; xy_stu_id is checked with isNull like the text columns, so
     * a NULL column yields null rather than a number.
     */
    @Override
    public ResponseItemEntity readEntity(Cursor cursor, int offset) {
        ResponseItemEntity entity = new ResponseItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // xy_dest_us_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // xy_server_id
            cursor.getInt(offset + 3), // xy_sender_id
            cursor.getInt(offset + 4), // xy_receiver_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // xy_content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // xy_time
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // xy_stu_id
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the row, reading the columns in the same order as
     * the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, ResponseItemEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setXy_dest_us_id(cursor.getInt(offset + 1));
        entity.setXy_server_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setXy_sender_id(cursor.getInt(offset + 3));
        entity.setXy_receiver_id(cursor.getInt(offset + 4));
        entity.setXy_content(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setXy_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setXy_stu_id(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /**
     * Stores the rowid SQLite assigned on insert as the entity's id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ResponseItemEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ResponseItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; returns true once an id is set by the caller or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(ResponseItemEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class these entities can be changed in place through their
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
