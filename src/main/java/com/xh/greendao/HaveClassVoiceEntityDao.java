/*
 * Maps HaveClassVoiceEntity objects to rows of the t_have_class_voice SQLite table for greenDAO's
 * AbstractDao, which runs inserts, updates, loads and queries and calls back into this class for
 * the table-specific steps. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an entity into a prepared statement's 1-based parameters, and the two readEntity
 * methods copy a cursor row back out, starting from a 0-based column offset. The same column order
 * is shared by the CREATE TABLE text, both bind methods, both read methods and the Properties
 * ordinals, so a column that is added or moved must be changed in all of them together.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.HaveClassVoiceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by a nullable Long id stored in _id; a null id marks an entity that has not been inserted
 * yet, which is what hasKey tests and what updateKeyAfterInsert fills in.
 */
public class HaveClassVoiceEntityDao extends AbstractDao<HaveClassVoiceEntity, Long>
{

    /**
     * Matches the quoted table name written out in every SQL string below, so renaming the table
     * means changing those literals as well.
     */
    public static final String TABLENAME = "t_have_class_voice";

    public HaveClassVoiceEntityDao(DaoConfig config)
    {
        super(config);
    }

    public HaveClassVoiceEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS to the table statement and to both index statements, so
     * running this against a database that already has the schema does nothing; with false, a
     * second call fails on the CREATE TABLE.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so it aliases SQLite's rowid and an insert with NULL there
        // gets a fresh row id. The NOT NULL columns are the ones that bindValues binds without a
        // null check; the path and URL TEXT columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_have_class_voice\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"HCV_COURSE_ID\" INTEGER NOT NULL ," +
                "\"HCV_SAY_ID\" INTEGER NOT NULL ," +
                "\"HCV_SCHOOL_TIME\" TEXT NOT NULL ," +
                "\"HCV_LOCAL_VOICE_PATH1\" TEXT," +
                "\"HCV_LOCAL_VOICE_LENGTH1\" INTEGER NOT NULL ," +
                "\"HCV_LOCAL_VOICE_PATH2\" TEXT," +
                "\"HCV_LOCAL_VOICE_LENGTH2\" INTEGER NOT NULL ," +
                "\"HCV_LOCAL_VOICE_PATH3\" TEXT," +
                "\"HCV_LOCAL_VOICE_LENGTH3\" INTEGER NOT NULL ," +
                "\"HCV_SERVER_VOICE_URL\" TEXT," +
                "\"HCV_SERVER_VOICE_LOCAL_PATH\" TEXT," +
                "\"HCV_SERVER_VOICE_LOCAL_LENGTH\" INTEGER NOT NULL );"); // 12: hcv_server_voice_local_length

        // Indexes on course id and say id support lookups filtered by those columns, and a table
        // made by this method gets both.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_have_class_voice_HCV_COURSE_ID" +
                " ON t_have_class_voice" +
                " (\"HCV_COURSE_ID\" ASC);");

        db.execSQL("CREATE INDEX " + constraint + "IDX_t_have_class_voice_HCV_SAY_ID" +
                " ON t_have_class_voice" +
                " (\"HCV_SAY_ID\" ASC);");
    }

    /**
     * SQLite drops a table's indexes along with the table, so no separate DROP INDEX is needed;
     * ifExists avoids an error when the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_have_class_voice\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement in column order, where parameter n is the column at
     * Properties ordinal n - 1; for example, hcv_say_id goes to parameter 3 and is read back from
     * offset + 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HaveClassVoiceEntity entity)
    {
        // Clearing resets every parameter to NULL, so each value skipped below for being null is
        // stored as NULL rather than keeping the value of the previous entity bound to this reused
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, which lets SQLite assign the row id that updateKeyAfterInsert
        // then copies back into the entity.
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        // The int getters widen to long for binding; these columns are NOT NULL and are bound
        // unconditionally.
        stmt.bindLong(2, entity.getHcv_course_id());
        stmt.bindLong(3, entity.getHcv_say_id());
        // School time has no null check, so it must be non-null; Android's bindString rejects a
        // null value with IllegalArgumentException.
        stmt.bindString(4, entity.getHcv_school_time());

        String hcv_local_voice_path1 = entity.getHcv_local_voice_path1();
        if (hcv_local_voice_path1 != null)
        {
            stmt.bindString(5, hcv_local_voice_path1);
        }
        // Each voice length is a primitive that is always bound, so a slot without a recording
        // still stores the entity's number for it, not NULL.
        stmt.bindLong(6, entity.getHcv_local_voice_length1());

        String hcv_local_voice_path2 = entity.getHcv_local_voice_path2();
        if (hcv_local_voice_path2 != null)
        {
            stmt.bindString(7, hcv_local_voice_path2);
        }
        stmt.bindLong(8, entity.getHcv_local_voice_length2());

        String hcv_local_voice_path3 = entity.getHcv_local_voice_path3();
        if (hcv_local_voice_path3 != null)
        {
            stmt.bindString(9, hcv_local_voice_path3);
        }
        stmt.bindLong(10, entity.getHcv_local_voice_length3());

        String hcv_server_voice_url = entity.getHcv_server_voice_url();
        if (hcv_server_voice_url != null)
        {
            stmt.bindString(11, hcv_server_voice_url);
        }

        String hcv_server_voice_local_path = entity.getHcv_server_voice_local_path();
        if (hcv_server_voice_local_path != null)
        {
            stmt.bindString(12, hcv_server_voice_local_path);
        }
        // Only the local copy of the server voice has a length column; the URL at parameter 11 has
        // none.
        stmt.bindLong(13, entity.getHcv_server_voice_local_length());
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; both overloads must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HaveClassVoiceEntity entity)
    {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHcv_course_id());
        stmt.bindLong(3, entity.getHcv_say_id());
        stmt.bindString(4, entity.getHcv_school_time());

        String hcv_local_voice_path1 = entity.getHcv_local_voice_path1();
        if (hcv_local_voice_path1 != null)
        {
            stmt.bindString(5, hcv_local_voice_path1);
        }
        stmt.bindLong(6, entity.getHcv_local_voice_length1());

        String hcv_local_voice_path2 = entity.getHcv_local_voice_path2();
        if (hcv_local_voice_path2 != null)
        {
            stmt.bindString(7, hcv_local_voice_path2);
        }
        stmt.bindLong(8, entity.getHcv_local_voice_length2());

        String hcv_local_voice_path3 = entity.getHcv_local_voice_path3();
        if (hcv_local_voice_path3 != null)
        {
            stmt.bindString(9, hcv_local_voice_path3);
        }
        stmt.bindLong(10, entity.getHcv_local_voice_length3());

        String hcv_server_voice_url = entity.getHcv_server_voice_url();
        if (hcv_server_voice_url != null)
        {
            stmt.bindString(11, hcv_server_voice_url);
        }

        String hcv_server_voice_local_path = entity.getHcv_server_voice_local_path();
        if (hcv_server_voice_local_path != null)
        {
            stmt.bindString(12, hcv_server_voice_local_path);
        }
        stmt.bindLong(13, entity.getHcv_server_voice_local_length());
    }

    /**
     * The key is the first column of the entity's block, so it is read at offset + 0; a NULL _id
     * gives a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row, with offset shifting every index: at offset 3 the id comes
     * from column 3, the course id from column 4 and the server voice local length from column 15.
     * Only the id and the nullable TEXT columns are checked with isNull; the NOT NULL columns are
     * read directly.
     */
    @Override
    public HaveClassVoiceEntity readEntity(Cursor cursor, int offset)
    {
        HaveClassVoiceEntity entity = new HaveClassVoiceEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),  // id
                cursor.getInt(offset + 1),     // hcv_course_id
                cursor.getInt(offset + 2),     // hcv_say_id
                cursor.getString(offset + 3),  //  hcv_school_time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hcv_local_voice_path1
                cursor.getInt(offset + 5),     //  hcv_local_voice_length1
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hcv_local_voice_path2
                cursor.getInt(offset + 7),     //  hcv_local_voice_length2
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // hcv_local_voice_path3
                cursor.getInt(offset + 9),     //  hcv_local_voice_length3
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hcv_server_voice_url
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hcv_server_voice_local_path
                cursor.getInt(offset + 12)    //  hcv_server_voice_local_length
        );
        return entity;
    }

    /**
     * Refreshes an existing instance through its setters, using the same offsets as the
     * constructor form, so the two readEntity methods must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, HaveClassVoiceEntity entity, int offset)
    {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHcv_course_id(cursor.getInt(offset + 1));
        entity.setHcv_say_id(cursor.getInt(offset + 2));
        entity.setHcv_school_time(cursor.getString(offset + 3));
        entity.setHcv_local_voice_path1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHcv_local_voice_length1(cursor.getInt(offset + 5));
        entity.setHcv_local_voice_path2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHcv_local_voice_length2(cursor.getInt(offset + 7));
        entity.setHcv_local_voice_path3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHcv_local_voice_length3(cursor.getInt(offset + 9));
        entity.setHcv_server_voice_url(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHcv_server_voice_local_path(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHcv_server_voice_local_length(cursor.getInt(offset + 12));
    }

    /**
     * Stores the new row's SQLite row id as the entity id; because _id is INTEGER PRIMARY KEY, the
     * row id is the _id value that later updates and deletes match on.
     */
    @Override
    protected final Long updateKeyAfterInsert(HaveClassVoiceEntity entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(HaveClassVoiceEntity entity)
    {
        if (entity != null)
        {
            return entity.getId();
        }
        else
        {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so the argument must be non-null.
     */
    @Override
    public boolean hasKey(HaveClassVoiceEntity entity)
    {
        return entity.getId() != null;
    }

    /**
     * Returns true, telling AbstractDao that instances can be changed in place, as the
     * setter-based readEntity overload does.
     */
    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Properties of entity HaveClassVoiceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties
    {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Hcv_course_id = new Property(1, int.class, "hcv_course_id", false, "HCV_COURSE_ID");
        public final static Property Hcv_say_id = new Property(2, int.class, "hcv_say_id", false, "HCV_SAY_ID");
        public final static Property Hcv_school_time = new Property(3, String.class, "hcv_school_time", false, "HCV_SCHOOL_TIME");
        public final static Property Hcv_local_voice_path1 = new Property(4, String.class, "hcv_local_voice_path1", false, "HCV_LOCAL_VOICE_PATH1");
        public final static Property Hcv_local_voice_length1 = new Property(5, int.class, "hcv_local_voice_length1", false, "HCV_LOCAL_VOICE_LENGTH1");
        public final static Property Hcv_local_voice_path2 = new Property(6, String.class, "hcv_local_voice_path2", false, "HCV_LOCAL_VOICE_PATH2");
        public final static Property Hcv_local_voice_length2 = new Property(7, int.class, "hcv_local_voice_length2", false, "HCV_LOCAL_VOICE_LENGTH2");
        public final static Property Hcv_local_voice_path3 = new Property(8, String.class, "hcv_local_voice_path3", false, "HCV_LOCAL_VOICE_PATH3");
        public final static Property Hcv_local_voice_length3 = new Property(9, int.class, "hcv_local_voice_length3", false, "HCV_LOCAL_VOICE_LENGTH3");
        public final static Property Hcv_server_voice_url = new Property(10, String.class, "hcv_server_voice_url", false, "HCV_SERVER_VOICE_URL");
        public final static Property Hcv_server_voice_local_path = new Property(11, String.class, "hcv_server_voice_local_path", false, "HCV_SERVER_VOICE_LOCAL_PATH");
        public final static Property Hcv_server_voice_local_length = new Property(12, int.class, "hcv_server_voice_local_length", false, "HCV_SERVER_VOICE_LOCAL_LENGTH");
    }
}
