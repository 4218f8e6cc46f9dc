/*
 * Maps MemoItem objects to the t_enroll_memo_info table for greenDAO's AbstractDao, which drives
 * inserts, updates, loads and queries through these hooks. The two Date fields are stored as
 * INTEGER millisecond counts taken from Date.getTime and are rebuilt with new Date(long) when
 * read. createTable also indexes MI_STU_ID. Binding, reading and the Properties ordinals all
 * follow the createTable column order, so a schema change must be mirrored in each of them.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.MemoItem;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MemoItemDao extends AbstractDao<MemoItem, Long>
{

    /**
     * Matches the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "t_enroll_memo_info";

    public MemoItemDao(DaoConfig config)
    {
        super(config);
    }

    public MemoItemDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists)
    {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id and MI_DATE may be NULL; every other column is NOT NULL, and bindValues binds
        // those without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"t_enroll_memo_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MI_STU_ID\" INTEGER NOT NULL ," + // 1: mi_stu_id
                "\"MI_MONTH\" TEXT NOT NULL ," + // 2: mi_month
                "\"MI_DATE\" INTEGER," + // 3: mi_date
                "\"MI_CREATE_TIME\" INTEGER NOT NULL ," + // 4: mi_create_time
                "\"MI_CONTENT\" TEXT NOT NULL ," + // 5: mi_content
                "\"MI_MONGO_ID\" TEXT NOT NULL ," + // 6: mi_mongo_id
                "\"MI_STATUS\" INTEGER NOT NULL );"); // 7: mi_status
        // The student-id index is created under the same IF NOT EXISTS choice as the table, so
        // repeating the call with true does not fail.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_enroll_memo_info_MI_STU_ID" +
                " ON t_enroll_memo_info" +
                " (\"MI_STU_ID\" ASC);");
    }

    /**
     * SQLite removes the MI_STU_ID index together with the table.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_enroll_memo_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields at ordinal + 1; for example, mi_content is parameter 6 and is read back from
     * offset + 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MemoItem entity)
    {
        // Clearing sets every parameter to NULL, which is what a skipped id or mi_date is stored
        // as.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMi_stu_id());
        stmt.bindString(3, entity.getMi_month());

        // A null mi_date leaves parameter 4 NULL. Otherwise its millisecond count is stored, so a
        // Date holding 1500 ms is stored as 1500 and read back as new Date(1500).
        java.util.Date mi_date = entity.getMi_date();
        if (mi_date != null)
        {
            stmt.bindLong(4, mi_date.getTime());
        }
        // mi_create_time is dereferenced without a check, so it must be non-null or a
        // NullPointerException is thrown; content and mongo id must likewise be non-null for
        // bindString.
        stmt.bindLong(5, entity.getMi_create_time().getTime());
        stmt.bindString(6, entity.getMi_content());
        stmt.bindString(7, entity.getMi_mongo_id());
        stmt.bindLong(8, entity.getMi_status());
    }

    /**
     * Raw SQLiteStatement counterpart of the method above; the two must keep the same indexes,
     * Date conversion and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemoItem entity)
    {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMi_stu_id());
        stmt.bindString(3, entity.getMi_month());

        java.util.Date mi_date = entity.getMi_date();
        if (mi_date != null)
        {
            stmt.bindLong(4, mi_date.getTime());
        }
        stmt.bindLong(5, entity.getMi_create_time().getTime());
        stmt.bindString(6, entity.getMi_content());
        stmt.bindString(7, entity.getMi_mongo_id());
        stmt.bindLong(8, entity.getMi_status());
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Reverses the binding. MI_DATE is checked for NULL before a Date is made, while
     * MI_CREATE_TIME is turned into a Date directly because its column is NOT NULL. At offset 0,
     * the date comes from column 3 and the status from column 7.
     */
    @Override
    public MemoItem readEntity(Cursor cursor, int offset)
    {
        MemoItem entity = new MemoItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // mi_stu_id
                cursor.getString(offset + 2), // mi_month
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // mi_date
                new java.util.Date(cursor.getLong(offset + 4)), // mi_create_time
                cursor.getString(offset + 5), // mi_content
                cursor.getString(offset + 6), // mi_mongo_id
                cursor.getInt(offset + 7) // mi_status
        );
        return entity;
    }

    /**
     * Refreshes an existing instance through its setters, with the same offsets and Date handling
     * as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, MemoItem entity, int offset)
    {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMi_stu_id(cursor.getInt(offset + 1));
        entity.setMi_month(cursor.getString(offset + 2));
        entity.setMi_date(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setMi_create_time(new java.util.Date(cursor.getLong(offset + 4)));
        entity.setMi_content(cursor.getString(offset + 5));
        entity.setMi_mongo_id(cursor.getString(offset + 6));
        entity.setMi_status(cursor.getInt(offset + 7));
    }

    /**
     * Copies the new row id into the entity; with _id as INTEGER PRIMARY KEY, this is the stored
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MemoItem entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(MemoItem entity)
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
     * Dereferences the entity, so the argument must be non-null.
     */
    @Override
    public boolean hasKey(MemoItem entity)
    {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Properties of entity MemoItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties
    {
        /**
         * The ordinal equals the cursor offset in readEntity and is one less than the bind index;
         * the two Date properties map to INTEGER columns holding milliseconds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mi_stu_id = new Property(1, int.class, "mi_stu_id", false, "MI_STU_ID");
        public final static Property Mi_month = new Property(2, String.class, "mi_month", false, "MI_MONTH");
        public final static Property Mi_date = new Property(3, java.util.Date.class, "mi_date", false, "MI_DATE");
        public final static Property Mi_create_time = new Property(4, java.util.Date.class, "mi_create_time", false, "MI_CREATE_TIME");
        public final static Property Mi_content = new Property(5, String.class, "mi_content", false, "MI_CONTENT");
        public final static Property Mi_mongo_id = new Property(6, String.class, "mi_mongo_id", false, "MI_MONGO_ID");
        public final static Property Mi_status = new Property(7, int.class, "mi_status", false, "MI_STATUS");
    }

}
