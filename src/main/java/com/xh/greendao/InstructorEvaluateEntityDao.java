/*
 * Maps InstructorEvaluateEntity objects to the t_instructor_evaluate_entity table for greenDAO's
 * AbstractDao, which calls these hooks during inserts, updates, loads and queries. The schema is a
 * Long _id key plus four TEXT columns with no NOT NULL constraint, so every field is null-checked
 * both when it is bound and when it is read. bindValues fills 1-based statement parameters and
 * readEntity reads 0-based columns from an offset, and the Properties ordinals tie the two
 * together; all of them follow the column order of createTable.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class InstructorEvaluateEntityDao extends AbstractDao<InstructorEvaluateEntity, Long>
{

    /**
     * The same name is repeated as a literal in createTable and dropTable, so the three must
     * change together.
     */
    public static final String TABLENAME = "t_instructor_evaluate_entity";

    public InstructorEvaluateEntityDao(DaoConfig config)
    {
        super(config);
    }

    public InstructorEvaluateEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the CREATE is skipped when the table already exists; no index is
     * created for this table here.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_instructor_evaluate_entity\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IE_ID\" TEXT," + // 1: ie_id
                "\"IE_STU_ID\" TEXT," + // 2: ie_stu_id
                "\"IE_EVALUATE_CONTENT\" TEXT," + // 3: ie_evaluate_content
                "\"IE_CREATE_TIME\" TEXT);"); // 4: ie_create_time
    }

    /**
     * ifExists avoids an SQLite error when the table is already gone.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_instructor_evaluate_entity\"";
        db.execSQL(sql);
    }

    /**
     * Writes each field at bind index = ordinal + 1; for example, ie_stu_id goes to parameter 3
     * and is read back from offset + 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InstructorEvaluateEntity entity)
    {
        // After clearing, every parameter starts as NULL, so a null field is stored as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns it on insert.
        if (id != null)
        {
            stmt.bindLong(1, id);
        }

        String ie_id = entity.getIe_id();
        if (ie_id != null)
        {
            stmt.bindString(2, ie_id);
        }

        String ie_stu_id = entity.getIe_stu_id();
        if (ie_stu_id != null)
        {
            stmt.bindString(3, ie_stu_id);
        }

        String ie_evaluate_content = entity.getIe_evaluate_content();
        if (ie_evaluate_content != null)
        {
            stmt.bindString(4, ie_evaluate_content);
        }

        String ie_create_time = entity.getIe_create_time();
        if (ie_create_time != null)
        {
            stmt.bindString(5, ie_create_time);
        }
    }

    /**
     * Raw SQLiteStatement counterpart of the method above; its indexes and null checks must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InstructorEvaluateEntity entity)
    {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id);
        }

        String ie_id = entity.getIe_id();
        if (ie_id != null)
        {
            stmt.bindString(2, ie_id);
        }

        String ie_stu_id = entity.getIe_stu_id();
        if (ie_stu_id != null)
        {
            stmt.bindString(3, ie_stu_id);
        }

        String ie_evaluate_content = entity.getIe_evaluate_content();
        if (ie_evaluate_content != null)
        {
            stmt.bindString(4, ie_evaluate_content);
        }

        String ie_create_time = entity.getIe_create_time();
        if (ie_create_time != null)
        {
            stmt.bindString(5, ie_create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Every column can be NULL, so each read is guarded with isNull; with offset 2, ie_id comes
     * from column 3 and ie_create_time from column 6.
     */
    @Override
    public InstructorEvaluateEntity readEntity(Cursor cursor, int offset)
    {
        InstructorEvaluateEntity entity = new InstructorEvaluateEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ie_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ie_stu_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ie_evaluate_content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ie_create_time
        );
        return entity;
    }

    /**
     * Refreshes an existing instance through its setters, using the same offsets as the
     * constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, InstructorEvaluateEntity entity, int offset)
    {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIe_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIe_stu_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIe_evaluate_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIe_create_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * Copies the new row id into the entity; since _id is INTEGER PRIMARY KEY, this is the stored
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(InstructorEvaluateEntity entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(InstructorEvaluateEntity entity)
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
    public boolean hasKey(InstructorEvaluateEntity entity)
    {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Properties of entity InstructorEvaluateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties
    {
        /**
         * The ordinal equals the cursor offset in readEntity and is one less than the bind index
         * in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ie_id = new Property(1, String.class, "ie_id", false, "IE_ID");
        public final static Property Ie_stu_id = new Property(2, String.class, "ie_stu_id", false, "IE_STU_ID");
        public final static Property Ie_evaluate_content = new Property(3, String.class, "ie_evaluate_content", false, "IE_EVALUATE_CONTENT");
        public final static Property Ie_create_time = new Property(4, String.class, "ie_create_time", false, "IE_CREATE_TIME");
    }

}
