/*
 * Stores CourseSayStat objects in a twelve-column SQLite table through greenDAO's AbstractDao,
 * with a Long id as key. Writing goes through the bindValues pair, which fills statement
 * parameters 1 to 12 from the entity's getters. Reading goes through readKey and the readEntity
 * pair, which take columns offset to offset + 11 back into the entity, and createTable and
 * dropTable handle the schema. Ten of the eleven data fields are ints in NOT NULL columns, and
 * css_difficulty is the one text field that may be NULL. Every column keeps the same position in
 * the properties, the table definition, the bindings and the reads.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.CourseSayStat;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_my_center_course_say_stat".
 */
public class CourseSayStatDao extends AbstractDao<CourseSayStat, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "t_my_center_course_say_stat";

    /**
     * Properties of entity CourseSayStat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 11 in table column order; Css_homework_easy, ordinal 11, is read at
         * offset + 11 and bound at parameter 12. The id property is the key and lives in the
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Css_co_id = new Property(1, int.class, "css_co_id", false, "CSS_CO_ID");
        public final static Property Css_instructor_id = new Property(2, int.class, "css_instructor_id", false, "CSS_INSTRUCTOR_ID");
        public final static Property Css_say_id = new Property(3, int.class, "css_say_id", false, "CSS_SAY_ID");
        public final static Property Css_difficulty = new Property(4, String.class, "css_difficulty", false, "CSS_DIFFICULTY");
        public final static Property Css_learn_stu_num = new Property(5, int.class, "css_learn_stu_num", false, "CSS_LEARN_STU_NUM");
        public final static Property Css_have_class_hard = new Property(6, int.class, "css_have_class_hard", false, "CSS_HAVE_CLASS_HARD");
        public final static Property Css_have_class_mid = new Property(7, int.class, "css_have_class_mid", false, "CSS_HAVE_CLASS_MID");
        public final static Property Css_have_class_easy = new Property(8, int.class, "css_have_class_easy", false, "CSS_HAVE_CLASS_EASY");
        public final static Property Css_homework_hard = new Property(9, int.class, "css_homework_hard", false, "CSS_HOMEWORK_HARD");
        public final static Property Css_homework_mid = new Property(10, int.class, "css_homework_mid", false, "CSS_HOMEWORK_MID");
        public final static Property Css_homework_easy = new Property(11, int.class, "css_homework_easy", false, "CSS_HOMEWORK_EASY");
    }


    /**
     * Only config is handed to the base class here; the overload below also passes the DaoSession.
     */
    public CourseSayStatDao(DaoConfig config) {
        super(config);
    }
    
    public CourseSayStatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists lets this run without failing against a database that may already hold the
        // table. Declaring _id as INTEGER PRIMARY KEY means an insert with NULL there gets a fresh
        // row id from SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_my_center_course_say_stat\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CSS_CO_ID\" INTEGER NOT NULL ," + // 1: css_co_id
                "\"CSS_INSTRUCTOR_ID\" INTEGER NOT NULL ," + // 2: css_instructor_id
                "\"CSS_SAY_ID\" INTEGER NOT NULL ," + // 3: css_say_id
                "\"CSS_DIFFICULTY\" TEXT," + // 4: css_difficulty
                "\"CSS_LEARN_STU_NUM\" INTEGER NOT NULL ," + // 5: css_learn_stu_num
                "\"CSS_HAVE_CLASS_HARD\" INTEGER NOT NULL ," + // 6: css_have_class_hard
                "\"CSS_HAVE_CLASS_MID\" INTEGER NOT NULL ," + // 7: css_have_class_mid
                "\"CSS_HAVE_CLASS_EASY\" INTEGER NOT NULL ," + // 8: css_have_class_easy
                "\"CSS_HOMEWORK_HARD\" INTEGER NOT NULL ," + // 9: css_homework_hard
                "\"CSS_HOMEWORK_MID\" INTEGER NOT NULL ," + // 10: css_homework_mid
                "\"CSS_HOMEWORK_EASY\" INTEGER NOT NULL );"); // 11: css_homework_easy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, execSQL fails on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_my_center_course_say_stat\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSayStat entity) {
        // Starting from cleared bindings matters because css_difficulty and id are bound only when
        // non-null. Otherwise a reused statement would carry the previous entity's value in those
        // slots instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The three id fields and the counts that follow are primitive ints, so they are bound
        // every time and can never leave a NOT NULL column empty.
        stmt.bindLong(2, entity.getCss_co_id());
        stmt.bindLong(3, entity.getCss_instructor_id());
        stmt.bindLong(4, entity.getCss_say_id());
 
        String css_difficulty = entity.getCss_difficulty();
        if (css_difficulty != null) {
            stmt.bindString(5, css_difficulty);
        }
        stmt.bindLong(6, entity.getCss_learn_stu_num());
        stmt.bindLong(7, entity.getCss_have_class_hard());
        stmt.bindLong(8, entity.getCss_have_class_mid());
        stmt.bindLong(9, entity.getCss_have_class_easy());
        stmt.bindLong(10, entity.getCss_homework_hard());
        stmt.bindLong(11, entity.getCss_homework_mid());
        stmt.bindLong(12, entity.getCss_homework_easy());
    }

    /**
     * Same binding sequence as above, written for the platform SQLiteStatement; an index changed
     * in one method must change in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSayStat entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCss_co_id());
        stmt.bindLong(3, entity.getCss_instructor_id());
        stmt.bindLong(4, entity.getCss_say_id());
 
        String css_difficulty = entity.getCss_difficulty();
        if (css_difficulty != null) {
            stmt.bindString(5, css_difficulty);
        }
        stmt.bindLong(6, entity.getCss_learn_stu_num());
        stmt.bindLong(7, entity.getCss_have_class_hard());
        stmt.bindLong(8, entity.getCss_have_class_mid());
        stmt.bindLong(9, entity.getCss_have_class_easy());
        stmt.bindLong(10, entity.getCss_homework_hard());
        stmt.bindLong(11, entity.getCss_homework_mid());
        stmt.bindLong(12, entity.getCss_homework_easy());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; with offset 3, for example, the id is taken from cursor
        // column 3. A NULL value returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseSayStat readEntity(Cursor cursor, int offset) {
        // Columns are read in constructor argument order. Only the id and css_difficulty are
        // checked for NULL, and the rest go through getInt.
        CourseSayStat entity = new CourseSayStat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // css_co_id
            cursor.getInt(offset + 2), // css_instructor_id
            cursor.getInt(offset + 3), // css_say_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // css_difficulty
            cursor.getInt(offset + 5), // css_learn_stu_num
            cursor.getInt(offset + 6), // css_have_class_hard
            cursor.getInt(offset + 7), // css_have_class_mid
            cursor.getInt(offset + 8), // css_have_class_easy
            cursor.getInt(offset + 9), // css_homework_hard
            cursor.getInt(offset + 10), // css_homework_mid
            cursor.getInt(offset + 11) // css_homework_easy
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseSayStat entity, int offset) {
        // Overwrites each field of a given instance from the row, using the same offsets as the
        // constructing form, so an object held elsewhere sees the current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCss_co_id(cursor.getInt(offset + 1));
        entity.setCss_instructor_id(cursor.getInt(offset + 2));
        entity.setCss_say_id(cursor.getInt(offset + 3));
        entity.setCss_difficulty(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCss_learn_stu_num(cursor.getInt(offset + 5));
        entity.setCss_have_class_hard(cursor.getInt(offset + 6));
        entity.setCss_have_class_mid(cursor.getInt(offset + 7));
        entity.setCss_have_class_easy(cursor.getInt(offset + 8));
        entity.setCss_homework_hard(cursor.getInt(offset + 9));
        entity.setCss_homework_mid(cursor.getInt(offset + 10));
        entity.setCss_homework_easy(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseSayStat entity, long rowId) {
        // Copies the new row id into the entity so that it reports hasKey true and can be updated
        // or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseSayStat entity) {
        // Returns null both for a null entity and for one whose id has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CourseSayStat entity) {
        // Calls getId directly, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class accept updates of these entities.
        return true;
    }
    
}
