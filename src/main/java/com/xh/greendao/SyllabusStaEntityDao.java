/*
 * Persists SyllabusStaEntity objects in the four-column SYLLABUS_STA_ENTITY table through
 * greenDAO's AbstractDao. bindValues writes each field at its Properties ordinal plus one, and
 * readKey and readEntity read the same ordinals from a cursor offset, so createTable, the bindings
 * and the reads share one column order. The nullable Long id is the key and is set from SQLite's
 * row id after insert.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.SyllabusStaEntity;

/**
 * DAO for table "SYLLABUS_STA_ENTITY".
*/
public class SyllabusStaEntityDao extends AbstractDao<SyllabusStaEntity, Long> {

    /**
     * The SQL statements below repeat this table name literally.
     */
    public static final String TABLENAME = "SYLLABUS_STA_ENTITY";

    /**
     * Properties of entity SyllabusStaEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * "_id" at ordinal 0 is the primary key and may be null until the entity is first
         * inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ss_date_time = new Property(1, String.class, "ss_date_time", false, "SS_DATE_TIME");
        /**
         * ss_study_num is a primitive int, so its column is NOT NULL and it needs no null check
         * when bound or read.
         */
        public final static Property Ss_study_num = new Property(2, int.class, "ss_study_num", false, "SS_STUDY_NUM");
        public final static Property Ss_month = new Property(3, String.class, "ss_month", false, "SS_MONTH");
    }


    /**
     * Creates the DAO from a DaoConfig with no DaoSession.
     */
    public SyllabusStaEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SyllabusStaEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat create into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYLLABUS_STA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SS_DATE_TIME\" TEXT," + // 1: ss_date_time
                "\"SS_STUDY_NUM\" INTEGER NOT NULL ," + // 2: ss_study_num
                "\"SS_MONTH\" TEXT);"); // 3: ss_month
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYLLABUS_STA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyllabusStaEntity entity) {
        // Clearing first makes every skipped null field NULL rather than a value left over from
        // the previous entity.
        stmt.clearBindings();
 
        // An unset id leaves "_id" NULL, and SQLite then assigns a rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ss_date_time = entity.getSs_date_time();
        if (ss_date_time != null) {
            stmt.bindString(2, ss_date_time);
        }
        // Parameter 3 is ordinal 2 plus one; statement parameters start at 1, while cursor offsets
        // start at 0.
        stmt.bindLong(3, entity.getSs_study_num());

        String ss_month = entity.getSs_month();
        if (ss_month != null) {
            stmt.bindString(4, ss_month);
        }
    }

    /**
     * Makes the same bindings for the platform SQLiteStatement; change both overloads together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyllabusStaEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ss_date_time = entity.getSs_date_time();
        if (ss_date_time != null) {
            stmt.bindString(2, ss_date_time);
        }
        stmt.bindLong(3, entity.getSs_study_num());

        String ss_month = entity.getSs_month();
        if (ss_month != null) {
            stmt.bindString(4, ss_month);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which begins at offset in
        // the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SyllabusStaEntity readEntity(Cursor cursor, int offset) {
        // The two TEXT columns are guarded with isNull, and the NOT NULL count is read straight
        // into an int.
        SyllabusStaEntity entity = new SyllabusStaEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ss_date_time
            cursor.getInt(offset + 2), // ss_study_num
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ss_month
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SyllabusStaEntity entity, int offset) {
        // Refreshes an existing instance with the same offsets as the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSs_date_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSs_study_num(cursor.getInt(offset + 2));
        entity.setSs_month(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SyllabusStaEntity entity, long rowId) {
        // Copies the SQLite row id into the entity, so an insert that gets row 3 leaves getId()
        // returning 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SyllabusStaEntity entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SyllabusStaEntity entity) {
        // Reads the id with no null check, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change entities in place through their setters.
        return true;
    }
    
}
