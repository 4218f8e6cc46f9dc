/*
 * Maps TNodeDetail objects to rows of the TNODE_DETAIL SQLite table for greenDAO's AbstractDao,
 * which calls the overrides here during inserts, updates and loads. Writes go through bindValues,
 * which fills statement parameters 1 to 7 in column order. Reads go through readKey and
 * readEntity, which take columns offset+0 to offset+6 in that same order, and updateKeyAfterInsert
 * writes the new row id back. The schema, the Properties ordinals, the bind indexes and the cursor
 * offsets all follow one column order and must change together.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TNodeDetail;

/**
 * DAO for table "TNODE_DETAIL".
*/
public class TNodeDetailDao extends AbstractDao<TNodeDetail, Long> {

    public static final String TABLENAME = "TNODE_DETAIL";

    /**
     * Properties of entity TNodeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id. Each ordinal equals the cursor offset added in
         * readEntity and is one less than the bind index used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nd_course_id = new Property(1, int.class, "nd_course_id", false, "ND_COURSE_ID");
        public final static Property Nd_say_id = new Property(2, int.class, "nd_say_id", false, "ND_SAY_ID");
        public final static Property Nd_node_id = new Property(3, int.class, "nd_node_id", false, "ND_NODE_ID");
        public final static Property Nd_work_count = new Property(4, int.class, "nd_work_count", false, "ND_WORK_COUNT");
        public final static Property Nd_cwp_url = new Property(5, String.class, "nd_cwp_url", false, "ND_CWP_URL");
        public final static Property Nd_cwp_time = new Property(6, String.class, "nd_cwp_time", false, "ND_CWP_TIME");
    }


    public TNodeDetailDao(DaoConfig config) {
        super(config);
    }
    
    public TNodeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so a row inserted with a
        // NULL _id gets an id chosen by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"TNODE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ND_COURSE_ID\" INTEGER NOT NULL ," + // 1: nd_course_id
                "\"ND_SAY_ID\" INTEGER NOT NULL ," + // 2: nd_say_id
                "\"ND_NODE_ID\" INTEGER NOT NULL ," + // 3: nd_node_id
                "\"ND_WORK_COUNT\" INTEGER NOT NULL ," + // 4: nd_work_count
                "\"ND_CWP_URL\" TEXT," + // 5: nd_cwp_url
                "\"ND_CWP_TIME\" TEXT);"); // 6: nd_cwp_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TNODE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TNodeDetail entity) {
        // A statement keeps its earlier bindings, so it is cleared first. Any parameter skipped
        // below, such as a null id or a null string, then goes in as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int getters widen to long for bindLong; these columns are NOT NULL, so they are
        // bound unconditionally.
        stmt.bindLong(2, entity.getNd_course_id());
        stmt.bindLong(3, entity.getNd_say_id());
        stmt.bindLong(4, entity.getNd_node_id());
        stmt.bindLong(5, entity.getNd_work_count());

        String nd_cwp_url = entity.getNd_cwp_url();
        if (nd_cwp_url != null) {
            stmt.bindString(6, nd_cwp_url);
        }

        String nd_cwp_time = entity.getNd_cwp_time();
        if (nd_cwp_time != null) {
            stmt.bindString(7, nd_cwp_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TNodeDetail entity) {
        // This overload must bind exactly as the DatabaseStatement overload above, index for
        // index, so a change to one belongs in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNd_course_id());
        stmt.bindLong(3, entity.getNd_say_id());
        stmt.bindLong(4, entity.getNd_node_id());
        stmt.bindLong(5, entity.getNd_work_count());

        String nd_cwp_url = entity.getNd_cwp_url();
        if (nd_cwp_url != null) {
            stmt.bindString(6, nd_cwp_url);
        }

        String nd_cwp_time = entity.getNd_cwp_time();
        if (nd_cwp_time != null) {
            stmt.bindString(7, nd_cwp_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TNodeDetail readEntity(Cursor cursor, int offset) {
        // The offset shifts every column index. With offset 3, the id comes from column 3 and
        // nd_cwp_time from column 9. String columns are null-checked; int columns are read
        // directly because the schema forbids NULL in them.
        TNodeDetail entity = new TNodeDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nd_course_id
            cursor.getInt(offset + 2), // nd_say_id
            cursor.getInt(offset + 3), // nd_node_id
            cursor.getInt(offset + 4), // nd_work_count
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nd_cwp_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // nd_cwp_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TNodeDetail entity, int offset) {
        // Uses the same column mapping as the constructor form above, but overwrites every field
        // of an existing entity instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNd_course_id(cursor.getInt(offset + 1));
        entity.setNd_say_id(cursor.getInt(offset + 2));
        entity.setNd_node_id(cursor.getInt(offset + 3));
        entity.setNd_work_count(cursor.getInt(offset + 4));
        entity.setNd_cwp_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNd_cwp_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TNodeDetail entity, long rowId) {
        // Example: an entity inserted with a null id is given row id 42 by SQLite; 42 becomes the
        // entity's id and is also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TNodeDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TNodeDetail entity) {
        // False for an entity whose id is still null, for instance one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
