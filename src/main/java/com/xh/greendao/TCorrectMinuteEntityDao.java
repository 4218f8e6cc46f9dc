/*
 * Maps TCorrectMinuteEntity objects to rows of the SQLite table t_correct_minute through
 * greenDAO's AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the
 * schema. The bindValues overloads write an entity's fields into insert or update statements, and
 * the two readEntity methods and readKey read cursor rows back. One column order links all of
 * them: the Properties ordinals, the CREATE TABLE column list, the bind indexes (ordinal plus one)
 * and the cursor offsets. Adding or moving a column means changing every one of these places
 * together.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.TCorrectMinuteEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TCorrectMinuteEntityDao extends AbstractDao<TCorrectMinuteEntity, Long> {

    /**
     * Must match the table name written literally in createTable and dropTable, because those
     * methods do not read this constant.
     */
    public static final String TABLENAME = "t_correct_minute";

    /**
     * Properties of entity TCorrectMinuteEntity.<br>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the column's position in createTable and its cursor offset in
         * readEntity. For example, ISayId has ordinal 1, is read at offset + 1 and is bound at
         * index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ISayId = new Property(1, int.class, "iSayId", false, "I_SAY_ID");
        public final static Property IStudentId = new Property(2, int.class, "iStudentId", false, "I_STUDENT_ID");
        public final static Property ICorrectStatus = new Property(3, int.class, "iCorrectStatus", false, "I_CORRECT_STATUS");
        public final static Property SStudentMinute = new Property(4, String.class, "sStudentMinute", false, "S_STUDENT_MINUTE");
        public final static Property STeacherMinute = new Property(5, String.class, "sTeacherMinute", false, "S_TEACHER_MINUTE");
        public final static Property LocalTeacherJsonPath = new Property(6, String.class, "localTeacherJsonPath", false, "LOCAL_TEACHER_JSON_PATH");
        public final static Property LocalStudentJsonPath = new Property(7, String.class, "localStudentJsonPath", false, "LOCAL_STUDENT_JSON_PATH");
        public final static Property IsNetUpdate = new Property(8, int.class, "isNetUpdate", false, "IS_NET_UPDATE");
        public final static Property IsNeedUpload = new Property(9, int.class, "isNeedUpload", false, "IS_NEED_UPLOAD");
        public final static Property IsNeedUploadApp = new Property(10, int.class, "isNeedUploadApp", false, "IS_NEED_UPLOAD_APP");
    }


    public TCorrectMinuteEntityDao(DaoConfig config) {
        super(config);
    }

    public TCorrectMinuteEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts with "CREATE TABLE IF NOT EXISTS", so running
        // it against a database that already has the table does nothing. With false, SQLite raises
        // an error if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_correct_minute\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"I_SAY_ID\" INTEGER NOT NULL ," + // 1: iSayId
                "\"I_STUDENT_ID\" INTEGER NOT NULL ," + // 2: iStudentId
                "\"I_CORRECT_STATUS\" INTEGER NOT NULL ," + // 3: iCorrectStatus
                "\"S_STUDENT_MINUTE\" TEXT," + // 4: sStudentMinute
                "\"S_TEACHER_MINUTE\" TEXT," + // 5: sTeacherMinute
                "\"LOCAL_TEACHER_JSON_PATH\" TEXT," + // 6: localTeacherJsonPath
                "\"LOCAL_STUDENT_JSON_PATH\" TEXT," + // 7: localStudentJsonPath
                "\"IS_NET_UPDATE\" INTEGER NOT NULL ," + // 8: isNetUpdate
                "\"IS_NEED_UPLOAD\" INTEGER NOT NULL ," + // 9: isNeedUpload
                "\"IS_NEED_UPLOAD_APP\" INTEGER NOT NULL );"); // 10: isNeedUploadApp

    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error,
        // so callers must pass true when they are unsure.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_correct_minute\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TCorrectMinuteEntity entity) {
        // Clearing first resets every parameter to NULL. Null fields below are simply not bound,
        // so without this step a reused statement would keep the value bound for the previous
        // entity in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL. SQLite then assigns a fresh rowid to the INTEGER
        // PRIMARY KEY column, and updateKeyAfterInsert copies that rowid back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite parameters are 1-based, so each index is the Property ordinal plus one. The int
        // getters widen to long for bindLong.
        stmt.bindLong(2, entity.getISayId());
        stmt.bindLong(3, entity.getIStudentId());
        stmt.bindLong(4, entity.getICorrectStatus());

        String sStudentMinute = entity.getSStudentMinute();
        // The four TEXT columns are nullable, so a null string stays unbound and is stored as SQL
        // NULL.
        if (sStudentMinute != null) {
            stmt.bindString(5, sStudentMinute);
        }

        String sTeacherMinute = entity.getSTeacherMinute();
        if (sTeacherMinute != null) {
            stmt.bindString(6, sTeacherMinute);
        }

        String localTeacherJsonPath = entity.getLocalTeacherJsonPath();
        if (localTeacherJsonPath != null) {
            stmt.bindString(7, localTeacherJsonPath);
        }

        String localStudentJsonPath = entity.getLocalStudentJsonPath();
        if (localStudentJsonPath != null) {
            stmt.bindString(8, localStudentJsonPath);
        }
        stmt.bindLong(9, entity.getIsNetUpdate());
        stmt.bindLong(10, entity.getIsNeedUpload());
        stmt.bindLong(11, entity.getIsNeedUploadApp());
    }

    /**
     * Same bindings as the DatabaseStatement overload but on the Android SQLiteStatement type. The
     * index order must stay identical in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TCorrectMinuteEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getISayId());
        stmt.bindLong(3, entity.getIStudentId());
        stmt.bindLong(4, entity.getICorrectStatus());

        String sStudentMinute = entity.getSStudentMinute();
        if (sStudentMinute != null) {
            stmt.bindString(5, sStudentMinute);
        }

        String sTeacherMinute = entity.getSTeacherMinute();
        if (sTeacherMinute != null) {
            stmt.bindString(6, sTeacherMinute);
        }

        String localTeacherJsonPath = entity.getLocalTeacherJsonPath();
        if (localTeacherJsonPath != null) {
            stmt.bindString(7, localTeacherJsonPath);
        }

        String localStudentJsonPath = entity.getLocalStudentJsonPath();
        if (localStudentJsonPath != null) {
            stmt.bindString(8, localStudentJsonPath);
        }
        stmt.bindLong(9, entity.getIsNetUpdate());
        stmt.bindLong(10, entity.getIsNeedUpload());
        stmt.bindLong(11, entity.getIsNeedUploadApp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start. For example, with offset
        // 3 the key is read from column 3 and iSayId from column 4. A NULL _id gives back a null
        // key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TCorrectMinuteEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor-argument order. Only the id and the TEXT columns are
        // checked with isNull. The int columns are declared NOT NULL, so they are read directly.
        TCorrectMinuteEntity entity = new TCorrectMinuteEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // iSayId
                cursor.getInt(offset + 2), // iStudentId
                cursor.getInt(offset + 3), // iCorrectStatus
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sStudentMinute
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sTeacherMinute
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localTeacherJsonPath
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // localStudentJsonPath
                cursor.getInt(offset + 8), // isNetUpdate
                cursor.getInt(offset + 9), // isNeedUpload
                cursor.getInt(offset + 10) // isNeedUploadApp
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TCorrectMinuteEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setISayId(cursor.getInt(offset + 1));
        entity.setIStudentId(cursor.getInt(offset + 2));
        entity.setICorrectStatus(cursor.getInt(offset + 3));
        entity.setSStudentMinute(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSTeacherMinute(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalTeacherJsonPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocalStudentJsonPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsNetUpdate(cursor.getInt(offset + 8));
        entity.setIsNeedUpload(cursor.getInt(offset + 9));
        entity.setIsNeedUploadApp(cursor.getInt(offset + 10));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TCorrectMinuteEntity entity, long rowId) {
        // Stores the rowid SQLite gave the new row in the entity and returns it as the key, so
        // later updates and deletes find the row by _id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TCorrectMinuteEntity entity) {
        // Returns null for a null entity. hasKey below calls getId directly, so it needs a
        // non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TCorrectMinuteEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
