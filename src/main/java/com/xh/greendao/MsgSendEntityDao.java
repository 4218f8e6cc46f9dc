/*
 * Maps MsgSendEntity objects to the three-column SQLite table t_msg_send through greenDAO's
 * AbstractDao, keyed by a nullable Long id that aliases the row id. The Properties ordinals, the
 * createTable column order, the bind indexes (ordinal + 1) and the cursor positions (offset +
 * ordinal) describe one layout that every method here relies on. createTable must run before use.
 * After an insert, updateKeyAfterInsert copies the assigned row id into the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.MsgSendEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_msg_send".
 */
public class MsgSendEntityDao extends AbstractDao<MsgSendEntity, Long> {

    public static final String TABLENAME = "t_msg_send";

    /**
     * Properties of entity MsgSendEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * An int field mapped to an INTEGER NOT NULL column, so it is always bound and is read
         * without a null check.
         */
        public final static Property Ms_id = new Property(1, int.class, "ms_id", false, "MS_ID");
        /**
         * A nullable TEXT column that also has its own index.
         */
        public final static Property Ms_content = new Property(2, String.class, "ms_content", false, "MS_CONTENT");
    }


    public MsgSendEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MsgSendEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases the row id. The MS_CONTENT index below gets the same
        // IF NOT EXISTS prefix, so repeating the call with ifNotExists true leaves both table and
        // index as they are.
        db.execSQL("CREATE TABLE " + constraint + "\"t_msg_send\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MS_ID\" INTEGER NOT NULL ," + // 1: ms_id
                "\"MS_CONTENT\" TEXT);"); // 2: ms_content
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_msg_send_MS_CONTENT ON t_msg_send" +
                " (\"MS_CONTENT\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its MS_CONTENT index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_msg_send\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgSendEntity entity) {
        // Clearing first means a null id or null content is bound as NULL rather than keeping the
        // previous entity's value; a NULL id lets SQLite assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ms_id has ordinal 1, so it binds at index 2.
        stmt.bindLong(2, entity.getMs_id());
 
        String ms_content = entity.getMs_content();
        if (ms_content != null) {
            stmt.bindString(3, ms_content);
        }
    }

    /**
     * Must match the DatabaseStatement overload index for index, including the null checks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgSendEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMs_id());
 
        String ms_content = entity.getMs_content();
        if (ms_content != null) {
            stmt.bindString(3, ms_content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgSendEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, ms_content is read from column 2, and the isNull checks pass null for a
        // missing id or content.
        MsgSendEntity entity = new MsgSendEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ms_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ms_content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgSendEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMs_id(cursor.getInt(offset + 1));
        entity.setMs_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MsgSendEntity entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity; since _id aliases the row id,
        // this is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MsgSendEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgSendEntity entity) {
        // Requires a non-null entity; false means no id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
