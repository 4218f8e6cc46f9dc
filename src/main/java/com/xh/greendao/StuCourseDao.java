/*
 * Maps StuCourse objects to and from rows of the t_enroll_student_my_course SQLite table through
 * the greenDAO AbstractDao base class. Properties gives each column an ordinal, and that ordinal
 * sets three things: its position in the CREATE TABLE statement, its statement parameter index
 * (ordinal + 1) in both bindValues overloads, and its cursor column (offset + ordinal) in both
 * readEntity overloads. Writes go through bindValues and reads through readEntity. The nullable
 * Long id lives in the _id column, and updateKeyAfterInsert fills it from the row id SQLite
 * assigns. String and Date fields may be null and are then stored as SQL NULL, while every int
 * field is always written.
 */
package com.xh.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xh.aosctch.bean.entity.StuCourse;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_enroll_student_my_course".
*/
public class StuCourseDao extends AbstractDao<StuCourse, Long> {

    /**
     * Table name as a constant. createTable, dropTable and the index name spell the same name out
     * literally, so renaming the table means changing all of them.
     */
    public static final String TABLENAME = "t_enroll_student_my_course";

    /**
     * Properties of entity StuCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. It must equal the column's position in createTable
         * and the cursor offset used in readEntity. The flag true marks this as the primary key,
         * stored in the column named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1, so this value is bound at parameter 2 and read at offset + 1. Each later int
         * property follows the same ordinal + 1 and offset + ordinal rule.
         */
        public final static Property Mc_my_co_id = new Property(1, int.class, "mc_my_co_id", false, "MC_MY_CO_ID");
        public final static Property Mc_stu_id = new Property(2, int.class, "mc_stu_id", false, "MC_STU_ID");
        public final static Property Mc_co_img = new Property(3, String.class, "mc_co_img", false, "MC_CO_IMG");
        public final static Property Mc_title = new Property(4, String.class, "mc_title", false, "MC_TITLE");
        public final static Property Mc_co_type = new Property(5, int.class, "mc_co_type", false, "MC_CO_TYPE");
        /**
         * A Date property, stored in an INTEGER column as milliseconds since the epoch and turned
         * back into a Date when read.
         */
        public final static Property Mc_create_time = new Property(6, java.util.Date.class, "mc_create_time", false, "MC_CREATE_TIME");
        /**
         * The Java name iDisciplineId becomes the column I_DISCIPLINE_ID, with an underscore added
         * before the capital D.
         */
        public final static Property IDisciplineId = new Property(7, int.class, "iDisciplineId", false, "I_DISCIPLINE_ID");
        /**
         * The only column with an index (see createTable), so queries that filter or sort by pay
         * state can use it.
         */
        public final static Property Mc_pay_state = new Property(8, int.class, "mc_pay_state", false, "MC_PAY_STATE");
        public final static Property Mc_order_no = new Property(9, String.class, "mc_order_no", false, "MC_ORDER_NO");
        public final static Property Mc_coach_id = new Property(10, int.class, "mc_coach_id", false, "MC_COACH_ID");
        public final static Property Mc_state = new Property(11, int.class, "mc_state", false, "MC_STATE");
        public final static Property Mc_say_total_num = new Property(12, int.class, "mc_say_total_num", false, "MC_SAY_TOTAL_NUM");
        public final static Property Mc_say_done_num = new Property(13, int.class, "mc_say_done_num", false, "MC_SAY_DONE_NUM");
        public final static Property Mc_say_plan_num = new Property(14, int.class, "mc_say_plan_num", false, "MC_SAY_PLAN_NUM");
        public final static Property Mc_say_adjust_num = new Property(15, int.class, "mc_say_adjust_num", false, "MC_SAY_ADJUST_NUM");
        public final static Property Mc_co_recent_time = new Property(16, java.util.Date.class, "mc_co_recent_time", false, "MC_CO_RECENT_TIME");
        public final static Property Mc_co_start_time = new Property(17, java.util.Date.class, "mc_co_start_time", false, "MC_CO_START_TIME");
        public final static Property Mc_co_end_time = new Property(18, java.util.Date.class, "mc_co_end_time", false, "MC_CO_END_TIME");
        public final static Property Mc_co_remain_adjust_num = new Property(19, int.class, "mc_co_remain_adjust_num", false, "MC_CO_REMAIN_ADJUST_NUM");
        public final static Property Mc_co_instructor_id = new Property(20, int.class, "mc_co_instructor_id", false, "MC_CO_INSTRUCTOR_ID");
        public final static Property Mc_co_recently_course_id = new Property(21, int.class, "mc_co_recently_course_id", false, "MC_CO_RECENTLY_COURSE_ID");
        public final static Property Mc_co_recently_speak_difficulty = new Property(22, int.class, "mc_co_recently_speak_difficulty", false, "MC_CO_RECENTLY_SPEAK_DIFFICULTY");
        public final static Property Mc_co_recently_speak_id = new Property(23, int.class, "mc_co_recently_speak_id", false, "MC_CO_RECENTLY_SPEAK_ID");
        public final static Property Mc_co_already_adjust_num = new Property(24, int.class, "mc_co_already_adjust_num", false, "MC_CO_ALREADY_ADJUST_NUM");
        public final static Property Mc_co_remain_replay_num = new Property(25, int.class, "mc_co_remain_replay_num", false, "MC_CO_REMAIN_REPLAY_NUM");
        public final static Property Mc_co_already_replay_num = new Property(26, int.class, "mc_co_already_replay_num", false, "MC_CO_ALREADY_REPLAY_NUM");
        /**
         * A TEXT column that allows NULL. The value is stored and read back as one string, and
         * this class never parses it.
         */
        public final static Property Mc_co_signed_ids = new Property(27, String.class, "mc_co_signed_ids", false, "MC_CO_SIGNED_IDS");
        public final static Property Mc_co_diff_ids = new Property(28, String.class, "mc_co_diff_ids", false, "MC_CO_DIFF_IDS");
        public final static Property Mc_co_allot_state = new Property(29, int.class, "mc_co_allot_state", false, "MC_CO_ALLOT_STATE");
        public final static Property Mc_co_allow_delete = new Property(30, int.class, "mc_co_allow_delete", false, "MC_CO_ALLOW_DELETE");
    }


    /**
     * Passes the table metadata in config to the base class. No DaoSession is attached.
     */
    public StuCourseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also passes the session that owns this DAO to the
     * base class.
     */
    public StuCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves both the table and the index. With ifNotExists true, running this
        // against an existing schema does nothing; with false, SQLite raises an error if either
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 30. An INTEGER PRIMARY KEY _id is an alias for
        // SQLite's rowid, so an insert with NULL there gets a fresh id. Int fields are NOT NULL,
        // while TEXT columns and Date-as-INTEGER columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_enroll_student_my_course\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MC_MY_CO_ID\" INTEGER NOT NULL ," + // 1: mc_my_co_id
                "\"MC_STU_ID\" INTEGER NOT NULL ," + // 2: mc_stu_id
                "\"MC_CO_IMG\" TEXT," + // 3: mc_co_img
                "\"MC_TITLE\" TEXT," + // 4: mc_title
                "\"MC_CO_TYPE\" INTEGER NOT NULL ," + // 5: mc_co_type
                "\"MC_CREATE_TIME\" INTEGER," + // 6: mc_create_time
                "\"I_DISCIPLINE_ID\" INTEGER NOT NULL ," + // 7: iDisciplineId
                "\"MC_PAY_STATE\" INTEGER NOT NULL ," + // 8: mc_pay_state
                "\"MC_ORDER_NO\" TEXT," + // 9: mc_order_no
                "\"MC_COACH_ID\" INTEGER NOT NULL ," + // 10: mc_coach_id
                "\"MC_STATE\" INTEGER NOT NULL ," + // 11: mc_state
                "\"MC_SAY_TOTAL_NUM\" INTEGER NOT NULL ," + // 12: mc_say_total_num
                "\"MC_SAY_DONE_NUM\" INTEGER NOT NULL ," + // 13: mc_say_done_num
                "\"MC_SAY_PLAN_NUM\" INTEGER NOT NULL ," + // 14: mc_say_plan_num
                "\"MC_SAY_ADJUST_NUM\" INTEGER NOT NULL ," + // 15: mc_say_adjust_num
                "\"MC_CO_RECENT_TIME\" INTEGER," + // 16: mc_co_recent_time
                "\"MC_CO_START_TIME\" INTEGER," + // 17: mc_co_start_time
                "\"MC_CO_END_TIME\" INTEGER," + // 18: mc_co_end_time
                "\"MC_CO_REMAIN_ADJUST_NUM\" INTEGER NOT NULL ," + // 19: mc_co_remain_adjust_num
                "\"MC_CO_INSTRUCTOR_ID\" INTEGER NOT NULL ," + // 20: mc_co_instructor_id
                "\"MC_CO_RECENTLY_COURSE_ID\" INTEGER NOT NULL ," + // 21: mc_co_recently_course_id
                "\"MC_CO_RECENTLY_SPEAK_DIFFICULTY\" INTEGER NOT NULL ," + // 22: mc_co_recently_speak_difficulty
                "\"MC_CO_RECENTLY_SPEAK_ID\" INTEGER NOT NULL ," + // 23: mc_co_recently_speak_id
                "\"MC_CO_ALREADY_ADJUST_NUM\" INTEGER NOT NULL ," + // 24: mc_co_already_adjust_num
                "\"MC_CO_REMAIN_REPLAY_NUM\" INTEGER NOT NULL ," + // 25: mc_co_remain_replay_num
                "\"MC_CO_ALREADY_REPLAY_NUM\" INTEGER NOT NULL ," + // 26: mc_co_already_replay_num
                "\"MC_CO_SIGNED_IDS\" TEXT," + // 27: mc_co_signed_ids
                "\"MC_CO_DIFF_IDS\" TEXT," + // 28: mc_co_diff_ids
                "\"MC_CO_ALLOT_STATE\" INTEGER NOT NULL ," + // 29: mc_co_allot_state
                "\"MC_CO_ALLOW_DELETE\" INTEGER NOT NULL );"); // 30: mc_co_allow_delete
        // An ascending index on MC_PAY_STATE. Its name embeds the table name so that it stays
        // unique in the database.
        db.execSQL("CREATE INDEX " + constraint + "IDX_t_enroll_student_my_course_MC_PAY_STATE ON t_enroll_student_my_course" +
                " (\"MC_PAY_STATE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error. SQLite also
        // drops the MC_PAY_STATE index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_enroll_student_my_course\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StuCourse entity) {
        // The same compiled statement is reused for many entities. Without this reset, a null
        // field would keep the previous entity's value. For example, if entity A had title "x" and
        // entity B has a null title, B would be written with "x"; after clearing, B's title is
        // NULL.
        stmt.clearBindings();
 
        // With a null id, parameter 1 stays NULL and SQLite picks the row id on insert.
        // updateKeyAfterInsert then copies that id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Int fields are bound unconditionally at ordinal + 1. Here mc_my_co_id has ordinal 1 and
        // goes to parameter 2; each int is widened to long for bindLong.
        stmt.bindLong(2, entity.getMc_my_co_id());
        stmt.bindLong(3, entity.getMc_stu_id());
 
        // Nullable strings are bound only when present. Otherwise the parameter stays NULL because
        // of the clearBindings call above.
        String mc_co_img = entity.getMc_co_img();
        if (mc_co_img != null) {
            stmt.bindString(4, mc_co_img);
        }
 
        String mc_title = entity.getMc_title();
        if (mc_title != null) {
            stmt.bindString(5, mc_title);
        }
        stmt.bindLong(6, entity.getMc_co_type());
 
        // Dates are stored as getTime() milliseconds. For example, new Date(1000) binds 1000, and
        // readEntity rebuilds new Date(1000) from it.
        java.util.Date mc_create_time = entity.getMc_create_time();
        if (mc_create_time != null) {
            stmt.bindLong(7, mc_create_time.getTime());
        }
        stmt.bindLong(8, entity.getIDisciplineId());
        // Pay state is always bound, since its column is NOT NULL and indexed.
        stmt.bindLong(9, entity.getMc_pay_state());
 
        String mc_order_no = entity.getMc_order_no();
        if (mc_order_no != null) {
            stmt.bindString(10, mc_order_no);
        }
        stmt.bindLong(11, entity.getMc_coach_id());
        stmt.bindLong(12, entity.getMc_state());
        stmt.bindLong(13, entity.getMc_say_total_num());
        stmt.bindLong(14, entity.getMc_say_done_num());
        stmt.bindLong(15, entity.getMc_say_plan_num());
        stmt.bindLong(16, entity.getMc_say_adjust_num());
 
        java.util.Date mc_co_recent_time = entity.getMc_co_recent_time();
        if (mc_co_recent_time != null) {
            stmt.bindLong(17, mc_co_recent_time.getTime());
        }
 
        java.util.Date mc_co_start_time = entity.getMc_co_start_time();
        if (mc_co_start_time != null) {
            stmt.bindLong(18, mc_co_start_time.getTime());
        }
 
        java.util.Date mc_co_end_time = entity.getMc_co_end_time();
        if (mc_co_end_time != null) {
            stmt.bindLong(19, mc_co_end_time.getTime());
        }
        // Parameters 20 through 27 are the int columns with ordinals 19 through 26, all bound
        // unconditionally.
        stmt.bindLong(20, entity.getMc_co_remain_adjust_num());
        stmt.bindLong(21, entity.getMc_co_instructor_id());
        stmt.bindLong(22, entity.getMc_co_recently_course_id());
        stmt.bindLong(23, entity.getMc_co_recently_speak_difficulty());
        stmt.bindLong(24, entity.getMc_co_recently_speak_id());
        stmt.bindLong(25, entity.getMc_co_already_adjust_num());
        stmt.bindLong(26, entity.getMc_co_remain_replay_num());
        stmt.bindLong(27, entity.getMc_co_already_replay_num());
 
        String mc_co_signed_ids = entity.getMc_co_signed_ids();
        if (mc_co_signed_ids != null) {
            stmt.bindString(28, mc_co_signed_ids);
        }
 
        String mc_co_diff_ids = entity.getMc_co_diff_ids();
        if (mc_co_diff_ids != null) {
            stmt.bindString(29, mc_co_diff_ids);
        }
        stmt.bindLong(30, entity.getMc_co_allot_state());
        // The last parameter, index 31, is ordinal 30. The count must equal the 31 columns in
        // createTable.
        stmt.bindLong(31, entity.getMc_co_allow_delete());
    }

    /**
     * The same column-to-parameter layout as the DatabaseStatement overload, written against
     * Android's SQLiteStatement. A column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StuCourse entity) {
        // Clears the bindings for the same reason as the other overload: a reused statement must
        // not carry over values from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMc_my_co_id());
        stmt.bindLong(3, entity.getMc_stu_id());
 
        String mc_co_img = entity.getMc_co_img();
        if (mc_co_img != null) {
            stmt.bindString(4, mc_co_img);
        }
 
        String mc_title = entity.getMc_title();
        if (mc_title != null) {
            stmt.bindString(5, mc_title);
        }
        stmt.bindLong(6, entity.getMc_co_type());
 
        java.util.Date mc_create_time = entity.getMc_create_time();
        if (mc_create_time != null) {
            stmt.bindLong(7, mc_create_time.getTime());
        }
        stmt.bindLong(8, entity.getIDisciplineId());
        stmt.bindLong(9, entity.getMc_pay_state());
 
        String mc_order_no = entity.getMc_order_no();
        if (mc_order_no != null) {
            stmt.bindString(10, mc_order_no);
        }
        stmt.bindLong(11, entity.getMc_coach_id());
        stmt.bindLong(12, entity.getMc_state());
        stmt.bindLong(13, entity.getMc_say_total_num());
        stmt.bindLong(14, entity.getMc_say_done_num());
        stmt.bindLong(15, entity.getMc_say_plan_num());
        stmt.bindLong(16, entity.getMc_say_adjust_num());
 
        java.util.Date mc_co_recent_time = entity.getMc_co_recent_time();
        if (mc_co_recent_time != null) {
            stmt.bindLong(17, mc_co_recent_time.getTime());
        }
 
        java.util.Date mc_co_start_time = entity.getMc_co_start_time();
        if (mc_co_start_time != null) {
            stmt.bindLong(18, mc_co_start_time.getTime());
        }
 
        java.util.Date mc_co_end_time = entity.getMc_co_end_time();
        if (mc_co_end_time != null) {
            stmt.bindLong(19, mc_co_end_time.getTime());
        }
        stmt.bindLong(20, entity.getMc_co_remain_adjust_num());
        stmt.bindLong(21, entity.getMc_co_instructor_id());
        stmt.bindLong(22, entity.getMc_co_recently_course_id());
        stmt.bindLong(23, entity.getMc_co_recently_speak_difficulty());
        stmt.bindLong(24, entity.getMc_co_recently_speak_id());
        stmt.bindLong(25, entity.getMc_co_already_adjust_num());
        stmt.bindLong(26, entity.getMc_co_remain_replay_num());
        stmt.bindLong(27, entity.getMc_co_already_replay_num());
 
        String mc_co_signed_ids = entity.getMc_co_signed_ids();
        if (mc_co_signed_ids != null) {
            stmt.bindString(28, mc_co_signed_ids);
        }
 
        String mc_co_diff_ids = entity.getMc_co_diff_ids();
        if (mc_co_diff_ids != null) {
            stmt.bindString(29, mc_co_diff_ids);
        }
        stmt.bindLong(30, entity.getMc_co_allot_state());
        stmt.bindLong(31, entity.getMc_co_allow_delete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first entity column, offset + 0. offset lets the entity's columns
        // begin partway through a wider row. A NULL _id yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StuCourse readEntity(Cursor cursor, int offset) {
        // Arguments must follow the order of StuCourse's constructor parameters and the ordinal
        // order. Nullable columns are checked with isNull before reading, while NOT NULL int
        // columns are read directly with getInt.
        StuCourse entity = new StuCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // mc_my_co_id
            cursor.getInt(offset + 2), // mc_stu_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mc_co_img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mc_title
            cursor.getInt(offset + 5), // mc_co_type
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // mc_create_time
            cursor.getInt(offset + 7), // iDisciplineId
            cursor.getInt(offset + 8), // mc_pay_state
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mc_order_no
            cursor.getInt(offset + 10), // mc_coach_id
            cursor.getInt(offset + 11), // mc_state
            cursor.getInt(offset + 12), // mc_say_total_num
            cursor.getInt(offset + 13), // mc_say_done_num
            cursor.getInt(offset + 14), // mc_say_plan_num
            cursor.getInt(offset + 15), // mc_say_adjust_num
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // mc_co_recent_time
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // mc_co_start_time
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // mc_co_end_time
            cursor.getInt(offset + 19), // mc_co_remain_adjust_num
            cursor.getInt(offset + 20), // mc_co_instructor_id
            cursor.getInt(offset + 21), // mc_co_recently_course_id
            cursor.getInt(offset + 22), // mc_co_recently_speak_difficulty
            cursor.getInt(offset + 23), // mc_co_recently_speak_id
            cursor.getInt(offset + 24), // mc_co_already_adjust_num
            cursor.getInt(offset + 25), // mc_co_remain_replay_num
            cursor.getInt(offset + 26), // mc_co_already_replay_num
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // mc_co_signed_ids
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // mc_co_diff_ids
            cursor.getInt(offset + 29), // mc_co_allot_state
            cursor.getInt(offset + 30) // mc_co_allow_delete
        );
        // A new StuCourse is built for every call. The other readEntity overload refills an
        // existing object instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StuCourse entity, int offset) {
        // Overwrites every field of an existing entity from the same offsets the constructor path
        // uses, so the two read paths give identical field values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMc_my_co_id(cursor.getInt(offset + 1));
        entity.setMc_stu_id(cursor.getInt(offset + 2));
        // A NULL column sets the field to null rather than leaving its old value. This way a
        // reused entity does not keep data from another row.
        entity.setMc_co_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMc_title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMc_co_type(cursor.getInt(offset + 5));
        // Same milliseconds-to-Date conversion as the constructor path, with NULL mapped to null.
        entity.setMc_create_time(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setIDisciplineId(cursor.getInt(offset + 7));
        entity.setMc_pay_state(cursor.getInt(offset + 8));
        entity.setMc_order_no(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMc_coach_id(cursor.getInt(offset + 10));
        entity.setMc_state(cursor.getInt(offset + 11));
        entity.setMc_say_total_num(cursor.getInt(offset + 12));
        entity.setMc_say_done_num(cursor.getInt(offset + 13));
        entity.setMc_say_plan_num(cursor.getInt(offset + 14));
        entity.setMc_say_adjust_num(cursor.getInt(offset + 15));
        entity.setMc_co_recent_time(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setMc_co_start_time(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setMc_co_end_time(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        // Reads the int columns at offsets 19 to 30 in ordinal order. Each one must stay aligned
        // with the matching setter.
        entity.setMc_co_remain_adjust_num(cursor.getInt(offset + 19));
        entity.setMc_co_instructor_id(cursor.getInt(offset + 20));
        entity.setMc_co_recently_course_id(cursor.getInt(offset + 21));
        entity.setMc_co_recently_speak_difficulty(cursor.getInt(offset + 22));
        entity.setMc_co_recently_speak_id(cursor.getInt(offset + 23));
        entity.setMc_co_already_adjust_num(cursor.getInt(offset + 24));
        entity.setMc_co_remain_replay_num(cursor.getInt(offset + 25));
        entity.setMc_co_already_replay_num(cursor.getInt(offset + 26));
        entity.setMc_co_signed_ids(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMc_co_diff_ids(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMc_co_allot_state(cursor.getInt(offset + 29));
        entity.setMc_co_allow_delete(cursor.getInt(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StuCourse entity, long rowId) {
        // Stores the row id SQLite assigned, so the entity can be addressed by later updates or
        // deletes. For example, inserting with a null id into a table whose highest row id is 6
        // typically yields 7, which becomes entity.getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StuCourse entity) {
        // Returns null both for a null entity and for an entity that has not been stored yet (null
        // id).
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true permits update operations on this entity type.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(StuCourse entity) {
        // Unlike getKey, this reads the id straight from the entity, so the entity must not be
        // null. The result is true once an id is set, either by the caller or after insert.
        return entity.getId() != null;
    }

}
