/*
 * Maps TParentEntity objects to rows of the TPARENT_ENTITY SQLite table through greenDAO's
 * AbstractDao hooks. bindValues copies an entity into statement parameters 1 to 7, and readEntity
 * rebuilds or refills an entity from cursor columns offset+0 to offset+6. readKey, getKey and
 * hasKey expose the Long _id, which updateKeyAfterInsert sets from the row id after an insert.
 * Nullable TEXT columns and NOT NULL INTEGER columns alternate here, so each index has to be
 * checked against createTable when columns change.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.TParentEntity;

/**
 * DAO for table "TPARENT_ENTITY".
*/
public class TParentEntityDao extends AbstractDao<TParentEntity, Long> {

    public static final String TABLENAME = "TPARENT_ENTITY";

    /**
     * Properties of entity TParentEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal here fixes the position used everywhere else: cursor column offset+ordinal,
         * and bind parameter ordinal+1. For example, Pa_relation at ordinal 4 binds at parameter
         * 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pa_us_id = new Property(1, int.class, "pa_us_id", false, "PA_US_ID");
        public final static Property Pa_st_id = new Property(2, int.class, "pa_st_id", false, "PA_ST_ID");
        /**
         * Pa_name sits between int columns and is the first nullable data column, which is why
         * index 4 is bound conditionally while 2, 3 and 5 are not.
         */
        public final static Property Pa_name = new Property(3, String.class, "pa_name", false, "PA_NAME");
        public final static Property Pa_relation = new Property(4, int.class, "pa_relation", false, "PA_RELATION");
        public final static Property Pa_phone = new Property(5, String.class, "pa_phone", false, "PA_PHONE");
        public final static Property Pa_portrait = new Property(6, String.class, "pa_portrait", false, "PA_PORTRAIT");
    }


    public TParentEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TParentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, creating an existing table
        // fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The INTEGER columns carry NOT NULL to match the primitive int fields, while the TEXT
        // columns accept NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"TPARENT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PA_US_ID\" INTEGER NOT NULL ," + // 1: pa_us_id
                "\"PA_ST_ID\" INTEGER NOT NULL ," + // 2: pa_st_id
                "\"PA_NAME\" TEXT," + // 3: pa_name
                "\"PA_RELATION\" INTEGER NOT NULL ," + // 4: pa_relation
                "\"PA_PHONE\" TEXT," + // 5: pa_phone
                "\"PA_PORTRAIT\" TEXT);"); // 6: pa_portrait
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TPARENT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TParentEntity entity) {
        // Clearing is needed because the statement is reused. Otherwise a null pa_name, pa_phone
        // or pa_portrait would silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL and SQLite assigns the rowid on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPa_us_id());
        stmt.bindLong(3, entity.getPa_st_id());

        String pa_name = entity.getPa_name();
        if (pa_name != null) {
            stmt.bindString(4, pa_name);
        }
        // Bound unconditionally because pa_relation is a primitive int in a NOT NULL column.
        stmt.bindLong(5, entity.getPa_relation());

        String pa_phone = entity.getPa_phone();
        if (pa_phone != null) {
            stmt.bindString(6, pa_phone);
        }

        String pa_portrait = entity.getPa_portrait();
        if (pa_portrait != null) {
            stmt.bindString(7, pa_portrait);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TParentEntity entity) {
        // This must stay identical to the DatabaseStatement overload; both map the same seven
        // parameters in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPa_us_id());
        stmt.bindLong(3, entity.getPa_st_id());

        String pa_name = entity.getPa_name();
        if (pa_name != null) {
            stmt.bindString(4, pa_name);
        }
        stmt.bindLong(5, entity.getPa_relation());

        String pa_phone = entity.getPa_phone();
        if (pa_phone != null) {
            stmt.bindString(6, pa_phone);
        }

        String pa_portrait = entity.getPa_portrait();
        if (pa_portrait != null) {
            stmt.bindString(7, pa_portrait);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null, not 0, so a missing key stays distinguishable from key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TParentEntity readEntity(Cursor cursor, int offset) {
        // Constructor argument order must match TParentEntity's constructor and the column order.
        // With offset 0, columns 0 to 6 map to id through pa_portrait, and NULL strings become
        // null.
        TParentEntity entity = new TParentEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // pa_us_id
            cursor.getInt(offset + 2), // pa_st_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pa_name
            cursor.getInt(offset + 4), // pa_relation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pa_phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // pa_portrait
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TParentEntity entity, int offset) {
        // Refills an existing instance in place, setting all seven fields from the row so no stale
        // value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPa_us_id(cursor.getInt(offset + 1));
        entity.setPa_st_id(cursor.getInt(offset + 2));
        entity.setPa_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPa_relation(cursor.getInt(offset + 4));
        entity.setPa_phone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPa_portrait(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TParentEntity entity, long rowId) {
        // The rowid SQLite produced for the insert is written into the entity, so later updates
        // and deletes can find the row by this id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TParentEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TParentEntity entity) {
        // Reports whether the entity already carries an id; a freshly built entity with a null id
        // gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }
    
}
