/*
 * Maps MonitoringInfoEntity objects to rows of the SQLite table t_monitoring_info through
 * greenDAO's AbstractDao, keyed by a nullable Long id that aliases the row id. The Properties
 * ordinals, the column order in createTable, the bind indexes in both bindValues methods and the
 * cursor offsets in readKey and both readEntity methods all follow one layout: a column with
 * ordinal n is bound at index n + 1 and read at offset + n. createTable must run before any insert
 * or query. After an insert, updateKeyAfterInsert writes the assigned row id back into the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_monitoring_info".
 */
public class MonitoringInfoEntityDao extends AbstractDao<MonitoringInfoEntity, Long> {

    /**
     * Names the table; createTable, dropTable and the index statements write the same name as
     * string literals rather than reading this constant, so renaming the table means changing all
     * of them together.
     */
    public static final String TABLENAME = "t_monitoring_info";

    /**
     * Properties of entity MonitoringInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property: ordinal 0, a Long so it can be null before the first insert, primary-key
         * flag true, column "_id". Each Property's ordinal is its position in the row layout, and
         * QueryBuilder conditions use the column name given last.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each int field maps to an INTEGER NOT NULL column; the entity holds primitives, so these
         * are always bound and are read without an isNull check.
         */
        public final static Property Mi_offline_flag = new Property(1, int.class, "mi_offline_flag", false, "MI_OFFLINE_FLAG");
        public final static Property Mi_signFlag = new Property(2, int.class, "mi_signFlag", false, "MI_SIGN_FLAG");
        /**
         * String fields such as this one map to nullable TEXT columns: a null value is stored as
         * SQL NULL, because bindValues skips it, and it reads back as null.
         */
        public final static Property Mi_sign_time = new Property(3, String.class, "mi_sign_time", false, "MI_SIGN_TIME");
        public final static Property Mi_status1 = new Property(4, int.class, "mi_status1", false, "MI_STATUS1");
        public final static Property Mi_status2 = new Property(5, int.class, "mi_status2", false, "MI_STATUS2");
        public final static Property Mi_status3 = new Property(6, int.class, "mi_status3", false, "MI_STATUS3");
        public final static Property Mi_status4 = new Property(7, int.class, "mi_status4", false, "MI_STATUS4");
        public final static Property Mi_status5 = new Property(8, int.class, "mi_status5", false, "MI_STATUS5");
        public final static Property Mi_status6 = new Property(9, int.class, "mi_status6", false, "MI_STATUS6");
        public final static Property Mi_status7 = new Property(10, int.class, "mi_status7", false, "MI_STATUS7");
        public final static Property Mi_status8 = new Property(11, int.class, "mi_status8", false, "MI_STATUS8");
        public final static Property Mi_error_num1 = new Property(12, int.class, "mi_error_num1", false, "MI_ERROR_NUM1");
        public final static Property Mi_error_num2 = new Property(13, int.class, "mi_error_num2", false, "MI_ERROR_NUM2");
        public final static Property Mi_error_num3 = new Property(14, int.class, "mi_error_num3", false, "MI_ERROR_NUM3");
        public final static Property Mi_error_num_last = new Property(15, int.class, "mi_error_num_last", false, "MI_ERROR_NUM_LAST");
        public final static Property Mi_sign_score = new Property(16, int.class, "mi_sign_score", false, "MI_SIGN_SCORE");
        public final static Property Mi_score1 = new Property(17, int.class, "mi_score1", false, "MI_SCORE1");
        public final static Property Mi_score2 = new Property(18, int.class, "mi_score2", false, "MI_SCORE2");
        public final static Property Mi_score3 = new Property(19, int.class, "mi_score3", false, "MI_SCORE3");
        /**
         * The column name here must match the DDL exactly, double underscore included, or queries
         * built on this property refer to a column the table does not have.
         */
        public final static Property Mi_score_LAST = new Property(20, int.class, "mi_score_LAST", false, "MI_SCORE__LAST");
        public final static Property Mi_score_total = new Property(21, int.class, "mi_score_total", false, "MI_SCORE_TOTAL");
        /**
         * MI_STU_ID, MI_STUDENT_COURSE_ID and MI_SAY_ID are the three columns createTable indexes,
         * so QueryBuilder conditions on these properties can use an index.
         */
        public final static Property Mi_stu_id = new Property(22, int.class, "mi_stu_id", false, "MI_STU_ID");
        public final static Property Mi_student_course_id = new Property(23, int.class, "mi_student_course_id", false, "MI_STUDENT_COURSE_ID");
        public final static Property Mi_co_resource_id = new Property(24, int.class, "mi_co_resource_id", false, "MI_CO_RESOURCE_ID");
        public final static Property Mi_say_id = new Property(25, int.class, "mi_say_id", false, "MI_SAY_ID");
        public final static Property Mi_instructor_id = new Property(26, int.class, "mi_instructor_id", false, "MI_INSTRUCTOR_ID");
        /**
         * Unlike the other String columns, the three time columns are TEXT NOT NULL, so the entity
         * must hold non-null strings for them before an insert or update.
         */
        public final static Property Mi_time1 = new Property(27, String.class, "mi_time1", false, "MI_TIME1");
        public final static Property Mi_time2 = new Property(28, String.class, "mi_time2", false, "MI_TIME2");
        public final static Property Mi_time3 = new Property(29, String.class, "mi_time3", false, "MI_TIME3");
        public final static Property Mi_work_count = new Property(30, int.class, "mi_work_count", false, "MI_WORK_COUNT");
        public final static Property Mi_url_first = new Property(31, String.class, "mi_url_first", false, "MI_URL_FIRST");
        public final static Property Mi_url_second = new Property(32, String.class, "mi_url_second", false, "MI_URL_SECOND");
        public final static Property Mi_url_third = new Property(33, String.class, "mi_url_third", false, "MI_URL_THIRD");
        public final static Property Mi_upload_flag = new Property(34, int.class, "mi_upload_flag", false, "MI_UPLOAD_FLAG");
        public final static Property Mi_node_id1 = new Property(35, int.class, "mi_node_id1", false, "MI_NODE_ID1");
        public final static Property Mi_node_id2 = new Property(36, int.class, "mi_node_id2", false, "MI_NODE_ID2");
        /**
         * Ordinal 37 is the last one. A new column would take ordinal 38, bind index 39 and cursor
         * position offset + 38, and it must be added to Properties, createTable, both bindValues
         * methods and both readEntity methods at once.
         */
        public final static Property Mi_node_id3 = new Property(37, int.class, "mi_node_id3", false, "MI_NODE_ID3");
    }


    /**
     * The DaoConfig carries the table's column and key information, which the base class uses to
     * build its SQL for this entity.
     */
    public MonitoringInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the DaoSession to the base class.
     */
    public MonitoringInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the same prefix goes on the table and on each index, so
        // calling createTable on a database that already has them does nothing. When it is false,
        // a second call fails inside execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Properties ordinal order. Because _id is an INTEGER PRIMARY KEY,
        // it is SQLite's row id, so a row inserted with a NULL _id is given a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"t_monitoring_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MI_OFFLINE_FLAG\" INTEGER NOT NULL ," + // 1: mi_offline_flag
                "\"MI_SIGN_FLAG\" INTEGER NOT NULL ," + // 2: mi_signFlag
                "\"MI_SIGN_TIME\" TEXT," + // 3: mi_sign_time
                "\"MI_STATUS1\" INTEGER NOT NULL ," + // 4: mi_status1
                "\"MI_STATUS2\" INTEGER NOT NULL ," + // 5: mi_status2
                "\"MI_STATUS3\" INTEGER NOT NULL ," + // 6: mi_status3
                "\"MI_STATUS4\" INTEGER NOT NULL ," + // 7: mi_status4
                "\"MI_STATUS5\" INTEGER NOT NULL ," + // 8: mi_status5
                "\"MI_STATUS6\" INTEGER NOT NULL ," + // 9: mi_status6
                "\"MI_STATUS7\" INTEGER NOT NULL ," + // 10: mi_status7
                "\"MI_STATUS8\" INTEGER NOT NULL ," + // 11: mi_status8
                "\"MI_ERROR_NUM1\" INTEGER NOT NULL ," + // 12: mi_error_num1
                "\"MI_ERROR_NUM2\" INTEGER NOT NULL ," + // 13: mi_error_num2
                "\"MI_ERROR_NUM3\" INTEGER NOT NULL ," + // 14: mi_error_num3
                "\"MI_ERROR_NUM_LAST\" INTEGER NOT NULL ," + // 15: mi_error_num_last
                "\"MI_SIGN_SCORE\" INTEGER NOT NULL ," + // 16: mi_sign_score
                "\"MI_SCORE1\" INTEGER NOT NULL ," + // 17: mi_score1
                "\"MI_SCORE2\" INTEGER NOT NULL ," + // 18: mi_score2
                "\"MI_SCORE3\" INTEGER NOT NULL ," + // 19: mi_score3
                "\"MI_SCORE__LAST\" INTEGER NOT NULL ," + // 20: mi_score_LAST
                "\"MI_SCORE_TOTAL\" INTEGER NOT NULL ," + // 21: mi_score_total
                "\"MI_STU_ID\" INTEGER NOT NULL ," + // 22: mi_stu_id
                "\"MI_STUDENT_COURSE_ID\" INTEGER NOT NULL ," + // 23: mi_student_course_id
                "\"MI_CO_RESOURCE_ID\" INTEGER NOT NULL ," + // 24: mi_co_resource_id
                "\"MI_SAY_ID\" INTEGER NOT NULL ," + // 25: mi_say_id
                "\"MI_INSTRUCTOR_ID\" INTEGER NOT NULL ," + // 26: mi_instructor_id
                "\"MI_TIME1\" TEXT NOT NULL ," + // 27: mi_time1
                "\"MI_TIME2\" TEXT NOT NULL ," + // 28: mi_time2
                "\"MI_TIME3\" TEXT NOT NULL ," + // 29: mi_time3
                "\"MI_WORK_COUNT\" INTEGER NOT NULL ," + // 30: mi_work_count
                "\"MI_URL_FIRST\" TEXT," + // 31: mi_url_first
                "\"MI_URL_SECOND\" TEXT," + // 32: mi_url_second
                "\"MI_URL_THIRD\" TEXT," + // 33: mi_url_third
                "\"MI_UPLOAD_FLAG\" INTEGER NOT NULL ," + // 34: mi_upload_flag
                "\"MI_NODE_ID1\" INTEGER NOT NULL ," + // 35: mi_node_id1
                "\"MI_NODE_ID2\" INTEGER NOT NULL ," + // 36: mi_node_id2
                "\"MI_NODE_ID3\" INTEGER NOT NULL );"); // 37: mi_node_id3
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_monitoring_info_MI_STU_ID ON t_monitoring_info" +
                " (\"MI_STU_ID\" ASC);");
        // Each index covers a single column in ascending order, and each is created after the
        // table it refers to.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_monitoring_info_MI_STUDENT_COURSE_ID ON t_monitoring_info" +
                " (\"MI_STUDENT_COURSE_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_monitoring_info_MI_SAY_ID ON t_monitoring_info" +
                " (\"MI_SAY_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's three indexes along with it, so no separate DROP INDEX is
        // needed. When ifExists is false, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_monitoring_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MonitoringInfoEntity entity) {
        // A prepared statement may be reused for many entities, and a cleared parameter counts as
        // NULL. Without this step, a nullable column skipped below would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new row id on insert. A
        // non-null id is written as given: an entity with id 5 binds 5 at index 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes start at 1 and equal ordinal + 1: mi_offline_flag has ordinal 1 and binds
        // at index 2.
        stmt.bindLong(2, entity.getMi_offline_flag());
        stmt.bindLong(3, entity.getMi_signFlag());
 
        // Nullable text is bound only when present; otherwise it stays NULL from clearBindings
        // above.
        String mi_sign_time = entity.getMi_sign_time();
        if (mi_sign_time != null) {
            stmt.bindString(4, mi_sign_time);
        }
        stmt.bindLong(5, entity.getMi_status1());
        stmt.bindLong(6, entity.getMi_status2());
        stmt.bindLong(7, entity.getMi_status3());
        stmt.bindLong(8, entity.getMi_status4());
        stmt.bindLong(9, entity.getMi_status5());
        stmt.bindLong(10, entity.getMi_status6());
        stmt.bindLong(11, entity.getMi_status7());
        stmt.bindLong(12, entity.getMi_status8());
        stmt.bindLong(13, entity.getMi_error_num1());
        stmt.bindLong(14, entity.getMi_error_num2());
        stmt.bindLong(15, entity.getMi_error_num3());
        stmt.bindLong(16, entity.getMi_error_num_last());
        stmt.bindLong(17, entity.getMi_sign_score());
        stmt.bindLong(18, entity.getMi_score1());
        stmt.bindLong(19, entity.getMi_score2());
        stmt.bindLong(20, entity.getMi_score3());
        stmt.bindLong(21, entity.getMi_score_LAST());
        stmt.bindLong(22, entity.getMi_score_total());
        stmt.bindLong(23, entity.getMi_stu_id());
        stmt.bindLong(24, entity.getMi_student_course_id());
        stmt.bindLong(25, entity.getMi_co_resource_id());
        stmt.bindLong(26, entity.getMi_say_id());
        stmt.bindLong(27, entity.getMi_instructor_id());
        // There is no null check here because these three columns are NOT NULL, so the entity must
        // carry non-null strings for all three time fields.
        stmt.bindString(28, entity.getMi_time1());
        stmt.bindString(29, entity.getMi_time2());
        stmt.bindString(30, entity.getMi_time3());
        stmt.bindLong(31, entity.getMi_work_count());
 
        // The three URL columns follow the same pattern as mi_sign_time: each is bound when
        // non-null and otherwise left NULL.
        String mi_url_first = entity.getMi_url_first();
        if (mi_url_first != null) {
            stmt.bindString(32, mi_url_first);
        }
 
        String mi_url_second = entity.getMi_url_second();
        if (mi_url_second != null) {
            stmt.bindString(33, mi_url_second);
        }
 
        String mi_url_third = entity.getMi_url_third();
        if (mi_url_third != null) {
            stmt.bindString(34, mi_url_third);
        }
        stmt.bindLong(35, entity.getMi_upload_flag());
        stmt.bindLong(36, entity.getMi_node_id1());
        stmt.bindLong(37, entity.getMi_node_id2());
        // mi_node_id3, with ordinal 37, is the 38th and last parameter, matching the 38 columns
        // declared in createTable.
        stmt.bindLong(38, entity.getMi_node_id3());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on Android's SQLiteStatement. Both
     * overloads must keep the same indexes and null handling, or rows written through the two
     * paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MonitoringInfoEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMi_offline_flag());
        stmt.bindLong(3, entity.getMi_signFlag());
 
        String mi_sign_time = entity.getMi_sign_time();
        if (mi_sign_time != null) {
            stmt.bindString(4, mi_sign_time);
        }
        stmt.bindLong(5, entity.getMi_status1());
        stmt.bindLong(6, entity.getMi_status2());
        stmt.bindLong(7, entity.getMi_status3());
        stmt.bindLong(8, entity.getMi_status4());
        stmt.bindLong(9, entity.getMi_status5());
        stmt.bindLong(10, entity.getMi_status6());
        stmt.bindLong(11, entity.getMi_status7());
        stmt.bindLong(12, entity.getMi_status8());
        stmt.bindLong(13, entity.getMi_error_num1());
        stmt.bindLong(14, entity.getMi_error_num2());
        stmt.bindLong(15, entity.getMi_error_num3());
        stmt.bindLong(16, entity.getMi_error_num_last());
        stmt.bindLong(17, entity.getMi_sign_score());
        stmt.bindLong(18, entity.getMi_score1());
        stmt.bindLong(19, entity.getMi_score2());
        stmt.bindLong(20, entity.getMi_score3());
        stmt.bindLong(21, entity.getMi_score_LAST());
        stmt.bindLong(22, entity.getMi_score_total());
        stmt.bindLong(23, entity.getMi_stu_id());
        stmt.bindLong(24, entity.getMi_student_course_id());
        stmt.bindLong(25, entity.getMi_co_resource_id());
        stmt.bindLong(26, entity.getMi_say_id());
        stmt.bindLong(27, entity.getMi_instructor_id());
        stmt.bindString(28, entity.getMi_time1());
        stmt.bindString(29, entity.getMi_time2());
        stmt.bindString(30, entity.getMi_time3());
        stmt.bindLong(31, entity.getMi_work_count());
 
        String mi_url_first = entity.getMi_url_first();
        if (mi_url_first != null) {
            stmt.bindString(32, mi_url_first);
        }
 
        String mi_url_second = entity.getMi_url_second();
        if (mi_url_second != null) {
            stmt.bindString(33, mi_url_second);
        }
 
        String mi_url_third = entity.getMi_url_third();
        if (mi_url_third != null) {
            stmt.bindString(34, mi_url_third);
        }
        stmt.bindLong(35, entity.getMi_upload_flag());
        stmt.bindLong(36, entity.getMi_node_id1());
        stmt.bindLong(37, entity.getMi_node_id2());
        stmt.bindLong(38, entity.getMi_node_id3());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, and returns null rather than a number when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MonitoringInfoEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0, mi_stu_id
        // (ordinal 22) comes from column 22; with offset 10, it comes from column 32. Nullable
        // columns are checked with isNull first and passed to the constructor as null.
        MonitoringInfoEntity entity = new MonitoringInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // mi_offline_flag
            cursor.getInt(offset + 2), // mi_signFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mi_sign_time
            cursor.getInt(offset + 4), // mi_status1
            cursor.getInt(offset + 5), // mi_status2
            cursor.getInt(offset + 6), // mi_status3
            cursor.getInt(offset + 7), // mi_status4
            cursor.getInt(offset + 8), // mi_status5
            cursor.getInt(offset + 9), // mi_status6
            cursor.getInt(offset + 10), // mi_status7
            cursor.getInt(offset + 11), // mi_status8
            cursor.getInt(offset + 12), // mi_error_num1
            cursor.getInt(offset + 13), // mi_error_num2
            cursor.getInt(offset + 14), // mi_error_num3
            cursor.getInt(offset + 15), // mi_error_num_last
            cursor.getInt(offset + 16), // mi_sign_score
            cursor.getInt(offset + 17), // mi_score1
            cursor.getInt(offset + 18), // mi_score2
            cursor.getInt(offset + 19), // mi_score3
            cursor.getInt(offset + 20), // mi_score_LAST
            cursor.getInt(offset + 21), // mi_score_total
            cursor.getInt(offset + 22), // mi_stu_id
            cursor.getInt(offset + 23), // mi_student_course_id
            cursor.getInt(offset + 24), // mi_co_resource_id
            cursor.getInt(offset + 25), // mi_say_id
            cursor.getInt(offset + 26), // mi_instructor_id
            cursor.getString(offset + 27), // mi_time1
            cursor.getString(offset + 28), // mi_time2
            cursor.getString(offset + 29), // mi_time3
            cursor.getInt(offset + 30), // mi_work_count
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // mi_url_first
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mi_url_second
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // mi_url_third
            cursor.getInt(offset + 34), // mi_upload_flag
            cursor.getInt(offset + 35), // mi_node_id1
            cursor.getInt(offset + 36), // mi_node_id2
            cursor.getInt(offset + 37) // mi_node_id3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MonitoringInfoEntity entity, int offset) {
        // Refills an existing instance field by field, in the same column order as the constructor
        // call above, so the two readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMi_offline_flag(cursor.getInt(offset + 1));
        entity.setMi_signFlag(cursor.getInt(offset + 2));
        entity.setMi_sign_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMi_status1(cursor.getInt(offset + 4));
        entity.setMi_status2(cursor.getInt(offset + 5));
        entity.setMi_status3(cursor.getInt(offset + 6));
        entity.setMi_status4(cursor.getInt(offset + 7));
        entity.setMi_status5(cursor.getInt(offset + 8));
        entity.setMi_status6(cursor.getInt(offset + 9));
        entity.setMi_status7(cursor.getInt(offset + 10));
        entity.setMi_status8(cursor.getInt(offset + 11));
        entity.setMi_error_num1(cursor.getInt(offset + 12));
        entity.setMi_error_num2(cursor.getInt(offset + 13));
        entity.setMi_error_num3(cursor.getInt(offset + 14));
        entity.setMi_error_num_last(cursor.getInt(offset + 15));
        entity.setMi_sign_score(cursor.getInt(offset + 16));
        entity.setMi_score1(cursor.getInt(offset + 17));
        entity.setMi_score2(cursor.getInt(offset + 18));
        entity.setMi_score3(cursor.getInt(offset + 19));
        entity.setMi_score_LAST(cursor.getInt(offset + 20));
        entity.setMi_score_total(cursor.getInt(offset + 21));
        entity.setMi_stu_id(cursor.getInt(offset + 22));
        entity.setMi_student_course_id(cursor.getInt(offset + 23));
        entity.setMi_co_resource_id(cursor.getInt(offset + 24));
        entity.setMi_say_id(cursor.getInt(offset + 25));
        entity.setMi_instructor_id(cursor.getInt(offset + 26));
        // These are read without an isNull check because the DDL forbids NULL in the three time
        // columns.
        entity.setMi_time1(cursor.getString(offset + 27));
        entity.setMi_time2(cursor.getString(offset + 28));
        entity.setMi_time3(cursor.getString(offset + 29));
        entity.setMi_work_count(cursor.getInt(offset + 30));
        entity.setMi_url_first(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMi_url_second(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMi_url_third(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMi_upload_flag(cursor.getInt(offset + 34));
        entity.setMi_node_id1(cursor.getInt(offset + 35));
        entity.setMi_node_id2(cursor.getInt(offset + 36));
        entity.setMi_node_id3(cursor.getInt(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MonitoringInfoEntity entity, long rowId) {
        // Stores the row id SQLite assigned into the entity. Because _id is an INTEGER PRIMARY
        // KEY, that row id is the key itself: an insert that received row id 12 leaves getId()
        // returning 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MonitoringInfoEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MonitoringInfoEntity entity) {
        // Unlike getKey, this calls the entity directly, so the argument must be non-null. A false
        // result means the entity has not yet been given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that this entity type may be updated in place; the setters and the
        // three-argument readEntity are what refill an existing instance.
        return true;
    }
    
}
