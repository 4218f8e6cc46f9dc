/*
 * Stores NoCorrectTopicEntity objects in one SQLite table by filling in the hooks that greenDAO's
 * AbstractDao calls to create the table, bind statements, read cursor rows and manage keys. The
 * Properties ordinals, the column order in createTable, the bind indexes (ordinal + 1) and the
 * cursor offsets (offset + ordinal) all describe the same eight columns in one order. Adding,
 * removing or moving a column therefore means changing all four. A row inserted without an id gets
 * one from SQLite, and updateKeyAfterInsert copies it back into the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;

/**
 * DAO for table "NO_CORRECT_TOPIC_ENTITY".
*/
public class NoCorrectTopicEntityDao extends AbstractDao<NoCorrectTopicEntity, Long> {

    /**
     * Must stay equal to the quoted table name that createTable and dropTable write out
     * separately.
     */
    public static final String TABLENAME = "NO_CORRECT_TOPIC_ENTITY";

    /**
     * Properties of entity NoCorrectTopicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Long.class lets a new entity carry a null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, int.class, "courseId", false, "COURSE_ID");
        public final static Property SayId = new Property(2, int.class, "sayId", false, "SAY_ID");
        public final static Property CourseName = new Property(3, String.class, "courseName", false, "COURSE_NAME");
        public final static Property SayName = new Property(4, String.class, "sayName", false, "SAY_NAME");
        public final static Property NoRatifyNumber = new Property(5, int.class, "noRatifyNumber", false, "NO_RATIFY_NUMBER");
        /**
         * ORDER is an SQL keyword, so this column works in createTable only because each name
         * there is double-quoted; hand-written SQL must quote it too.
         */
        public final static Property Order = new Property(6, int.class, "order", false, "ORDER");
        public final static Property DownloadUrl = new Property(7, String.class, "downloadUrl", false, "DOWNLOAD_URL");
    }


    public NoCorrectTopicEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NoCorrectTopicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY, _id is the SQLite rowid, so binding NULL to it on insert gets a
        // fresh value.
        db.execSQL("CREATE TABLE " + constraint + "\"NO_CORRECT_TOPIC_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 1: courseId
                "\"SAY_ID\" INTEGER NOT NULL ," + // 2: sayId
                "\"COURSE_NAME\" TEXT," + // 3: courseName
                "\"SAY_NAME\" TEXT," + // 4: sayName
                "\"NO_RATIFY_NUMBER\" INTEGER NOT NULL ," + // 5: noRatifyNumber
                "\"ORDER\" INTEGER NOT NULL ," + // 6: order
                "\"DOWNLOAD_URL\" TEXT);"); // 7: downloadUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NO_CORRECT_TOPIC_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity into a prepared insert or update statement at index ordinal + 1; for
     * example downloadUrl, ordinal 7, goes to index 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NoCorrectTopicEntity entity) {
        // The statement is reused across entities and bindings persist until cleared, so without
        // this a null field skipped below would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getSayId());

        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }

        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(5, sayName);
        }
        stmt.bindLong(6, entity.getNoRatifyNumber());
        stmt.bindLong(7, entity.getOrder());

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(8, downloadUrl);
        }
    }

    /**
     * Same bindings for a raw SQLiteStatement; keep both overloads identical so either path writes
     * the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoCorrectTopicEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getSayId());

        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }

        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(5, sayName);
        }
        stmt.bindLong(6, entity.getNoRatifyNumber());
        stmt.bindLong(7, entity.getOrder());

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(8, downloadUrl);
        }
    }

    /**
     * offset is the cursor index of this entity's first column, so the key sits at offset + 0, and
     * null is returned when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one row, with column offset + n feeding the field with ordinal n;
     * text columns pass through isNull so NULL stays null.
     */
    @Override
    public NoCorrectTopicEntity readEntity(Cursor cursor, int offset) {
        NoCorrectTopicEntity entity = new NoCorrectTopicEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // courseId
            cursor.getInt(offset + 2), // sayId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sayName
            cursor.getInt(offset + 5), // noRatifyNumber
            cursor.getInt(offset + 6), // order
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // downloadUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoCorrectTopicEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getInt(offset + 1));
        entity.setSayId(cursor.getInt(offset + 2));
        entity.setCourseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNoRatifyNumber(cursor.getInt(offset + 5));
        entity.setOrder(cursor.getInt(offset + 6));
        entity.setDownloadUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * Receives the rowid SQLite assigned on insert, which is also the _id value, and stores it as
     * the entity's id.
     */
    @Override
    protected final Long updateKeyAfterInsert(NoCorrectTopicEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoCorrectTopicEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; returns true once an id exists, whether set by the
     * caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(NoCorrectTopicEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
