/*
 * Maps TCorrectTopicEntity objects to the SQLite table t_correct_topic through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Every other column is a NOT NULL integer, so binding
 * and reading need no null checks except for the key. createTable also builds ascending indexes on
 * CT_TOPIC_ID, CT_CORRECT_STATUS and CT_SON_TOPIC_ID after the table. Property ordinals, the
 * CREATE TABLE column order, the bind indexes (ordinal plus one) and the cursor offsets must stay
 * aligned across all methods.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.TCorrectTopicEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TCorrectTopicEntityDao extends AbstractDao<TCorrectTopicEntity, Long> {

    /**
     * createTable uses this constant to name and target the three indexes. The table itself is
     * created and dropped with the name written literally, so the two must stay equal.
     */
    public static final String TABLENAME = "t_correct_topic";

    /**
     * Properties of entity TCorrectTopicEntity.<br>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position in createTable and the cursor offset in readEntity.
         * For example, Ct_son_topic_id has ordinal 7 and is bound at index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Say_id = new Property(1, int.class, "say_id", false, "SAY_ID");
        public final static Property Ct_topic_id = new Property(2, int.class, "ct_topic_id", false, "CT_TOPIC_ID");
        public final static Property Ct_assist_id = new Property(3, int.class, "ct_assist_id", false, "CT_ASSIST_ID");
        public final static Property Ct_type = new Property(4, int.class, "ct_type", false, "CT_TYPE");
        public final static Property Ct_error_count = new Property(5, int.class, "ct_error_count", false, "CT_ERROR_COUNT");
        public final static Property Ct_correct_status = new Property(6, int.class, "ct_correct_status", false, "CT_CORRECT_STATUS");
        public final static Property Ct_son_topic_id = new Property(7, int.class, "ct_son_topic_id", false, "CT_SON_TOPIC_ID");
    }

    public TCorrectTopicEntityDao(DaoConfig config) {
        super(config);
    }

    public TCorrectTopicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into the table statement and the index statements, so with
        // ifNotExists true, rerunning createTable skips both the existing table and its indexes.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_correct_topic\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SAY_ID\" INTEGER NOT NULL ," + // 1: say_id
                "\"CT_TOPIC_ID\" INTEGER NOT NULL ," + // 2: ct_topic_id
                "\"CT_ASSIST_ID\" INTEGER NOT NULL ," + // 3: ct_assist_id
                "\"CT_TYPE\" INTEGER NOT NULL ," + // 4: ct_type
                "\"CT_ERROR_COUNT\" INTEGER NOT NULL ," + // 5: ct_error_count
                "\"CT_CORRECT_STATUS\" INTEGER NOT NULL ," + // 6: ct_correct_status
                "\"CT_SON_TOPIC_ID\" INTEGER NOT NULL );"); // 7: ct_son_topic_id

        // 创建索引
        db.execSQL("CREATE INDEX " + constraint + "IDX_" + TABLENAME + "_CT_TOPIC_ID ON " + TABLENAME + " (\"CT_TOPIC_ID\" ASC);");
        // Index names are "IDX_" plus the table name plus the column name, for example
        // IDX_t_correct_topic_CT_CORRECT_STATUS. These statements must run after the CREATE TABLE,
        // because an index needs its table to exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_" + TABLENAME + "_CT_CORRECT_STATUS ON " + TABLENAME + " (\"CT_CORRECT_STATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_" + TABLENAME + "_CT_SON_TOPIC_ID ON " + TABLENAME + " (\"CT_SON_TOPIC_ID\" ASC);");

    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so no separate DROP INDEX is issued here.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_correct_topic\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TCorrectTopicEntity entity) {
        // Clearing resets every parameter to NULL. That matters only for the id, the one slot that
        // can be skipped here.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSay_id());
        stmt.bindLong(3, entity.getCt_topic_id());
        stmt.bindLong(4, entity.getCt_assist_id());
        stmt.bindLong(5, entity.getCt_type());
        stmt.bindLong(6, entity.getCt_error_count());
        stmt.bindLong(7, entity.getCt_correct_status());
        stmt.bindLong(8, entity.getCt_son_topic_id());

    }

    /**
     * Same bindings for Android's SQLiteStatement. Keep the index order identical to the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TCorrectTopicEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSay_id());
        stmt.bindLong(3, entity.getCt_topic_id());
        stmt.bindLong(4, entity.getCt_assist_id());
        stmt.bindLong(5, entity.getCt_type());
        stmt.bindLong(6, entity.getCt_error_count());
        stmt.bindLong(7, entity.getCt_correct_status());
        stmt.bindLong(8, entity.getCt_son_topic_id());

    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset locates this entity's first column in the cursor. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TCorrectTopicEntity readEntity(Cursor cursor, int offset) {
        // All non-key columns are NOT NULL integers, so they are read with getInt and no isNull
        // check.
        TCorrectTopicEntity entity = new TCorrectTopicEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // 1: say_id
                cursor.getInt(offset + 2), // 2: ct_topic_id
                cursor.getInt(offset + 3), // 3: ct_assist_id
                cursor.getInt(offset + 4), // 4: ct_type
                cursor.getInt(offset + 5), // 5: ct_error_count
                cursor.getInt(offset + 6), // 6: ct_correct_status
                cursor.getInt(offset + 7) // ct_son_topic_id
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TCorrectTopicEntity entity, int offset) {
        // Overwrites an existing instance from the row, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));

        entity.setSay_id(cursor.getInt(offset + 1));
        entity.setCt_topic_id(cursor.getInt(offset + 2));
        entity.setCt_assist_id(cursor.getInt(offset + 3));
        entity.setCt_type(cursor.getInt(offset + 4));
        entity.setCt_error_count(cursor.getInt(offset + 5));
        entity.setCt_correct_status(cursor.getInt(offset + 6));
        entity.setCt_son_topic_id(cursor.getInt(offset + 7));

    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TCorrectTopicEntity entity, long rowId) {
        // Copies the rowid SQLite assigned to the new row into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TCorrectTopicEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TCorrectTopicEntity entity) {
        // Needs a non-null entity. It is false until an insert has set the id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
