/*
 * Maps WarningListEntity objects to rows of t_warning_list_entity through greenDAO's AbstractDao.
 * AbstractDao calls bindValues to fill insert and update statements and readEntity to rebuild
 * entities from cursor rows. Property ordinals, the CREATE TABLE column order, the bind indices
 * minus one and the cursor offsets all share one layout that must change together. The key is a
 * primitive long, so it is always bound and never left for SQLite to choose. STUDENT_ID is UNIQUE,
 * so at most one row exists per student, and the boolean ischeck is stored as an INTEGER 1 or 0.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.WarningListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_warning_list_entity".
*/
public class WarningListEntityDao extends AbstractDao<WarningListEntity, Long> {

    public static final String TABLENAME = "t_warning_list_entity";

    /**
     * Properties of entity WarningListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primitive long key on _id. As with every property here, its cursor
         * offset equals its ordinal and its bind index is one more.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, int.class, "studentId", false, "STUDENT_ID");
        public final static Property IsDone = new Property(2, int.class, "isDone", false, "IS_DONE");
        public final static Property StuName = new Property(3, String.class, "stuName", false, "STU_NAME");
        public final static Property SayName = new Property(4, String.class, "sayName", false, "SAY_NAME");
        public final static Property AverageScore = new Property(5, String.class, "averageScore", false, "AVERAGE_SCORE");
        public final static Property LastScore = new Property(6, String.class, "lastScore", false, "LAST_SCORE");
        public final static Property CurrentScore = new Property(7, String.class, "currentScore", false, "CURRENT_SCORE");
        /**
         * A Java boolean held in an INTEGER column, converted in bindValues and readEntity.
         */
        public final static Property Ischeck = new Property(8, boolean.class, "ischeck", false, "ISCHECK");
    }


    public WarningListEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WarningListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A second row with an existing STUDENT_ID breaks the UNIQUE constraint, so a plain insert
        // of that row fails. The five TEXT columns are the only ones that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_warning_list_entity\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL UNIQUE ," + // 1: studentId
                "\"IS_DONE\" INTEGER NOT NULL ," + // 2: isDone
                "\"STU_NAME\" TEXT," + // 3: stuName
                "\"SAY_NAME\" TEXT," + // 4: sayName
                "\"AVERAGE_SCORE\" TEXT," + // 5: averageScore
                "\"LAST_SCORE\" TEXT," + // 6: lastScore
                "\"CURRENT_SCORE\" TEXT," + // 7: currentScore
                "\"ISCHECK\" INTEGER NOT NULL );"); // 8: ischeck
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_warning_list_entity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WarningListEntity entity) {
        // Cleared first because the statement is reused across rows. Without this, any text field
        // skipped below as null would keep the previous row's value rather than become NULL.
        stmt.clearBindings();
        // The id is bound unconditionally because a primitive long cannot be null, so whatever
        // value it holds becomes the row's _id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getIsDone());
 
        String stuName = entity.getStuName();
        if (stuName != null) {
            stmt.bindString(4, stuName);
        }
 
        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(5, sayName);
        }
 
        String averageScore = entity.getAverageScore();
        if (averageScore != null) {
            stmt.bindString(6, averageScore);
        }
 
        String lastScore = entity.getLastScore();
        if (lastScore != null) {
            stmt.bindString(7, lastScore);
        }
 
        String currentScore = entity.getCurrentScore();
        if (currentScore != null) {
            stmt.bindString(8, currentScore);
        }
        // Writes true as 1 and false as 0.
        stmt.bindLong(9, entity.getIscheck() ? 1L: 0L);
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement; both must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WarningListEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getIsDone());
 
        String stuName = entity.getStuName();
        if (stuName != null) {
            stmt.bindString(4, stuName);
        }
 
        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(5, sayName);
        }
 
        String averageScore = entity.getAverageScore();
        if (averageScore != null) {
            stmt.bindString(6, averageScore);
        }
 
        String lastScore = entity.getLastScore();
        if (lastScore != null) {
            stmt.bindString(7, lastScore);
        }
 
        String currentScore = entity.getCurrentScore();
        if (currentScore != null) {
            stmt.bindString(8, currentScore);
        }
        stmt.bindLong(9, entity.getIscheck() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No NULL check is made here, since _id is declared NOT NULL in this table.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WarningListEntity readEntity(Cursor cursor, int offset) {
        // Columns start at offset; with offset 2, for example, id comes from column 2 and ischeck
        // from column 10. ischeck reads true for any non-zero stored value, so a stored 2 also
        // gives true.
        WarningListEntity entity = new WarningListEntity(
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getInt(offset + 2), // isDone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stuName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sayName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // averageScore
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastScore
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currentScore
            cursor.getShort(offset + 8) != 0 // ischeck
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WarningListEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same layout as the constructor path
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setIsDone(cursor.getInt(offset + 2));
        entity.setStuName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAverageScore(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastScore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrentScore(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIscheck(cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WarningListEntity entity, long rowId) {
        // Copies the SQLite row id back into the entity. Because _id is INTEGER PRIMARY KEY and
        // the id was bound, the row id equals the bound id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WarningListEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WarningListEntity entity) {
        // Every call throws. With a primitive key there is no null id that could mark an entity as
        // new rather than stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows, matched by key, from changed
        // entities.
        return true;
    }

}
