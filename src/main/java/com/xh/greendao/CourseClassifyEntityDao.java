/*
 * Maps CourseClassifyEntity objects to the SQLite table t_course_classify for greenDAO's
 * AbstractDao, binding fields into statements on write and building or refreshing entities from
 * cursor rows on read. The schema, the Properties ordinals, the cursor offsets and the bind
 * indices (ordinal plus one) all share one column order. createTable also adds an ascending index
 * on CC_TYPE, which queries that filter on that column can use.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_course_classify".
*/
public class CourseClassifyEntityDao extends AbstractDao<CourseClassifyEntity, Long> {

    /**
     * Matches the table name written out in the SQL of createTable, in the index definition and in
     * dropTable.
     */
    public static final String TABLENAME = "t_course_classify";

    /**
     * Properties of entity CourseClassifyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the nullable Long key in _id, where null means the entity has not been
         * inserted yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cc_type = new Property(1, int.class, "cc_type", false, "CC_TYPE");
        public final static Property Cc_key = new Property(2, int.class, "cc_key", false, "CC_KEY");
        /**
         * The only nullable column apart from the key: NULL and null map to each other in both
         * directions.
         */
        public final static Property Cc_name = new Property(3, String.class, "cc_name", false, "CC_NAME");
    }


    public CourseClassifyEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CourseClassifyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so with ifNotExists true a repeat
        // call skips both; with false, a second call raises an SQL error on the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_course_classify\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CC_TYPE\" INTEGER NOT NULL ," + // 1: cc_type
                "\"CC_KEY\" INTEGER NOT NULL ," + // 2: cc_key
                "\"CC_NAME\" TEXT);"); // 3: cc_name
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_course_classify_CC_TYPE" +
                " ON t_course_classify" +
                " (\"CC_TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, DROP TABLE also removes the table's indexes, so IDX_t_course_classify_CC_TYPE
        // needs no separate drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_course_classify\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseClassifyEntity entity) {
        // Clearing first matters because cc_name is bound only when it is non-null; without it, a
        // reused statement would keep the name of the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id stays NULL, so SQLite chooses the rowid and updateKeyAfterInsert writes it
        // back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Example of the index rule: cc_type has ordinal 1 and binds at 2, and cc_name, ordinal 3,
        // binds at 4.
        stmt.bindLong(2, entity.getCc_type());
        stmt.bindLong(3, entity.getCc_key());
 
        String cc_name = entity.getCc_name();
        if (cc_name != null) {
            stmt.bindString(4, cc_name);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's statement type, so the two have to stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseClassifyEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCc_type());
        stmt.bindLong(3, entity.getCc_key());
 
        String cc_name = entity.getCc_name();
        if (cc_name != null) {
            stmt.bindString(4, cc_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL in the key column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseClassifyEntity readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset; with offset 2, for example, cc_name comes from
        // column 5.
        CourseClassifyEntity entity = new CourseClassifyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cc_type
            cursor.getInt(offset + 2), // cc_key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // cc_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseClassifyEntity entity, int offset) {
        // Refreshes an existing instance with the same column mapping and null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCc_type(cursor.getInt(offset + 1));
        entity.setCc_key(cursor.getInt(offset + 2));
        entity.setCc_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseClassifyEntity entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseClassifyEntity entity) {
        // Null for a null entity or for one that has not been inserted.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CourseClassifyEntity entity) {
        // True only once the id is set, for example after updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, which fits the setters used in updateKeyAfterInsert and the in-place
        // readEntity.
        return true;
    }
    
}
