/*
 * Persists StudySayEntity objects in the STUDY_SAY_ENTITY table through greenDAO's AbstractDao.
 * Properties gives each of the nine columns an ordinal. bindValues writes a field to statement
 * parameter ordinal + 1, and readKey and readEntity read it back at cursor offset + ordinal, so
 * the column order in createTable, the bindings and the reads must all agree. The nullable Long id
 * is the row key, and updateKeyAfterInsert fills it in once SQLite has assigned a row id.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudySayEntity;

/**
 * DAO for table "STUDY_SAY_ENTITY".
*/
public class StudySayEntityDao extends AbstractDao<StudySayEntity, Long> {

    /**
     * The CREATE and DROP statements below repeat this name literally, so a rename must update
     * them as well.
     */
    public static final String TABLENAME = "STUDY_SAY_ENTITY";

    /**
     * Properties of entity StudySayEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property at ordinal 0; the true flag marks "_id" as primary key, and Long lets
         * an unsaved entity carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SayId = new Property(1, int.class, "sayId", false, "SAY_ID");
        public final static Property CourseId = new Property(2, int.class, "courseId", false, "COURSE_ID");
        public final static Property CourseName = new Property(3, String.class, "courseName", false, "COURSE_NAME");
        public final static Property SayName = new Property(4, String.class, "sayName", false, "SAY_NAME");
        public final static Property FinishWork = new Property(5, int.class, "finishWork", false, "FINISH_WORK");
        public final static Property NoFinishWork = new Property(6, int.class, "noFinishWork", false, "NO_FINISH_WORK");
        /**
         * ORDER is an SQL keyword and is usable as a column name only because createTable
         * double-quotes it.
         */
        public final static Property Order = new Property(7, int.class, "order", false, "ORDER");
        /**
         * downloadUrl is the last column and a nullable TEXT, so its bind and its read each need a
         * null check.
         */
        public final static Property DownloadUrl = new Property(8, String.class, "downloadUrl", false, "DOWNLOAD_URL");
    }


    /**
     * Creates the DAO from a DaoConfig with no DaoSession.
     */
    public StudySayEntityDao(DaoConfig config) {
        super(config);
    }
    
    public StudySayEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive int fields map to INTEGER NOT NULL and String fields to nullable TEXT, in the
        // same order as the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDY_SAY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SAY_ID\" INTEGER NOT NULL ," + // 1: sayId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 2: courseId
                "\"COURSE_NAME\" TEXT," + // 3: courseName
                "\"SAY_NAME\" TEXT," + // 4: sayName
                "\"FINISH_WORK\" INTEGER NOT NULL ," + // 5: finishWork
                "\"NO_FINISH_WORK\" INTEGER NOT NULL ," + // 6: noFinishWork
                "\"ORDER\" INTEGER NOT NULL ," + // 7: order
                "\"DOWNLOAD_URL\" TEXT);"); // 8: downloadUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDY_SAY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudySayEntity entity) {
        // Resets all parameters to NULL first, so a skipped null field is written as NULL rather
        // than as a value left over from the previous entity.
        stmt.clearBindings();
 
        // A null id leaves "_id" NULL, so SQLite picks the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // sayId and courseId are ints widened to long for bindLong; readEntity narrows them back
        // with getInt.
        stmt.bindLong(2, entity.getSayId());
        stmt.bindLong(3, entity.getCourseId());

        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }

        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(5, sayName);
        }
        // The three counters are primitives in NOT NULL columns, so they are bound with no null
        // check.
        stmt.bindLong(6, entity.getFinishWork());
        stmt.bindLong(7, entity.getNoFinishWork());
        stmt.bindLong(8, entity.getOrder());

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            // Parameter 9 is ordinal 8 plus one, because statement parameters start at 1 while
            // cursor offsets start at 0.
            stmt.bindString(9, downloadUrl);
        }
    }

    /**
     * Makes the same bindings on the platform SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudySayEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSayId());
        stmt.bindLong(3, entity.getCourseId());

        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }

        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(5, sayName);
        }
        stmt.bindLong(6, entity.getFinishWork());
        stmt.bindLong(7, entity.getNoFinishWork());
        stmt.bindLong(8, entity.getOrder());

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(9, downloadUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, where offset marks this entity's first column
        // in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudySayEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. isNull guards turn NULL TEXT into null, and NOT
        // NULL integer columns are read directly.
        StudySayEntity entity = new StudySayEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sayId
            cursor.getInt(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sayName
            cursor.getInt(offset + 5), // finishWork
            cursor.getInt(offset + 6), // noFinishWork
            cursor.getInt(offset + 7), // order
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // downloadUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudySayEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSayId(cursor.getInt(offset + 1));
        entity.setCourseId(cursor.getInt(offset + 2));
        entity.setCourseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFinishWork(cursor.getInt(offset + 5));
        entity.setNoFinishWork(cursor.getInt(offset + 6));
        entity.setOrder(cursor.getInt(offset + 7));
        entity.setDownloadUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudySayEntity entity, long rowId) {
        // Writes the SQLite row id into the entity, so an insert that gets row 7 leaves getId()
        // returning 7 for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudySayEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudySayEntity entity) {
        // Reads the id without a null check, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update entities in place through their setters, as
        // updateKeyAfterInsert and the setter-based readEntity do.
        return true;
    }
    
}
