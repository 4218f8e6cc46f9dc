/*
 * Maps StuCourseItem objects to rows of the STU_COURSE_ITEM SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long in _id. createTable and dropTable handle the schema, the
 * bindValues overloads copy the nine fields into a prepared statement, and the readEntity
 * overloads rebuild entities from a cursor. Property ordinals, CREATE TABLE column order and
 * cursor offsets run 0 to 8, while bind positions run 1 to 9. The key SQLite assigns on insert is
 * copied back into the entity by updateKeyAfterInsert.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StuCourseItem;

/**
 * DAO for table "STU_COURSE_ITEM".
*/
public class StuCourseItemDao extends AbstractDao<StuCourseItem, Long> {

    /**
     * The create and drop SQL repeat this name literally, so a rename must change them too.
     */
    public static final String TABLENAME = "STU_COURSE_ITEM";

    /**
     * Properties of entity StuCourseItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals here double as cursor offsets relative to the entity's first column; only Id is
         * the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mci_mc_id = new Property(1, int.class, "mci_mc_id", false, "MCI_MC_ID");
        public final static Property Mci_co_id = new Property(2, int.class, "mci_co_id", false, "MCI_CO_ID");
        public final static Property Mci_co_name = new Property(3, String.class, "mci_co_name", false, "MCI_CO_NAME");
        public final static Property Mci_cover_img = new Property(4, String.class, "mci_cover_img", false, "MCI_COVER_IMG");
        public final static Property Mci_grade_name = new Property(5, String.class, "mci_grade_name", false, "MCI_GRADE_NAME");
        public final static Property Mci_subject_name = new Property(6, String.class, "mci_subject_name", false, "MCI_SUBJECT_NAME");
        public final static Property Mci_learn_number = new Property(7, int.class, "mci_learn_number", false, "MCI_LEARN_NUMBER");
        public final static Property Mci_co_intro = new Property(8, String.class, "mci_co_intro", false, "MCI_CO_INTRO");
    }


    public StuCourseItemDao(DaoConfig config) {
        super(config);
    }
    
    public StuCourseItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated call harmless when the table is already present; without
        // it, creating an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three int fields map to INTEGER NOT NULL and the String fields to nullable TEXT; _id
        // as INTEGER PRIMARY KEY lets SQLite assign a key when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"STU_COURSE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MCI_MC_ID\" INTEGER NOT NULL ," + // 1: mci_mc_id
                "\"MCI_CO_ID\" INTEGER NOT NULL ," + // 2: mci_co_id
                "\"MCI_CO_NAME\" TEXT," + // 3: mci_co_name
                "\"MCI_COVER_IMG\" TEXT," + // 4: mci_cover_img
                "\"MCI_GRADE_NAME\" TEXT," + // 5: mci_grade_name
                "\"MCI_SUBJECT_NAME\" TEXT," + // 6: mci_subject_name
                "\"MCI_LEARN_NUMBER\" INTEGER NOT NULL ," + // 7: mci_learn_number
                "\"MCI_CO_INTRO\" TEXT);"); // 8: mci_co_intro
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table fails; all rows are lost in either case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STU_COURSE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StuCourseItem entity) {
        // Clearing first keeps a reused statement from carrying the previous entity's values into
        // positions skipped for nulls here.
        stmt.clearBindings();
 
        // Bind positions are the Property ordinal plus one, e.g. mci_co_intro (ordinal 8) binds at
        // 9; a null id leaves position 1 NULL for SQLite to fill.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMci_mc_id());
        stmt.bindLong(3, entity.getMci_co_id());

        // A null String is left unbound and so stored as NULL; an empty string is stored as an
        // empty string.
        String mci_co_name = entity.getMci_co_name();
        if (mci_co_name != null) {
            stmt.bindString(4, mci_co_name);
        }

        String mci_cover_img = entity.getMci_cover_img();
        if (mci_cover_img != null) {
            stmt.bindString(5, mci_cover_img);
        }

        String mci_grade_name = entity.getMci_grade_name();
        if (mci_grade_name != null) {
            stmt.bindString(6, mci_grade_name);
        }

        String mci_subject_name = entity.getMci_subject_name();
        if (mci_subject_name != null) {
            stmt.bindString(7, mci_subject_name);
        }
        stmt.bindLong(8, entity.getMci_learn_number());

        String mci_co_intro = entity.getMci_co_intro();
        if (mci_co_intro != null) {
            stmt.bindString(9, mci_co_intro);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; positions and null
     * handling must stay identical between the two.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StuCourseItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMci_mc_id());
        stmt.bindLong(3, entity.getMci_co_id());

        String mci_co_name = entity.getMci_co_name();
        if (mci_co_name != null) {
            stmt.bindString(4, mci_co_name);
        }

        String mci_cover_img = entity.getMci_cover_img();
        if (mci_cover_img != null) {
            stmt.bindString(5, mci_cover_img);
        }

        String mci_grade_name = entity.getMci_grade_name();
        if (mci_grade_name != null) {
            stmt.bindString(6, mci_grade_name);
        }

        String mci_subject_name = entity.getMci_subject_name();
        if (mci_subject_name != null) {
            stmt.bindString(7, mci_subject_name);
        }
        stmt.bindLong(8, entity.getMci_learn_number());

        String mci_co_intro = entity.getMci_co_intro();
        if (mci_co_intro != null) {
            stmt.bindString(9, mci_co_intro);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StuCourseItem readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, e.g. with offset 2 mci_learn_number comes from
        // column 9; nullable TEXT columns go through isNull so they become null, and the arguments
        // must follow the positional constructor order.
        StuCourseItem entity = new StuCourseItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // mci_mc_id
            cursor.getInt(offset + 2), // mci_co_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mci_co_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mci_cover_img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mci_grade_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mci_subject_name
            cursor.getInt(offset + 7), // mci_learn_number
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // mci_co_intro
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StuCourseItem entity, int offset) {
        // Overwrites every field of an existing entity, id included, with the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMci_mc_id(cursor.getInt(offset + 1));
        entity.setMci_co_id(cursor.getInt(offset + 2));
        entity.setMci_co_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMci_cover_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMci_grade_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMci_subject_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMci_learn_number(cursor.getInt(offset + 7));
        entity.setMci_co_intro(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StuCourseItem entity, long rowId) {
        // Stores the rowid SQLite reported for the insert as the entity's id, which equals _id
        // because it is the INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StuCourseItem entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StuCourseItem entity) {
        // Calls getId directly, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write back into entities, such as setting the generated id after
        // insert.
        return true;
    }
    
}
