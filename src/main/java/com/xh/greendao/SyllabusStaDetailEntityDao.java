/*
 * Stores SyllabusStaDetailEntity objects in the SYLLABUS_STA_DETAIL_ENTITY table via greenDAO's
 * AbstractDao, converting its two java.util.Date fields to and from millisecond longs. bindValues
 * writes each field to the statement parameter at its Properties ordinal plus one. readKey and
 * readEntity read it from cursor offset plus ordinal, so those two sides and the column order in
 * createTable must agree. The five fields after the key may be null and are then stored as NULL,
 * while the four counters are primitives held in NOT NULL columns.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;

/**
 * DAO for table "SYLLABUS_STA_DETAIL_ENTITY".
*/
public class SyllabusStaDetailEntityDao extends AbstractDao<SyllabusStaDetailEntity, Long> {

    /**
     * createTable and dropTable repeat this name literally rather than reading the constant.
     */
    public static final String TABLENAME = "SYLLABUS_STA_DETAIL_ENTITY";

    /**
     * Properties of entity SyllabusStaDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key at ordinal 0; Long lets it be null before the row exists.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ssd_date_time = new Property(1, String.class, "ssd_date_time", false, "SSD_DATE_TIME");
        public final static Property Ssd_month = new Property(2, String.class, "ssd_month", false, "SSD_MONTH");
        /**
         * A Date property is kept in an INTEGER column as Date.getTime(), the milliseconds since
         * the epoch; a Date one second after the epoch is stored as 1000.
         */
        public final static Property Ssd_start_time = new Property(3, java.util.Date.class, "ssd_start_time", false, "SSD_START_TIME");
        public final static Property Ssd_end_time = new Property(4, java.util.Date.class, "ssd_end_time", false, "SSD_END_TIME");
        public final static Property Ssd_time_cycle = new Property(5, String.class, "ssd_time_cycle", false, "SSD_TIME_CYCLE");
        /**
         * The four counter properties are int, so their columns are NOT NULL and are never read
         * back as null.
         */
        public final static Property Ssd_course_count = new Property(6, int.class, "ssd_course_count", false, "SSD_COURSE_COUNT");
        public final static Property Ssd_attend_num = new Property(7, int.class, "ssd_attend_num", false, "SSD_ATTEND_NUM");
        public final static Property Ssd_adjust_num = new Property(8, int.class, "ssd_adjust_num", false, "SSD_ADJUST_NUM");
        public final static Property Ssd_new_upload_num = new Property(9, int.class, "ssd_new_upload_num", false, "SSD_NEW_UPLOAD_NUM");
    }


    /**
     * Creates the DAO from a DaoConfig without a DaoSession.
     */
    public SyllabusStaDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SyllabusStaDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so creating an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The Date fields use plain INTEGER columns with no NOT NULL, because either date may be
        // absent.
        db.execSQL("CREATE TABLE " + constraint + "\"SYLLABUS_STA_DETAIL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SSD_DATE_TIME\" TEXT," + // 1: ssd_date_time
                "\"SSD_MONTH\" TEXT," + // 2: ssd_month
                "\"SSD_START_TIME\" INTEGER," + // 3: ssd_start_time
                "\"SSD_END_TIME\" INTEGER," + // 4: ssd_end_time
                "\"SSD_TIME_CYCLE\" TEXT," + // 5: ssd_time_cycle
                "\"SSD_COURSE_COUNT\" INTEGER NOT NULL ," + // 6: ssd_course_count
                "\"SSD_ATTEND_NUM\" INTEGER NOT NULL ," + // 7: ssd_attend_num
                "\"SSD_ADJUST_NUM\" INTEGER NOT NULL ," + // 8: ssd_adjust_num
                "\"SSD_NEW_UPLOAD_NUM\" INTEGER NOT NULL );"); // 9: ssd_new_upload_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYLLABUS_STA_DETAIL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SyllabusStaDetailEntity entity) {
        // Every parameter becomes NULL here, so each null field that is skipped below is stored as
        // NULL and not as a value from an earlier entity.
        stmt.clearBindings();
 
        // Leaving the id unbound lets SQLite assign a rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ssd_date_time = entity.getSsd_date_time();
        if (ssd_date_time != null) {
            stmt.bindString(2, ssd_date_time);
        }

        String ssd_month = entity.getSsd_month();
        if (ssd_month != null) {
            stmt.bindString(3, ssd_month);
        }

        // getTime converts the Date to epoch milliseconds for bindLong; readEntity rebuilds an
        // equal Date from that number.
        java.util.Date ssd_start_time = entity.getSsd_start_time();
        if (ssd_start_time != null) {
            stmt.bindLong(4, ssd_start_time.getTime());
        }

        // The end time is bound independently of the start time, and either one may be null on its
        // own.
        java.util.Date ssd_end_time = entity.getSsd_end_time();
        if (ssd_end_time != null) {
            stmt.bindLong(5, ssd_end_time.getTime());
        }

        String ssd_time_cycle = entity.getSsd_time_cycle();
        if (ssd_time_cycle != null) {
            stmt.bindString(6, ssd_time_cycle);
        }
        // Counters are bound unconditionally to parameters 7 to 10, one above their ordinals 6 to
        // 9.
        stmt.bindLong(7, entity.getSsd_course_count());
        stmt.bindLong(8, entity.getSsd_attend_num());
        stmt.bindLong(9, entity.getSsd_adjust_num());
        stmt.bindLong(10, entity.getSsd_new_upload_num());
    }

    /**
     * Makes the same bindings for the platform SQLiteStatement; both overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SyllabusStaDetailEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ssd_date_time = entity.getSsd_date_time();
        if (ssd_date_time != null) {
            stmt.bindString(2, ssd_date_time);
        }

        String ssd_month = entity.getSsd_month();
        if (ssd_month != null) {
            stmt.bindString(3, ssd_month);
        }

        java.util.Date ssd_start_time = entity.getSsd_start_time();
        if (ssd_start_time != null) {
            stmt.bindLong(4, ssd_start_time.getTime());
        }

        java.util.Date ssd_end_time = entity.getSsd_end_time();
        if (ssd_end_time != null) {
            stmt.bindLong(5, ssd_end_time.getTime());
        }

        String ssd_time_cycle = entity.getSsd_time_cycle();
        if (ssd_time_cycle != null) {
            stmt.bindString(6, ssd_time_cycle);
        }
        stmt.bindLong(7, entity.getSsd_course_count());
        stmt.bindLong(8, entity.getSsd_attend_num());
        stmt.bindLong(9, entity.getSsd_adjust_num());
        stmt.bindLong(10, entity.getSsd_new_upload_num());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key sits at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SyllabusStaDetailEntity readEntity(Cursor cursor, int offset) {
        // Dates come back as new Date(long), so they round-trip at millisecond precision. The
        // isNull check keeps a NULL column from being turned into a Date.
        SyllabusStaDetailEntity entity = new SyllabusStaDetailEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssd_date_time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ssd_month
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // ssd_start_time
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // ssd_end_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ssd_time_cycle
            cursor.getInt(offset + 6), // ssd_course_count
            cursor.getInt(offset + 7), // ssd_attend_num
            cursor.getInt(offset + 8), // ssd_adjust_num
            cursor.getInt(offset + 9) // ssd_new_upload_num
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SyllabusStaDetailEntity entity, int offset) {
        // Updates an existing instance in place, with the same offsets and null handling as the
        // constructor-based read above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsd_date_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsd_month(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSsd_start_time(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSsd_end_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setSsd_time_cycle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSsd_course_count(cursor.getInt(offset + 6));
        entity.setSsd_attend_num(cursor.getInt(offset + 7));
        entity.setSsd_adjust_num(cursor.getInt(offset + 8));
        entity.setSsd_new_upload_num(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SyllabusStaDetailEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so an insert that gets row 12 leaves
        // getId() returning 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SyllabusStaDetailEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SyllabusStaDetailEntity entity) {
        // Dereferences entity directly, so it must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may refresh entities through their setters, as
        // the setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
