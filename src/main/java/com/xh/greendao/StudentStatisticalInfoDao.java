/*
 * Maps StudentStatisticalInfo objects to the fourteen-column STUDENT_STATISTICAL_INFO table, keyed
 * by a nullable Long id in "_id". The integer and REAL columns are NOT NULL and bound for every
 * entity. The four TEXT columns, courseName, sayName, schoolTime and statuName, are bound only
 * when non-null and read back as null when NULL. bindValues, both readEntity methods and the
 * Properties ordinals share one column order: bind position is ordinal plus one, and cursor index
 * is offset plus ordinal. updateKeyAfterInsert copies the inserted row id into the entity, so
 * getKey returns it afterwards.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StudentStatisticalInfo;

/**
 * DAO for table "STUDENT_STATISTICAL_INFO".
*/
public class StudentStatisticalInfoDao extends AbstractDao<StudentStatisticalInfo, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "STUDENT_STATISTICAL_INFO";

    /**
     * Properties of entity StudentStatisticalInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0. readKey, getKey, hasKey and updateKeyAfterInsert all operate
         * on this id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, int.class, "studentId", false, "STUDENT_ID");
        public final static Property CourseId = new Property(2, int.class, "courseId", false, "COURSE_ID");
        public final static Property CourseName = new Property(3, String.class, "courseName", false, "COURSE_NAME");
        public final static Property SayId = new Property(4, int.class, "sayId", false, "SAY_ID");
        public final static Property SayName = new Property(5, String.class, "sayName", false, "SAY_NAME");
        public final static Property SchoolTime = new Property(6, String.class, "schoolTime", false, "SCHOOL_TIME");
        public final static Property ListenExplainNum = new Property(7, int.class, "listenExplainNum", false, "LISTEN_EXPLAIN_NUM");
        /**
         * A float field stored in a REAL column. It is bound with bindDouble and read back with
         * getFloat.
         */
        public final static Property TotalScore = new Property(8, float.class, "totalScore", false, "TOTAL_SCORE");
        /**
         * The field order maps to a column named "ORDER", an SQL keyword. createTable quotes every
         * column name, which is what lets this column be declared.
         */
        public final static Property Order = new Property(9, int.class, "order", false, "ORDER");
        public final static Property Statu = new Property(10, int.class, "statu", false, "STATU");
        public final static Property StatuName = new Property(11, String.class, "statuName", false, "STATU_NAME");
        public final static Property RectifyNum = new Property(12, int.class, "rectifyNum", false, "RECTIFY_NUM");
        public final static Property ErrorTopicNum = new Property(13, int.class, "errorTopicNum", false, "ERROR_TOPIC_NUM");
    }


    public StudentStatisticalInfoDao(DaoConfig config) {
        super(config);
    }
    
    public StudentStatisticalInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each line's trailing number is the Properties ordinal. TOTAL_SCORE is the only REAL
        // column, and the TEXT columns carry no NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_STATISTICAL_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 2: courseId
                "\"COURSE_NAME\" TEXT," + // 3: courseName
                "\"SAY_ID\" INTEGER NOT NULL ," + // 4: sayId
                "\"SAY_NAME\" TEXT," + // 5: sayName
                "\"SCHOOL_TIME\" TEXT," + // 6: schoolTime
                "\"LISTEN_EXPLAIN_NUM\" INTEGER NOT NULL ," + // 7: listenExplainNum
                "\"TOTAL_SCORE\" REAL NOT NULL ," + // 8: totalScore
                "\"ORDER\" INTEGER NOT NULL ," + // 9: order
                "\"STATU\" INTEGER NOT NULL ," + // 10: statu
                "\"STATU_NAME\" TEXT," + // 11: statuName
                "\"RECTIFY_NUM\" INTEGER NOT NULL ," + // 12: rectifyNum
                "\"ERROR_TOPIC_NUM\" INTEGER NOT NULL );"); // 13: errorTopicNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_STATISTICAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentStatisticalInfo entity) {
        // The id and four strings may be skipped below, so clearing first turns every skipped
        // position into NULL instead of a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getCourseId());

        // Position 4 is ordinal 3. A null courseName leaves it NULL.
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
        stmt.bindLong(5, entity.getSayId());

        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(6, sayName);
        }

        String schoolTime = entity.getSchoolTime();
        if (schoolTime != null) {
            stmt.bindString(7, schoolTime);
        }
        stmt.bindLong(8, entity.getListenExplainNum());
        // Widening the float to double is exact, so the REAL holds the entity's value, and
        // getFloat on read yields the same float.
        stmt.bindDouble(9, entity.getTotalScore());
        // The ORDER column: ordinal 9, bound at position 10.
        stmt.bindLong(10, entity.getOrder());
        stmt.bindLong(11, entity.getStatu());

        // Position 12 is statuName at ordinal 11, the last optional string. The two int columns
        // that follow are always bound.
        String statuName = entity.getStatuName();
        if (statuName != null) {
            stmt.bindString(12, statuName);
        }
        stmt.bindLong(13, entity.getRectifyNum());
        stmt.bindLong(14, entity.getErrorTopicNum());
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but for Android's SQLiteStatement; a
     * column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentStatisticalInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindLong(3, entity.getCourseId());

        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
        stmt.bindLong(5, entity.getSayId());

        String sayName = entity.getSayName();
        if (sayName != null) {
            stmt.bindString(6, sayName);
        }

        String schoolTime = entity.getSchoolTime();
        if (schoolTime != null) {
            stmt.bindString(7, schoolTime);
        }
        stmt.bindLong(8, entity.getListenExplainNum());
        stmt.bindDouble(9, entity.getTotalScore());
        stmt.bindLong(10, entity.getOrder());
        stmt.bindLong(11, entity.getStatu());

        String statuName = entity.getStatuName();
        if (statuName != null) {
            stmt.bindString(12, statuName);
        }
        stmt.bindLong(13, entity.getRectifyNum());
        stmt.bindLong(14, entity.getErrorTopicNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key column at offset. A NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentStatisticalInfo readEntity(Cursor cursor, int offset) {
        // With offset 0, index 8 is TOTAL_SCORE and index 11 is STATU_NAME. Only indices 0, 3, 5,
        // 6 and 11 are checked for NULL, because the other columns are declared NOT NULL.
        StudentStatisticalInfo entity = new StudentStatisticalInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getInt(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseName
            cursor.getInt(offset + 4), // sayId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sayName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // schoolTime
            cursor.getInt(offset + 7), // listenExplainNum
            cursor.getFloat(offset + 8), // totalScore
            cursor.getInt(offset + 9), // order
            cursor.getInt(offset + 10), // statu
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // statuName
            cursor.getInt(offset + 12), // rectifyNum
            cursor.getInt(offset + 13) // errorTopicNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentStatisticalInfo entity, int offset) {
        // Refreshes an existing entity in place from the same fourteen columns, overwriting every
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setCourseId(cursor.getInt(offset + 2));
        entity.setCourseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSayId(cursor.getInt(offset + 4));
        entity.setSayName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSchoolTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setListenExplainNum(cursor.getInt(offset + 7));
        entity.setTotalScore(cursor.getFloat(offset + 8));
        entity.setOrder(cursor.getInt(offset + 9));
        entity.setStatu(cursor.getInt(offset + 10));
        entity.setStatuName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRectifyNum(cursor.getInt(offset + 12));
        entity.setErrorTopicNum(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentStatisticalInfo entity, long rowId) {
        // SQLite's row id for the new row becomes the entity's id and is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentStatisticalInfo entity) {
        // Null-safe: a null entity and an entity never inserted both give a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentStatisticalInfo entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks these entities as updatable by the base class.
        return true;
    }
    
}
