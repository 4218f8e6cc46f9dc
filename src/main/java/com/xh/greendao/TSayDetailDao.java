/*
 * Maps TSayDetail objects to rows of the six-column TSAY_DETAIL SQLite table for greenDAO's
 * AbstractDao. bindValues writes an entity into statement parameters 1 to 6, and the two
 * readEntity forms read columns offset+0 to offset+5 back, either into a new object or into an
 * existing one. The primary key is the nullable Long _id, read by readKey and set after insert by
 * updateKeyAfterInsert. The SQL, the Properties ordinals, the bind indexes and the cursor offsets
 * share a single column order.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TSayDetail;

/**
 * DAO for table "TSAY_DETAIL".
*/
public class TSayDetailDao extends AbstractDao<TSayDetail, Long> {

    public static final String TABLENAME = "TSAY_DETAIL";

    /**
     * Properties of entity TSayDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 line up with createTable's columns and with readEntity's offset+n reads;
         * bind indexes are each ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sd_course_id = new Property(1, int.class, "sd_course_id", false, "SD_COURSE_ID");
        public final static Property Sd_say_id = new Property(2, int.class, "sd_say_id", false, "SD_SAY_ID");
        /**
         * Sd_important_content is the only nullable data column; every other data property is an
         * int backed by a NOT NULL column.
         */
        public final static Property Sd_important_content = new Property(3, String.class, "sd_important_content", false, "SD_IMPORTANT_CONTENT");
        public final static Property Sd_last_work_count = new Property(4, int.class, "sd_last_work_count", false, "SD_LAST_WORK_COUNT");
        public final static Property Sd_node_count = new Property(5, int.class, "sd_node_count", false, "SD_NODE_COUNT");
    }


    public TSayDetailDao(DaoConfig config) {
        super(config);
    }
    
    public TSayDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and the table exists, execSQL fails with an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The last column, SD_NODE_COUNT, is NOT NULL, so a row always stores both count fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TSAY_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SD_COURSE_ID\" INTEGER NOT NULL ," + // 1: sd_course_id
                "\"SD_SAY_ID\" INTEGER NOT NULL ," + // 2: sd_say_id
                "\"SD_IMPORTANT_CONTENT\" TEXT," + // 3: sd_important_content
                "\"SD_LAST_WORK_COUNT\" INTEGER NOT NULL ," + // 4: sd_last_work_count
                "\"SD_NODE_COUNT\" INTEGER NOT NULL );"); // 5: sd_node_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TSAY_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TSayDetail entity) {
        // Clearing prevents a value bound for an earlier entity from remaining at parameter 1 or 4
        // when this entity's id or sd_important_content is null; those then bind as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSd_course_id());
        stmt.bindLong(3, entity.getSd_say_id());

        String sd_important_content = entity.getSd_important_content();
        if (sd_important_content != null) {
            stmt.bindString(4, sd_important_content);
        }
        // Parameters 5 and 6 are always bound because both counts are primitive ints.
        stmt.bindLong(5, entity.getSd_last_work_count());
        stmt.bindLong(6, entity.getSd_node_count());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TSayDetail entity) {
        // Same binding as the DatabaseStatement overload, index for index; keep the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSd_course_id());
        stmt.bindLong(3, entity.getSd_say_id());

        String sd_important_content = entity.getSd_important_content();
        if (sd_important_content != null) {
            stmt.bindString(4, sd_important_content);
        }
        stmt.bindLong(5, entity.getSd_last_work_count());
        stmt.bindLong(6, entity.getSd_node_count());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset+0; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TSayDetail readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, the id is read from column 2 and sd_node_count from column
        // 7. Only offset+0 and offset+3 are null-checked, because the other columns are NOT NULL.
        TSayDetail entity = new TSayDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sd_course_id
            cursor.getInt(offset + 2), // sd_say_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sd_important_content
            cursor.getInt(offset + 4), // sd_last_work_count
            cursor.getInt(offset + 5) // sd_node_count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TSayDetail entity, int offset) {
        // Sets all six fields, so an entity reused across rows holds only this row's values
        // afterwards.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSd_course_id(cursor.getInt(offset + 1));
        entity.setSd_say_id(cursor.getInt(offset + 2));
        entity.setSd_important_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSd_last_work_count(cursor.getInt(offset + 4));
        entity.setSd_node_count(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TSayDetail entity, long rowId) {
        // An insert with a null id receives the SQLite rowid here, such as 7, which becomes both
        // the entity id and the returned key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TSayDetail entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TSayDetail entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
