/*
 * Maps TimeTableEntity objects to rows of the SQLite table t_time_table through greenDAO's
 * AbstractDao, which owns the statements and cursors and calls back into this class. Writes go
 * through bindValues, which copies entity fields into positional SQL parameters. Reads go through
 * readEntity, which pulls the same fields back from cursor columns starting at a caller-given
 * offset. The Properties ordinals, the column order in createTable, the bind indices and the
 * cursor offsets form one shared layout, so adding or moving a column means changing all four
 * together. The key is a nullable Long, so a new entity can be inserted without an id and receive
 * the row id that SQLite assigns.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.TimeTableEntity;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_time_table".
*/
public class TimeTableEntityDao extends AbstractDao<TimeTableEntity, Long> {

    public static final String TABLENAME = "t_time_table";

    /**
     * Properties of entity TimeTableEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the nullable Long key mapped to _id. Every property's ordinal equals its
         * cursor offset and is one less than its bind index; for example Tt_school_time has
         * ordinal 7, cursor offset 7 and bind index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tt_my_course_id = new Property(1, int.class, "tt_my_course_id", false, "TT_MY_COURSE_ID");
        public final static Property Tt_my_course_title = new Property(2, String.class, "tt_my_course_title", false, "TT_MY_COURSE_TITLE");
        public final static Property Tt_us_id = new Property(3, int.class, "tt_us_id", false, "TT_US_ID");
        public final static Property Tt_co_id = new Property(4, int.class, "tt_co_id", false, "TT_CO_ID");
        public final static Property Tt_say_id = new Property(5, int.class, "tt_say_id", false, "TT_SAY_ID");
        public final static Property Tt_say_name = new Property(6, String.class, "tt_say_name", false, "TT_SAY_NAME");
        /**
         * The Date is kept in an INTEGER column as milliseconds since the epoch, converted in
         * bindValues and readEntity.
         */
        public final static Property Tt_school_time = new Property(7, java.util.Date.class, "tt_school_time", false, "TT_SCHOOL_TIME");
        public final static Property Tt_discipline_id = new Property(8, int.class, "tt_discipline_id", false, "TT_DISCIPLINE_ID");
        public final static Property Tt_discipline_name = new Property(9, String.class, "tt_discipline_name", false, "TT_DISCIPLINE_NAME");
        public final static Property Tt_total_say_num = new Property(10, int.class, "tt_total_say_num", false, "TT_TOTAL_SAY_NUM");
        public final static Property Tt_cur_say_num = new Property(11, int.class, "tt_cur_say_num", false, "TT_CUR_SAY_NUM");
        public final static Property Tt_allow_clear = new Property(12, int.class, "tt_allow_clear", false, "TT_ALLOW_CLEAR");
    }


    public TimeTableEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TimeTableEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index below, so with ifNotExists a call on an existing
        // schema creates neither the table nor the index again instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, so inserting NULL there makes SQLite pick
        // the row id. Only the two name columns accept NULL; the title column does not. The index
        // on TT_US_ID serves lookups by that column.
        db.execSQL("CREATE TABLE " + constraint + "\"t_time_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TT_MY_COURSE_ID\" INTEGER NOT NULL ," + // 1: tt_my_course_id
                "\"TT_MY_COURSE_TITLE\" TEXT NOT NULL ," + // 2: tt_my_course_title
                "\"TT_US_ID\" INTEGER NOT NULL ," + // 3: tt_us_id
                "\"TT_CO_ID\" INTEGER NOT NULL ," + // 4: tt_co_id
                "\"TT_SAY_ID\" INTEGER NOT NULL ," + // 5: tt_say_id
                "\"TT_SAY_NAME\" TEXT," + // 6: tt_say_name
                "\"TT_SCHOOL_TIME\" INTEGER NOT NULL ," + // 7: tt_school_time
                "\"TT_DISCIPLINE_ID\" INTEGER NOT NULL ," + // 8: tt_discipline_id
                "\"TT_DISCIPLINE_NAME\" TEXT," + // 9: tt_discipline_name
                "\"TT_TOTAL_SAY_NUM\" INTEGER NOT NULL ," + // 10: tt_total_say_num
                "\"TT_CUR_SAY_NUM\" INTEGER NOT NULL ," + // 11: tt_cur_say_num
                "\"TT_ALLOW_CLEAR\" INTEGER NOT NULL );"); // 12: tt_allow_clear
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_time_table_TT_US_ID " +
                "ON t_time_table" +
                " (\"TT_US_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_time_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeTableEntity entity) {
        // Cleared first because AbstractDao reuses the statement across rows. Without this, a
        // parameter skipped below for a null value would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which means NULL, so SQLite assigns the row id and
        // updateKeyAfterInsert copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTt_my_course_id());
        // Unlike the two name fields below, the title is bound without a null check, so it must be
        // non-null; its column is NOT NULL as well.
        stmt.bindString(3, entity.getTt_my_course_title());
        stmt.bindLong(4, entity.getTt_us_id());
        stmt.bindLong(5, entity.getTt_co_id());
        stmt.bindLong(6, entity.getTt_say_id());
 
        String tt_say_name = entity.getTt_say_name();
        if (tt_say_name != null) {
            stmt.bindString(7, tt_say_name);
        }
        // Stored as epoch milliseconds, so a Date of 1000 ms binds 1000. A null school time throws
        // NullPointerException here, before the statement runs.
        stmt.bindLong(8, entity.getTt_school_time().getTime());
        stmt.bindLong(9, entity.getTt_discipline_id());
 
        String tt_discipline_name = entity.getTt_discipline_name();
        if (tt_discipline_name != null) {
            stmt.bindString(10, tt_discipline_name);
        }
        stmt.bindLong(11, entity.getTt_total_say_num());
        stmt.bindLong(12, entity.getTt_cur_say_num());
        stmt.bindLong(13, entity.getTt_allow_clear());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's own SQLiteStatement; the
     * two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeTableEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTt_my_course_id());
        stmt.bindString(3, entity.getTt_my_course_title());
        stmt.bindLong(4, entity.getTt_us_id());
        stmt.bindLong(5, entity.getTt_co_id());
        stmt.bindLong(6, entity.getTt_say_id());
 
        String tt_say_name = entity.getTt_say_name();
        if (tt_say_name != null) {
            stmt.bindString(7, tt_say_name);
        }
        stmt.bindLong(8, entity.getTt_school_time().getTime());
        stmt.bindLong(9, entity.getTt_discipline_id());
 
        String tt_discipline_name = entity.getTt_discipline_name();
        if (tt_discipline_name != null) {
            stmt.bindString(10, tt_discipline_name);
        }
        stmt.bindLong(11, entity.getTt_total_say_num());
        stmt.bindLong(12, entity.getTt_cur_say_num());
        stmt.bindLong(13, entity.getTt_allow_clear());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id, so callers can tell an absent key apart from a key of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TimeTableEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 3, for example,
        // id is read from column 3 and tt_allow_clear from column 15. Only id and the two name
        // columns are checked for NULL.
        TimeTableEntity entity = new TimeTableEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // tt_my_course_id
            cursor.getString(offset + 2), // tt_my_course_title
            cursor.getInt(offset + 3), // tt_us_id
            cursor.getInt(offset + 4), // tt_co_id
            cursor.getInt(offset + 5), // tt_say_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tt_say_name
            new java.util.Date(cursor.getLong(offset + 7)), // tt_school_time
            cursor.getInt(offset + 8), // tt_discipline_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tt_discipline_name
            cursor.getInt(offset + 10), // tt_total_say_num
            cursor.getInt(offset + 11), // tt_cur_say_num
            cursor.getInt(offset + 12) // tt_allow_clear
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TimeTableEntity entity, int offset) {
        // Fills an existing instance in place, using the same column layout as the constructor
        // path above, so the two readEntity overloads must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTt_my_course_id(cursor.getInt(offset + 1));
        entity.setTt_my_course_title(cursor.getString(offset + 2));
        entity.setTt_us_id(cursor.getInt(offset + 3));
        entity.setTt_co_id(cursor.getInt(offset + 4));
        entity.setTt_say_id(cursor.getInt(offset + 5));
        entity.setTt_say_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTt_school_time(new java.util.Date(cursor.getLong(offset + 7)));
        entity.setTt_discipline_id(cursor.getInt(offset + 8));
        entity.setTt_discipline_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTt_total_say_num(cursor.getInt(offset + 10));
        entity.setTt_cur_say_num(cursor.getInt(offset + 11));
        entity.setTt_allow_clear(cursor.getInt(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TimeTableEntity entity, long rowId) {
        // Writes the SQLite row id into the entity, so later update and delete calls by key find
        // the row just inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TimeTableEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TimeTableEntity entity) {
        // True only once an id has been set, either by the caller or by updateKeyAfterInsert; a
        // new entity with a null id reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write changed fields back to an existing row, matched by
        // its key.
        return true;
    }

}
