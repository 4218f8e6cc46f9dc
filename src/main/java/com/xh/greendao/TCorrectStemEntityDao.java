/*
 * Maps TCorrectStemEntity objects to the SQLite table t_correct_stem through greenDAO's
 * AbstractDao, with a nullable Long id as key. The schema methods create or drop the table, the
 * bindValues overloads write fields into statements, and the readEntity methods and readKey
 * rebuild entities from cursor rows. Property ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal plus one) and the cursor offsets must stay aligned. CS_TOPIC_ID carries a
 * UNIQUE constraint, so the table holds at most one row per cs_topic_id.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.TCorrectStemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TCorrectStemEntityDao extends AbstractDao<TCorrectStemEntity, Long> {

    /**
     * Used as the table name only by callers. createTable and dropTable spell "t_correct_stem"
     * literally, so a rename must change all three.
     */
    public static final String TABLENAME = "t_correct_stem";

    /**
     * Properties of entity TCorrectStemEntity.<br>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the column position in createTable and the cursor offset in
         * readEntity. For example, Cs_topic_id has ordinal 3 and is bound at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Say_id = new Property(1, int.class, "say_id", false, "SAY_ID");
        public final static Property CorrectStatus = new Property(2, int.class, "correctStatus", false, "CORRECT_STATUS");
        public final static Property Cs_topic_id = new Property(3, int.class, "cs_topic_id", false, "CS_TOPIC_ID");
        public final static Property Cs_stem_correct = new Property(4, String.class, "cs_stem_correct", false, "CS_STEM_CORRECT");
        public final static Property Cs_last_time = new Property(5, String.class, "cs_last_time", false, "CS_LAST_TIME");
        public final static Property Cs_local_state = new Property(6, int.class, "cs_local_state", false, "CS_LOCAL_STATE");
    }

    public TCorrectStemEntityDao(DaoConfig config) {
        super(config);
    }

    public TCorrectStemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // True prefixes "IF NOT EXISTS ", so calling this on an existing table does nothing. False
        // makes SQLite raise an error if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because CS_TOPIC_ID is UNIQUE, inserting a second row with a cs_topic_id already present
        // fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"t_correct_stem\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SAY_ID\" INTEGER NOT NULL ," + // 1: say_id
                "\"CORRECT_STATUS\" INTEGER NOT NULL ," + // 2: correctStatus
                "\"CS_TOPIC_ID\" INTEGER NOT NULL UNIQUE ," + // 3: cs_topic_id
                "\"CS_STEM_CORRECT\" TEXT," + // 4: cs_stem_correct
                "\"CS_LAST_TIME\" TEXT," + // 5: cs_last_time
                "\"CS_LOCAL_STATE\" INTEGER NOT NULL );"); // 6: cs_local_state
    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_correct_stem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TCorrectStemEntity entity) {
        // Resetting all parameters to NULL first keeps a reused statement from carrying values
        // from a previous entity into the id and string slots that are skipped when null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSay_id());
        stmt.bindLong(3, entity.getCorrectStatus());
        // This is the UNIQUE column. Binding a cs_topic_id that another row already uses makes the
        // insert fail.
        stmt.bindLong(4, entity.getCs_topic_id());

        // cs_stem_correct and cs_last_time are nullable TEXT, so a null leaves the slot as SQL
        // NULL.
        String cs_stem_correct = entity.getCs_stem_correct();
        if (cs_stem_correct != null) {
            stmt.bindString(5, cs_stem_correct);
        }

        String cs_last_time = entity.getCs_last_time();
        if (cs_last_time != null) {
            stmt.bindString(6, cs_last_time);
        }

        stmt.bindLong(7, entity.getCs_local_state());
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement. Both must bind the
     * same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TCorrectStemEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSay_id());
        stmt.bindLong(3, entity.getCorrectStatus());

        stmt.bindLong(4, entity.getCs_topic_id());

        String cs_stem_correct = entity.getCs_stem_correct();
        if (cs_stem_correct != null) {
            stmt.bindString(5, cs_stem_correct);
        }

        String cs_last_time = entity.getCs_last_time();
        if (cs_last_time != null) {
            stmt.bindString(6, cs_last_time);
        }

        stmt.bindLong(7, entity.getCs_local_state());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns. With offset 2, for example, _id
        // is column 2. A NULL _id returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TCorrectStemEntity readEntity(Cursor cursor, int offset) {
        // Only id and the two TEXT columns may be NULL and are checked. The int columns are NOT
        // NULL and are read directly.
        TCorrectStemEntity entity = new TCorrectStemEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // 1: say_id
                cursor.getInt(offset + 2), // 2: correctStatus
                cursor.getInt(offset + 3), // 3: cs_topic_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // 4: cs_stem_correct
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // 5: cs_last_time
                cursor.getInt(offset + 6) // cs_local_state
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TCorrectStemEntity entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));

        entity.setSay_id(cursor.getInt(offset + 1));
        entity.setCorrectStatus(cursor.getInt(offset + 2));

        entity.setCs_topic_id(cursor.getInt(offset + 3));
        entity.setCs_stem_correct(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCs_last_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCs_local_state(cursor.getInt(offset + 6));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TCorrectStemEntity entity, long rowId) {
        // A null id was left unbound at insert, so SQLite assigned a rowid. That rowid is written
        // back here as the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TCorrectStemEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TCorrectStemEntity entity) {
        // Needs a non-null entity. A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
