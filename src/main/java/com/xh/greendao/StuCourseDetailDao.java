/*
 * Maps StuCourseDetail objects to rows of the STU_COURSE_DETAIL SQLite table through greenDAO's
 * AbstractDao, with a nullable Long key held in the _id column. createTable and dropTable manage
 * the schema. The bindValues overloads write an entity's 31 fields into a prepared insert or
 * update statement, and the readEntity overloads turn a cursor row back into an entity. Three
 * orderings must stay in step: the Property ordinals, the column order in CREATE TABLE and the
 * cursor offsets all use 0 to 30, while statement bind positions use 1 to 31. After an insert,
 * updateKeyAfterInsert copies the row id that SQLite assigned back into the entity.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.xh.aosctch.bean.entity.StuCourseDetail;

/**
 * DAO for table "STU_COURSE_DETAIL".
*/
public class StuCourseDetailDao extends AbstractDao<StuCourseDetail, Long> {

    /**
     * Table name for this DAO; the SQL in createTable and dropTable spells the same name
     * literally, so a rename has to change all three places.
     */
    public static final String TABLENAME = "STU_COURSE_DETAIL";

    /**
     * Properties of entity StuCourseDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal (the cursor column offset relative to where the entity's
         * columns start), the Java type, the field name, whether it is the primary key, and the
         * column name; only Id is the key, and it maps to SQLite's _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Fields declared with primitive int.class cannot hold null, which is why their columns
         * are INTEGER NOT NULL and bindValues binds them without a null check.
         */
        public final static Property Mcd_mc_id = new Property(1, int.class, "mcd_mc_id", false, "MCD_MC_ID");
        public final static Property Mcd_co_id = new Property(2, int.class, "mcd_co_id", false, "MCD_CO_ID");
        public final static Property Mcd_say_id = new Property(3, int.class, "mcd_say_id", false, "MCD_SAY_ID");
        public final static Property Mcd_say_name = new Property(4, String.class, "mcd_say_name", false, "MCD_SAY_NAME");
        public final static Property Mcd_intro = new Property(5, String.class, "mcd_intro", false, "MCD_INTRO");
        /**
         * Typed as Date but stored as an INTEGER holding epoch milliseconds from Date.getTime(),
         * and nullable unlike the int columns.
         */
        public final static Property Mcd_school_time = new Property(6, java.util.Date.class, "mcd_school_time", false, "MCD_SCHOOL_TIME");
        public final static Property Mcd_status = new Property(7, int.class, "mcd_status", false, "MCD_STATUS");
        public final static Property Mcd_down_url = new Property(8, String.class, "mcd_down_url", false, "MCD_DOWN_URL");
        public final static Property Mcd_file_size = new Property(9, String.class, "mcd_file_size", false, "MCD_FILE_SIZE");
        public final static Property Mcd_file_time = new Property(10, String.class, "mcd_file_time", false, "MCD_FILE_TIME");
        public final static Property Mcd_sign_in_score = new Property(11, String.class, "mcd_sign_in_score", false, "MCD_SIGN_IN_SCORE");
        public final static Property Mcd_attend_score = new Property(12, String.class, "mcd_attend_score", false, "MCD_ATTEND_SCORE");
        public final static Property Mcd_work_score = new Property(13, String.class, "mcd_work_score", false, "MCD_WORK_SCORE");
        public final static Property Mcd_work_evaluate = new Property(14, String.class, "mcd_work_evaluate", false, "MCD_WORK_EVALUATE");
        public final static Property Mcd_down_state = new Property(15, int.class, "mcd_down_state", false, "MCD_DOWN_STATE");
        public final static Property Mcd_listener_difficult = new Property(16, String.class, "mcd_listener_difficult", false, "MCD_LISTENER_DIFFICULT");
        public final static Property Mcd_homework_difficult = new Property(17, String.class, "mcd_homework_difficult", false, "MCD_HOMEWORK_DIFFICULT");
        public final static Property Mcd_listen_explain_num = new Property(18, int.class, "mcd_listen_explain_num", false, "MCD_LISTEN_EXPLAIN_NUM");
        public final static Property Mcd_rectify_num = new Property(19, int.class, "mcd_rectify_num", false, "MCD_RECTIFY_NUM");
        public final static Property Mcd_say_difficult = new Property(20, String.class, "mcd_say_difficult", false, "MCD_SAY_DIFFICULT");
        public final static Property Mcd_adjust_state = new Property(21, int.class, "mcd_adjust_state", false, "MCD_ADJUST_STATE");
        public final static Property Mcd_total_score = new Property(22, String.class, "mcd_total_score", false, "MCD_TOTAL_SCORE");
        public final static Property Mcd_say_orders = new Property(23, int.class, "mcd_say_orders", false, "MCD_SAY_ORDERS");
        public final static Property Mcd_close_key = new Property(24, int.class, "mcd_close_key", false, "MCD_CLOSE_KEY");
        public final static Property IDifficultyId = new Property(25, int.class, "iDifficultyId", false, "I_DIFFICULTY_ID");
        public final static Property OVariableDifficulty = new Property(26, String.class, "oVariableDifficulty", false, "O_VARIABLE_DIFFICULTY");
        public final static Property IOffline = new Property(27, int.class, "iOffline", false, "I_OFFLINE");
        public final static Property OAttendStatus = new Property(28, String.class, "oAttendStatus", false, "O_ATTEND_STATUS");
        public final static Property ICorrectStatus = new Property(29, int.class, "iCorrectStatus", false, "I_CORRECT_STATUS");
        /**
         * The only boolean field; it is stored as INTEGER NOT NULL holding 1 or 0.
         */
        public final static Property ScheduleChecked = new Property(30, boolean.class, "scheduleChecked", false, "SCHEDULE_CHECKED");
    }


    public StuCourseDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor but also hands the session to AbstractDao.
     */
    public StuCourseDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing with an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive int and boolean fields are NOT NULL, while String and Date columns
        // accept NULL, matching how bindValues leaves those positions unbound for null values. _id
        // is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and generates a value when NULL
        // is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"STU_COURSE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MCD_MC_ID\" INTEGER NOT NULL ," + // 1: mcd_mc_id
                "\"MCD_CO_ID\" INTEGER NOT NULL ," + // 2: mcd_co_id
                "\"MCD_SAY_ID\" INTEGER NOT NULL ," + // 3: mcd_say_id
                "\"MCD_SAY_NAME\" TEXT," + // 4: mcd_say_name
                "\"MCD_INTRO\" TEXT," + // 5: mcd_intro
                "\"MCD_SCHOOL_TIME\" INTEGER," + // 6: mcd_school_time
                "\"MCD_STATUS\" INTEGER NOT NULL ," + // 7: mcd_status
                "\"MCD_DOWN_URL\" TEXT," + // 8: mcd_down_url
                "\"MCD_FILE_SIZE\" TEXT," + // 9: mcd_file_size
                "\"MCD_FILE_TIME\" TEXT," + // 10: mcd_file_time
                "\"MCD_SIGN_IN_SCORE\" TEXT," + // 11: mcd_sign_in_score
                "\"MCD_ATTEND_SCORE\" TEXT," + // 12: mcd_attend_score
                "\"MCD_WORK_SCORE\" TEXT," + // 13: mcd_work_score
                "\"MCD_WORK_EVALUATE\" TEXT," + // 14: mcd_work_evaluate
                "\"MCD_DOWN_STATE\" INTEGER NOT NULL ," + // 15: mcd_down_state
                "\"MCD_LISTENER_DIFFICULT\" TEXT," + // 16: mcd_listener_difficult
                "\"MCD_HOMEWORK_DIFFICULT\" TEXT," + // 17: mcd_homework_difficult
                "\"MCD_LISTEN_EXPLAIN_NUM\" INTEGER NOT NULL ," + // 18: mcd_listen_explain_num
                "\"MCD_RECTIFY_NUM\" INTEGER NOT NULL ," + // 19: mcd_rectify_num
                "\"MCD_SAY_DIFFICULT\" TEXT," + // 20: mcd_say_difficult
                "\"MCD_ADJUST_STATE\" INTEGER NOT NULL ," + // 21: mcd_adjust_state
                "\"MCD_TOTAL_SCORE\" TEXT," + // 22: mcd_total_score
                "\"MCD_SAY_ORDERS\" INTEGER NOT NULL ," + // 23: mcd_say_orders
                "\"MCD_CLOSE_KEY\" INTEGER NOT NULL ," + // 24: mcd_close_key
                "\"I_DIFFICULTY_ID\" INTEGER NOT NULL ," + // 25: iDifficultyId
                "\"O_VARIABLE_DIFFICULTY\" TEXT," + // 26: oVariableDifficulty
                "\"I_OFFLINE\" INTEGER NOT NULL ," + // 27: iOffline
                "\"O_ATTEND_STATUS\" TEXT," + // 28: oAttendStatus
                "\"I_CORRECT_STATUS\" INTEGER NOT NULL ," + // 29: iCorrectStatus
                "\"SCHEDULE_CHECKED\" INTEGER NOT NULL );"); // 30: scheduleChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true it is
        // a no-op. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STU_COURSE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StuCourseDetail entity) {
        // Prepared statements can be reused across entities and bindings persist until cleared;
        // clearing first makes every position skipped below for a null value bind as NULL instead
        // of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one above the Property ordinal: ordinal 0 (id) binds at 1
        // and ordinal 30 (scheduleChecked) at 31. A null id leaves position 1 NULL so SQLite
        // generates the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive int fields are bound unconditionally through bindLong, widening each int to
        // long.
        stmt.bindLong(2, entity.getMcd_mc_id());
        stmt.bindLong(3, entity.getMcd_co_id());
        stmt.bindLong(4, entity.getMcd_say_id());

        // For each String field, null leaves the position unbound, so it stays NULL from
        // clearBindings and readEntity turns it back into null; an empty string is stored as an
        // empty string, not as NULL.
        String mcd_say_name = entity.getMcd_say_name();
        if (mcd_say_name != null) {
            stmt.bindString(5, mcd_say_name);
        }

        String mcd_intro = entity.getMcd_intro();
        if (mcd_intro != null) {
            stmt.bindString(6, mcd_intro);
        }

        // The Date is flattened to epoch milliseconds, for example a Date of 1000 ms binds 1000;
        // readEntity rebuilds it with new Date(long), so only the instant is kept, not any time
        // zone.
        java.util.Date mcd_school_time = entity.getMcd_school_time();
        if (mcd_school_time != null) {
            stmt.bindLong(7, mcd_school_time.getTime());
        }
        stmt.bindLong(8, entity.getMcd_status());

        String mcd_down_url = entity.getMcd_down_url();
        if (mcd_down_url != null) {
            stmt.bindString(9, mcd_down_url);
        }

        String mcd_file_size = entity.getMcd_file_size();
        if (mcd_file_size != null) {
            stmt.bindString(10, mcd_file_size);
        }

        String mcd_file_time = entity.getMcd_file_time();
        if (mcd_file_time != null) {
            stmt.bindString(11, mcd_file_time);
        }

        String mcd_sign_in_score = entity.getMcd_sign_in_score();
        if (mcd_sign_in_score != null) {
            stmt.bindString(12, mcd_sign_in_score);
        }

        String mcd_attend_score = entity.getMcd_attend_score();
        if (mcd_attend_score != null) {
            stmt.bindString(13, mcd_attend_score);
        }

        String mcd_work_score = entity.getMcd_work_score();
        if (mcd_work_score != null) {
            stmt.bindString(14, mcd_work_score);
        }

        String mcd_work_evaluate = entity.getMcd_work_evaluate();
        if (mcd_work_evaluate != null) {
            stmt.bindString(15, mcd_work_evaluate);
        }
        stmt.bindLong(16, entity.getMcd_down_state());

        String mcd_listener_difficult = entity.getMcd_listener_difficult();
        if (mcd_listener_difficult != null) {
            stmt.bindString(17, mcd_listener_difficult);
        }

        String mcd_homework_difficult = entity.getMcd_homework_difficult();
        if (mcd_homework_difficult != null) {
            stmt.bindString(18, mcd_homework_difficult);
        }
        stmt.bindLong(19, entity.getMcd_listen_explain_num());
        stmt.bindLong(20, entity.getMcd_rectify_num());

        String mcd_say_difficult = entity.getMcd_say_difficult();
        if (mcd_say_difficult != null) {
            stmt.bindString(21, mcd_say_difficult);
        }
        stmt.bindLong(22, entity.getMcd_adjust_state());

        String mcd_total_score = entity.getMcd_total_score();
        if (mcd_total_score != null) {
            stmt.bindString(23, mcd_total_score);
        }
        stmt.bindLong(24, entity.getMcd_say_orders());
        stmt.bindLong(25, entity.getMcd_close_key());
        stmt.bindLong(26, entity.getIDifficultyId());

        String oVariableDifficulty = entity.getOVariableDifficulty();
        if (oVariableDifficulty != null) {
            stmt.bindString(27, oVariableDifficulty);
        }
        stmt.bindLong(28, entity.getIOffline());

        String oAttendStatus = entity.getOAttendStatus();
        if (oAttendStatus != null) {
            stmt.bindString(29, oAttendStatus);
        }
        stmt.bindLong(30, entity.getICorrectStatus());
        // true is stored as 1 and false as 0, satisfying the NOT NULL column; reading treats any
        // nonzero value as true.
        stmt.bindLong(31, entity.getScheduleChecked() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload but against Android's SQLiteStatement; the
     * two must keep identical positions and null handling, or rows written through one path would
     * read back differently from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StuCourseDetail entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMcd_mc_id());
        stmt.bindLong(3, entity.getMcd_co_id());
        stmt.bindLong(4, entity.getMcd_say_id());

        String mcd_say_name = entity.getMcd_say_name();
        if (mcd_say_name != null) {
            stmt.bindString(5, mcd_say_name);
        }

        String mcd_intro = entity.getMcd_intro();
        if (mcd_intro != null) {
            stmt.bindString(6, mcd_intro);
        }

        java.util.Date mcd_school_time = entity.getMcd_school_time();
        if (mcd_school_time != null) {
            stmt.bindLong(7, mcd_school_time.getTime());
        }
        stmt.bindLong(8, entity.getMcd_status());

        String mcd_down_url = entity.getMcd_down_url();
        if (mcd_down_url != null) {
            stmt.bindString(9, mcd_down_url);
        }

        String mcd_file_size = entity.getMcd_file_size();
        if (mcd_file_size != null) {
            stmt.bindString(10, mcd_file_size);
        }

        String mcd_file_time = entity.getMcd_file_time();
        if (mcd_file_time != null) {
            stmt.bindString(11, mcd_file_time);
        }

        String mcd_sign_in_score = entity.getMcd_sign_in_score();
        if (mcd_sign_in_score != null) {
            stmt.bindString(12, mcd_sign_in_score);
        }

        String mcd_attend_score = entity.getMcd_attend_score();
        if (mcd_attend_score != null) {
            stmt.bindString(13, mcd_attend_score);
        }

        String mcd_work_score = entity.getMcd_work_score();
        if (mcd_work_score != null) {
            stmt.bindString(14, mcd_work_score);
        }

        String mcd_work_evaluate = entity.getMcd_work_evaluate();
        if (mcd_work_evaluate != null) {
            stmt.bindString(15, mcd_work_evaluate);
        }
        stmt.bindLong(16, entity.getMcd_down_state());

        String mcd_listener_difficult = entity.getMcd_listener_difficult();
        if (mcd_listener_difficult != null) {
            stmt.bindString(17, mcd_listener_difficult);
        }

        String mcd_homework_difficult = entity.getMcd_homework_difficult();
        if (mcd_homework_difficult != null) {
            stmt.bindString(18, mcd_homework_difficult);
        }
        stmt.bindLong(19, entity.getMcd_listen_explain_num());
        stmt.bindLong(20, entity.getMcd_rectify_num());

        String mcd_say_difficult = entity.getMcd_say_difficult();
        if (mcd_say_difficult != null) {
            stmt.bindString(21, mcd_say_difficult);
        }
        stmt.bindLong(22, entity.getMcd_adjust_state());

        String mcd_total_score = entity.getMcd_total_score();
        if (mcd_total_score != null) {
            stmt.bindString(23, mcd_total_score);
        }
        stmt.bindLong(24, entity.getMcd_say_orders());
        stmt.bindLong(25, entity.getMcd_close_key());
        stmt.bindLong(26, entity.getIDifficultyId());

        String oVariableDifficulty = entity.getOVariableDifficulty();
        if (oVariableDifficulty != null) {
            stmt.bindString(27, oVariableDifficulty);
        }
        stmt.bindLong(28, entity.getIOffline());

        String oAttendStatus = entity.getOAttendStatus();
        if (oAttendStatus != null) {
            stmt.bindString(29, oAttendStatus);
        }
        stmt.bindLong(30, entity.getICorrectStatus());
        stmt.bindLong(31, entity.getScheduleChecked() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, giving null rather than 0 when _id is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StuCourseDetail readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 5 the
        // mcd_school_time column (ordinal 6) is read from column 11. Nullable columns are checked
        // with isNull first so they yield null; NOT NULL int columns are read directly. The
        // argument order must match the positional StuCourseDetail constructor, so swapping two
        // same-typed fields would still compile but put data in the wrong fields.
        StuCourseDetail entity = new StuCourseDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // mcd_mc_id
            cursor.getInt(offset + 2), // mcd_co_id
            cursor.getInt(offset + 3), // mcd_say_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mcd_say_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mcd_intro
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // mcd_school_time
            cursor.getInt(offset + 7), // mcd_status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mcd_down_url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mcd_file_size
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mcd_file_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mcd_sign_in_score
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // mcd_attend_score
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mcd_work_score
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mcd_work_evaluate
            cursor.getInt(offset + 15), // mcd_down_state
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mcd_listener_difficult
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mcd_homework_difficult
            cursor.getInt(offset + 18), // mcd_listen_explain_num
            cursor.getInt(offset + 19), // mcd_rectify_num
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // mcd_say_difficult
            cursor.getInt(offset + 21), // mcd_adjust_state
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // mcd_total_score
            cursor.getInt(offset + 23), // mcd_say_orders
            cursor.getInt(offset + 24), // mcd_close_key
            cursor.getInt(offset + 25), // iDifficultyId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // oVariableDifficulty
            cursor.getInt(offset + 27), // iOffline
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // oAttendStatus
            cursor.getInt(offset + 29), // iCorrectStatus
            cursor.getShort(offset + 30) != 0 // scheduleChecked
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StuCourseDetail entity, int offset) {
        // Fills an existing entity in place instead of constructing a new one, using the same
        // offsets and null rules as the overload above; every field is overwritten, including the
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMcd_mc_id(cursor.getInt(offset + 1));
        entity.setMcd_co_id(cursor.getInt(offset + 2));
        entity.setMcd_say_id(cursor.getInt(offset + 3));
        entity.setMcd_say_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMcd_intro(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMcd_school_time(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setMcd_status(cursor.getInt(offset + 7));
        entity.setMcd_down_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMcd_file_size(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMcd_file_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMcd_sign_in_score(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMcd_attend_score(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMcd_work_score(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMcd_work_evaluate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMcd_down_state(cursor.getInt(offset + 15));
        entity.setMcd_listener_difficult(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMcd_homework_difficult(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMcd_listen_explain_num(cursor.getInt(offset + 18));
        entity.setMcd_rectify_num(cursor.getInt(offset + 19));
        entity.setMcd_say_difficult(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMcd_adjust_state(cursor.getInt(offset + 21));
        entity.setMcd_total_score(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMcd_say_orders(cursor.getInt(offset + 23));
        entity.setMcd_close_key(cursor.getInt(offset + 24));
        entity.setIDifficultyId(cursor.getInt(offset + 25));
        entity.setOVariableDifficulty(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIOffline(cursor.getInt(offset + 27));
        entity.setOAttendStatus(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setICorrectStatus(cursor.getInt(offset + 29));
        entity.setScheduleChecked(cursor.getShort(offset + 30) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StuCourseDetail entity, long rowId) {
        // rowId is the value SQLite returned for the insert; because _id is INTEGER PRIMARY KEY it
        // equals the stored key, so an entity inserted with a null id receives its generated key
        // here and is returned as the Long key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StuCourseDetail entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StuCourseDetail entity) {
        // Unlike getKey this calls getId directly, so the entity must not be null; a null id means
        // there is no key to address a row by.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write values back into entity objects, which is what
        // lets updateKeyAfterInsert store the generated id.
        return true;
    }
    
}
