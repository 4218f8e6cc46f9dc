/*
 * Maps StudyRealizeEntity objects to the STUDY_REALIZE_ENTITY table, keyed by a nullable Long id
 * in "_id". Besides three NOT NULL integers, it has two nullable TEXT columns and a nullable date
 * column, SR_TIME, stored as an INTEGER count of milliseconds since the epoch. bindValues writes
 * Date.getTime(), and the readEntity methods wrap the stored number in a new java.util.Date. Bind
 * positions, cursor offsets and Properties ordinals all follow one column order. After an insert,
 * updateKeyAfterInsert stores the assigned row id in the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudyRealizeEntity;

/**
 * DAO for table "STUDY_REALIZE_ENTITY".
*/
public class StudyRealizeEntityDao extends AbstractDao<StudyRealizeEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "STUDY_REALIZE_ENTITY";

    /**
     * Properties of entity StudyRealizeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sr_server_id = new Property(1, String.class, "sr_server_id", false, "SR_SERVER_ID");
        public final static Property Sr_stu_id = new Property(2, int.class, "sr_stu_id", false, "SR_STU_ID");
        public final static Property Sr_tea_id = new Property(3, int.class, "sr_tea_id", false, "SR_TEA_ID");
        public final static Property Sr_content = new Property(4, String.class, "sr_content", false, "SR_CONTENT");
        /**
         * A Date property backed by an INTEGER column. Ordinal 5 means bind position 6 and cursor
         * index offset plus 5.
         */
        public final static Property Sr_time = new Property(5, java.util.Date.class, "sr_time", false, "SR_TIME");
        public final static Property Sr_read = new Property(6, int.class, "sr_read", false, "SR_READ");
    }


    public StudyRealizeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public StudyRealizeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SR_TIME is INTEGER without NOT NULL, so an entity with no time can be stored. The string
        // columns are likewise nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDY_REALIZE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SR_SERVER_ID\" TEXT," + // 1: sr_server_id
                "\"SR_STU_ID\" INTEGER NOT NULL ," + // 2: sr_stu_id
                "\"SR_TEA_ID\" INTEGER NOT NULL ," + // 3: sr_tea_id
                "\"SR_CONTENT\" TEXT," + // 4: sr_content
                "\"SR_TIME\" INTEGER," + // 5: sr_time
                "\"SR_READ\" INTEGER NOT NULL );"); // 6: sr_read
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDY_REALIZE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudyRealizeEntity entity) {
        // Three values below may be skipped: the id, the two strings and the time. Clearing first
        // leaves each skipped position NULL rather than holding the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sr_server_id = entity.getSr_server_id();
        if (sr_server_id != null) {
            stmt.bindString(2, sr_server_id);
        }
        stmt.bindLong(3, entity.getSr_stu_id());
        stmt.bindLong(4, entity.getSr_tea_id());

        String sr_content = entity.getSr_content();
        if (sr_content != null) {
            stmt.bindString(5, sr_content);
        }

        // Example: a Date 1000 ms after the epoch is bound as 1000. A null Date is skipped,
        // leaving position 6 NULL.
        java.util.Date sr_time = entity.getSr_time();
        if (sr_time != null) {
            stmt.bindLong(6, sr_time.getTime());
        }
        stmt.bindLong(7, entity.getSr_read());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, through Android's SQLiteStatement;
     * both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudyRealizeEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sr_server_id = entity.getSr_server_id();
        if (sr_server_id != null) {
            stmt.bindString(2, sr_server_id);
        }
        stmt.bindLong(3, entity.getSr_stu_id());
        stmt.bindLong(4, entity.getSr_tea_id());

        String sr_content = entity.getSr_content();
        if (sr_content != null) {
            stmt.bindString(5, sr_content);
        }

        java.util.Date sr_time = entity.getSr_time();
        if (sr_time != null) {
            stmt.bindLong(6, sr_time.getTime());
        }
        stmt.bindLong(7, entity.getSr_read());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudyRealizeEntity readEntity(Cursor cursor, int offset) {
        // A stored 1000 becomes new Date(1000). The isNull check keeps a NULL SR_TIME as null
        // instead of building a Date from whatever getLong returns for NULL.
        StudyRealizeEntity entity = new StudyRealizeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sr_server_id
            cursor.getInt(offset + 2), // sr_stu_id
            cursor.getInt(offset + 3), // sr_tea_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sr_content
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // sr_time
            cursor.getInt(offset + 6) // sr_read
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudyRealizeEntity entity, int offset) {
        // Fills an existing entity in place with the same conversions, including a fresh Date for
        // SR_TIME.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSr_server_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSr_stu_id(cursor.getInt(offset + 2));
        entity.setSr_tea_id(cursor.getInt(offset + 3));
        entity.setSr_content(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSr_time(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setSr_read(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudyRealizeEntity entity, long rowId) {
        // The id SQLite assigned to the inserted row becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudyRealizeEntity entity) {
        // A null entity and an entity not yet inserted both yield null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudyRealizeEntity entity) {
        // Requires a non-null entity; true once "_id" is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as updatable by the base class.
        return true;
    }
    
}
