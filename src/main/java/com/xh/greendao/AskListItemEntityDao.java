/*
 * Maps AskListItemEntity objects to rows of the SQLite table t_ask_area_list through greenDAO's
 * AbstractDao, which calls these methods when it writes, loads or refreshes entities. The schema
 * in createTable, the Properties ordinals, the bind indices and the cursor offsets all follow one
 * column order: column n has ordinal n, is read at cursor offset plus n and is bound at index n
 * plus one. createTable has to run before rows can be stored, and dropTable removes the table
 * together with all its rows.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.AskListItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_ask_area_list".
*/
public class AskListItemEntityDao extends AbstractDao<AskListItemEntity, Long> {

    /**
     * Same name as the literal quoted in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "t_ask_area_list";

    /**
     * Properties of entity AskListItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the Long primary key stored in SQLite's _id column and the only property
         * flagged true as a key; as a boxed type it can be null until the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Al_work_id = new Property(1, int.class, "al_work_id", false, "AL_WORK_ID");
        public final static Property Al_student_id = new Property(2, int.class, "al_student_id", false, "AL_STUDENT_ID");
        public final static Property Al_instructor_id = new Property(3, int.class, "al_instructor_id", false, "AL_INSTRUCTOR_ID");
        /**
         * The Date is stored as epoch milliseconds in an INTEGER column that, unlike the int
         * columns, allows NULL.
         */
        public final static Property Al_create_time = new Property(4, java.util.Date.class, "al_create_time", false, "AL_CREATE_TIME");
        /**
         * Held as a float but stored in a REAL column, so it goes in through bindDouble and comes
         * back through getFloat, which rounds it to float precision again.
         */
        public final static Property Al_last_time = new Property(5, float.class, "al_last_time", false, "AL_LAST_TIME");
        public final static Property Al_status = new Property(6, int.class, "al_status", false, "AL_STATUS");
        public final static Property Al_topic_type = new Property(7, int.class, "al_topic_type", false, "AL_TOPIC_TYPE");
        public final static Property Al_topic_content = new Property(8, String.class, "al_topic_content", false, "AL_TOPIC_CONTENT");
    }


    public AskListItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AskListItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix turns a repeat call into a no-op; with false, a second
        // call raises an SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_ask_area_list\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AL_WORK_ID\" INTEGER NOT NULL ," + // 1: al_work_id
                "\"AL_STUDENT_ID\" INTEGER NOT NULL ," + // 2: al_student_id
                "\"AL_INSTRUCTOR_ID\" INTEGER NOT NULL ," + // 3: al_instructor_id
                "\"AL_CREATE_TIME\" INTEGER," + // 4: al_create_time
                "\"AL_LAST_TIME\" REAL NOT NULL ," + // 5: al_last_time
                "\"AL_STATUS\" INTEGER NOT NULL ," + // 6: al_status
                "\"AL_TOPIC_TYPE\" INTEGER NOT NULL ," + // 7: al_topic_type
                "\"AL_TOPIC_CONTENT\" TEXT);"); // 8: al_topic_content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_ask_area_list\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AskListItemEntity entity) {
        // Clearing first means a nullable field that is skipped below is bound as NULL and does
        // not keep the value of an entity bound earlier to the same statement.
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert writes NULL into the INTEGER PRIMARY KEY and
        // SQLite assigns the next rowid, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind index is the ordinal plus one because SQLite parameters start at 1, so
        // al_work_id (ordinal 1) binds at 2.
        stmt.bindLong(2, entity.getAl_work_id());
        stmt.bindLong(3, entity.getAl_student_id());
        stmt.bindLong(4, entity.getAl_instructor_id());
 
        java.util.Date al_create_time = entity.getAl_create_time();
        if (al_create_time != null) {
            // Example: a Date 1000 ms after the epoch is bound as the long 1000 at parameter 5,
            // which is ordinal 4.
            stmt.bindLong(5, al_create_time.getTime());
        }
        stmt.bindDouble(6, entity.getAl_last_time());
        stmt.bindLong(7, entity.getAl_status());
        stmt.bindLong(8, entity.getAl_topic_type());
 
        String al_topic_content = entity.getAl_topic_content();
        if (al_topic_content != null) {
            stmt.bindString(9, al_topic_content);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, for Android's
     * SQLiteStatement; a column change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AskListItemEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAl_work_id());
        stmt.bindLong(3, entity.getAl_student_id());
        stmt.bindLong(4, entity.getAl_instructor_id());
 
        java.util.Date al_create_time = entity.getAl_create_time();
        if (al_create_time != null) {
            stmt.bindLong(5, al_create_time.getTime());
        }
        stmt.bindDouble(6, entity.getAl_last_time());
        stmt.bindLong(7, entity.getAl_status());
        stmt.bindLong(8, entity.getAl_topic_type());
 
        String al_topic_content = entity.getAl_topic_content();
        if (al_topic_content != null) {
            stmt.bindString(9, al_topic_content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AskListItemEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at offset, so its columns can follow other
        // columns in a wider cursor; with offset 3, al_status is read from column 9. The NOT NULL
        // int columns are read without a null check, while the nullable columns turn NULL back
        // into null.
        AskListItemEntity entity = new AskListItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // al_work_id
            cursor.getInt(offset + 2), // al_student_id
            cursor.getInt(offset + 3), // al_instructor_id
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // al_create_time
            cursor.getFloat(offset + 5), // al_last_time
            cursor.getInt(offset + 6), // al_status
            cursor.getInt(offset + 7), // al_topic_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // al_topic_content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AskListItemEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // null handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAl_work_id(cursor.getInt(offset + 1));
        entity.setAl_student_id(cursor.getInt(offset + 2));
        entity.setAl_instructor_id(cursor.getInt(offset + 3));
        entity.setAl_create_time(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setAl_last_time(cursor.getFloat(offset + 5));
        entity.setAl_status(cursor.getInt(offset + 6));
        entity.setAl_topic_type(cursor.getInt(offset + 7));
        entity.setAl_topic_content(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AskListItemEntity entity, long rowId) {
        // Stores the rowid that SQLite assigned on insert as the entity's id and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AskListItemEntity entity) {
        // Gives null both for a null entity and for one whose id is not set yet.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AskListItemEntity entity) {
        // An entity whose id is still null counts as having no key, which is its state before
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, which fits the setters this class calls in updateKeyAfterInsert and in the
        // in-place readEntity.
        return true;
    }
    
}
