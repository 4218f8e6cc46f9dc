/*
 * Maps TFileDownloadEntity objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao: an optional integer _id key, a nullable FD_KEY text column and a required FD_STATUS
 * integer. createTable and dropTable manage the table. The bindValues overloads copy an entity
 * into statement parameters for writing, and readKey and the readEntity forms turn a cursor row
 * back into a key or an object. One column order is shared by the Properties ordinals, the CREATE
 * TABLE list, the 1-based bind indexes and the cursor positions (offset plus ordinal), so all four
 * must change together.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TFileDownloadEntity;

/**
 * DAO for table "TFILE_DOWNLOAD_ENTITY".
*/
public class TFileDownloadEntityDao extends AbstractDao<TFileDownloadEntity, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TFILE_DOWNLOAD_ENTITY";

    /**
     * Properties of entity TFileDownloadEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes _id the key. It is a Long rather than a long
         * so that an entity not yet inserted can carry a null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Fd_key = new Property(1, String.class, "fd_key", false, "FD_KEY");
        public final static Property Fd_status = new Property(2, int.class, "fd_status", false, "FD_STATUS");
    }


    public TFileDownloadEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TFileDownloadEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, running createTable against a database that already holds the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TFILE_DOWNLOAD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FD_KEY\" TEXT," + // 1: fd_key
                "\"FD_STATUS\" INTEGER NOT NULL );"); // 2: fd_status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TFILE_DOWNLOAD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TFileDownloadEntity entity) {
        // Statements are reused, so they are cleared first. A null field below is skipped rather
        // than bound, and without the clear that parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The bind index is the ordinal plus one, so id goes to parameter 1. When id is left
            // unbound (NULL), SQLite assigns a new row id to the INTEGER PRIMARY KEY column.
            stmt.bindLong(1, id);
        }

        String fd_key = entity.getFd_key();
        if (fd_key != null) {
            stmt.bindString(2, fd_key);
        }
        // The int status is widened to long and always bound, matching the NOT NULL column.
        stmt.bindLong(3, entity.getFd_status());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TFileDownloadEntity entity) {
        // Takes Android's SQLiteStatement directly; its bindings must stay identical to the
        // DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fd_key = entity.getFd_key();
        if (fd_key != null) {
            stmt.bindString(2, fd_key);
        }
        stmt.bindLong(3, entity.getFd_status());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; for example, offset 4 reads cursor column
        // 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TFileDownloadEntity readEntity(Cursor cursor, int offset) {
        // fd_status is read without an isNull check because its column is NOT NULL, while NULL in
        // the id or fd_key columns becomes null.
        TFileDownloadEntity entity = new TFileDownloadEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fd_key
            cursor.getInt(offset + 2) // fd_status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TFileDownloadEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFd_key(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFd_status(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TFileDownloadEntity entity, long rowId) {
        // rowId comes from the completed insert. Storing it on the entity lets later getKey and
        // hasKey calls treat the entity as saved.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TFileDownloadEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TFileDownloadEntity entity) {
        // Unlike getKey there is no null check, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
