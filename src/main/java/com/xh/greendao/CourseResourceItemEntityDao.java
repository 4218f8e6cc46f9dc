/*
 * Maps CourseResourceItemEntity objects to the SQLite table t_enroll_course_resource_item for
 * greenDAO's AbstractDao. Writes go through bindValues and reads through readEntity, and both
 * follow the column order fixed in createTable and Properties: the bind index is the ordinal plus
 * one, and the cursor column is the offset plus the ordinal. String fields map to nullable TEXT
 * columns and are bound only when non-null, while int fields map to NOT NULL INTEGER columns and
 * are always bound. The Long id stays null until insert, when updateKeyAfterInsert copies back the
 * rowid SQLite chose.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_enroll_course_resource_item".
*/
public class CourseResourceItemEntityDao extends AbstractDao<CourseResourceItemEntity, Long> {

    public static final String TABLENAME = "t_enroll_course_resource_item";

    /**
     * Properties of entity CourseResourceItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the Long key in _id; as a boxed type it can be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cl_name = new Property(1, String.class, "cl_name", false, "CL_NAME");
        public final static Property Cl_speak_num = new Property(2, int.class, "cl_speak_num", false, "CL_SPEAK_NUM");
        /**
         * The add time is kept as a String in a TEXT column, so nothing converts it to or from a
         * date on write or read.
         */
        public final static Property Cl_add_time = new Property(3, String.class, "cl_add_time", false, "CL_ADD_TIME");
        public final static Property Cl_grade_name = new Property(4, String.class, "cl_grade_name", false, "CL_GRADE_NAME");
        public final static Property Cl_discipline = new Property(5, String.class, "cl_discipline", false, "CL_DISCIPLINE");
        public final static Property Cl_learn_num = new Property(6, int.class, "cl_learn_num", false, "CL_LEARN_NUM");
        public final static Property Cl_info = new Property(7, String.class, "cl_info", false, "CL_INFO");
        public final static Property Cl_own_learn = new Property(8, int.class, "cl_own_learn", false, "CL_OWN_LEARN");
        public final static Property Cl_cover_img = new Property(9, String.class, "cl_cover_img", false, "CL_COVER_IMG");
        /**
         * Price and market price are ints stored in NOT NULL INTEGER columns, and no unit or
         * scaling is applied here.
         */
        public final static Property Price = new Property(10, int.class, "price", false, "PRICE");
        public final static Property Market_price = new Property(11, int.class, "market_price", false, "MARKET_PRICE");
    }


    public CourseResourceItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CourseResourceItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, a second call fails because the table already exists; with true,
        // the repeat is a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_enroll_course_resource_item\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CL_NAME\" TEXT," + // 1: cl_name
                "\"CL_SPEAK_NUM\" INTEGER NOT NULL ," + // 2: cl_speak_num
                "\"CL_ADD_TIME\" TEXT," + // 3: cl_add_time
                "\"CL_GRADE_NAME\" TEXT," + // 4: cl_grade_name
                "\"CL_DISCIPLINE\" TEXT," + // 5: cl_discipline
                "\"CL_LEARN_NUM\" INTEGER NOT NULL ," + // 6: cl_learn_num
                "\"CL_INFO\" TEXT," + // 7: cl_info
                "\"CL_OWN_LEARN\" INTEGER NOT NULL ," + // 8: cl_own_learn
                "\"CL_COVER_IMG\" TEXT," + // 9: cl_cover_img
                "\"PRICE\" INTEGER NOT NULL ," + // 10: price
                "\"MARKET_PRICE\" INTEGER NOT NULL );"); // 11: market_price
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error; either way, all rows
        // are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_enroll_course_resource_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseResourceItemEntity entity) {
        // Clears earlier values so that each null String field skipped below binds as NULL and not
        // as the previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound lets SQLite assign the INTEGER PRIMARY KEY, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Example: when cl_name is null, parameter 2 stays NULL after clearBindings and the row's
        // CL_NAME is NULL.
        String cl_name = entity.getCl_name();
        if (cl_name != null) {
            stmt.bindString(2, cl_name);
        }
        stmt.bindLong(3, entity.getCl_speak_num());
 
        String cl_add_time = entity.getCl_add_time();
        if (cl_add_time != null) {
            stmt.bindString(4, cl_add_time);
        }
 
        String cl_grade_name = entity.getCl_grade_name();
        if (cl_grade_name != null) {
            stmt.bindString(5, cl_grade_name);
        }
 
        String cl_discipline = entity.getCl_discipline();
        if (cl_discipline != null) {
            stmt.bindString(6, cl_discipline);
        }
        // cl_learn_num, ordinal 6, binds at 7; int fields are bound even when they are 0, because
        // their columns are NOT NULL.
        stmt.bindLong(7, entity.getCl_learn_num());
 
        String cl_info = entity.getCl_info();
        if (cl_info != null) {
            stmt.bindString(8, cl_info);
        }
        stmt.bindLong(9, entity.getCl_own_learn());
 
        String cl_cover_img = entity.getCl_cover_img();
        if (cl_cover_img != null) {
            stmt.bindString(10, cl_cover_img);
        }
        stmt.bindLong(11, entity.getPrice());
        // The last bind index, 12, equals the column count; a new column needs a new index here,
        // in the other overload, in the schema and in both readEntity methods.
        stmt.bindLong(12, entity.getMarket_price());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseResourceItemEntity entity) {
        // Makes the same bindings as the DatabaseStatement overload, for Android's
        // SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cl_name = entity.getCl_name();
        if (cl_name != null) {
            stmt.bindString(2, cl_name);
        }
        stmt.bindLong(3, entity.getCl_speak_num());
 
        String cl_add_time = entity.getCl_add_time();
        if (cl_add_time != null) {
            stmt.bindString(4, cl_add_time);
        }
 
        String cl_grade_name = entity.getCl_grade_name();
        if (cl_grade_name != null) {
            stmt.bindString(5, cl_grade_name);
        }
 
        String cl_discipline = entity.getCl_discipline();
        if (cl_discipline != null) {
            stmt.bindString(6, cl_discipline);
        }
        stmt.bindLong(7, entity.getCl_learn_num());
 
        String cl_info = entity.getCl_info();
        if (cl_info != null) {
            stmt.bindString(8, cl_info);
        }
        stmt.bindLong(9, entity.getCl_own_learn());
 
        String cl_cover_img = entity.getCl_cover_img();
        if (cl_cover_img != null) {
            stmt.bindString(10, cl_cover_img);
        }
        stmt.bindLong(11, entity.getPrice());
        stmt.bindLong(12, entity.getMarket_price());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the column at offset and gives null when the key there is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseResourceItemEntity readEntity(Cursor cursor, int offset) {
        // Reads twelve columns starting at offset: String columns are checked for NULL, while int
        // columns are read directly because their NOT NULL constraint leaves no NULL to check.
        // With offset 0, price comes from column 10 and market_price from column 11.
        CourseResourceItemEntity entity = new CourseResourceItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cl_name
            cursor.getInt(offset + 2), // cl_speak_num
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cl_add_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cl_grade_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cl_discipline
            cursor.getInt(offset + 6), // cl_learn_num
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cl_info
            cursor.getInt(offset + 8), // cl_own_learn
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cl_cover_img
            cursor.getInt(offset + 10), // price
            cursor.getInt(offset + 11) // market_price
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseResourceItemEntity entity, int offset) {
        // Overwrites each field of an existing instance using the same offsets and null handling
        // as the constructor path, so a refresh discards field changes that have not been saved.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCl_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCl_speak_num(cursor.getInt(offset + 2));
        entity.setCl_add_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCl_grade_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCl_discipline(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCl_learn_num(cursor.getInt(offset + 6));
        entity.setCl_info(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCl_own_learn(cursor.getInt(offset + 8));
        entity.setCl_cover_img(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrice(cursor.getInt(offset + 10));
        entity.setMarket_price(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseResourceItemEntity entity, long rowId) {
        // Sets the id to the rowid returned by the insert and returns that same value as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseResourceItemEntity entity) {
        // Null for a null entity or for one that has no id yet.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CourseResourceItemEntity entity) {
        // True only once the entity has an id, for example after updateKeyAfterInsert has set it.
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
