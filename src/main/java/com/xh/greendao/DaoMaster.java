/*
 * Defines the database schema and the entry point to it: a fixed set of entity DAOs is created,
 * dropped and registered here as one group. createAllTables and dropAllTables run each DAO's
 * static table statement on a given Database, and the open helpers call them when Android creates
 * or upgrades the database file. The constructor registers each DAO class with the greenDAO base
 * class, which keeps their configs in daoConfigMap, and newSession hands that map to a DaoSession
 * that builds the DAO instances. A caller opens a helper, wraps its writable database in a
 * DaoMaster and then opens sessions from it.
 */
package com.xh.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the base class, so any change to a table layout needs
     * this number raised. Otherwise existing installs never reach onUpgrade and keep their old
     * tables.
     */
    public static final int SCHEMA_VERSION = 64;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, every statement is a plain CREATE, so an existing table makes
        // the call fail partway and leaves the earlier tables created. This list, the one in
        // dropAllTables and the registrations in the constructor must name the same DAOs, or a
        // table would be missing, left behind or unreachable from a session.
        UserDao.createTable(db, ifNotExists);
        TCorrectTopicEntityDao.createTable(db, ifNotExists);
        TParentEntityDao.createTable(db, ifNotExists);
        StuCourseItemDao.createTable(db, ifNotExists);
        StudySayDetailEntityDao.createTable(db, ifNotExists);
        TCorrectMinuteEntityDao.createTable(db, ifNotExists);
        ResponseEntityDao.createTable(db, ifNotExists);
        StudySayEntityDao.createTable(db, ifNotExists);
        StudyRealizeEntityDao.createTable(db, ifNotExists);
        MemoItemDao.createTable(db, ifNotExists);
        AskInfoEntityDao.createTable(db, ifNotExists);
        SyllabusStaDetailEntityDao.createTable(db, ifNotExists);
        AskListItemEntityDao.createTable(db, ifNotExists);
        HaveClassStudentDetailEntityDao.createTable(db, ifNotExists);
        StudentEnrollDao.createTable(db, ifNotExists);
        TimeTableEntityDao.createTable(db, ifNotExists);
        TCorrectAnswerEntityDao.createTable(db, ifNotExists);
        StudentStatisticalInfoDao.createTable(db, ifNotExists);
        TCorrectAnswerFailedEntityDao.createTable(db, ifNotExists);
        CourseSayStatDao.createTable(db, ifNotExists);
        SyllabusSubEntityDao.createTable(db, ifNotExists);
        TSayDetailDao.createTable(db, ifNotExists);
        MsgSendEntityDao.createTable(db, ifNotExists);
        SystemMessageEntityDao.createTable(db, ifNotExists);
        HaveClassVoiceEntityDao.createTable(db, ifNotExists);
        CourseClassifyEntityDao.createTable(db, ifNotExists);
        ResponseItemEntityDao.createTable(db, ifNotExists);
        StuCourseDetailDao.createTable(db, ifNotExists);
        SyllabusStaEntityDao.createTable(db, ifNotExists);
        TCorrectStemEntityDao.createTable(db, ifNotExists);
        TStudentEntityDao.createTable(db, ifNotExists);
        TFileDownloadEntityDao.createTable(db, ifNotExists);
        StudentDetailInfoDao.createTable(db, ifNotExists);
        TLookHomeworkEntityDao.createTable(db, ifNotExists);
        NoCorrectTopicEntityDao.createTable(db, ifNotExists);
        MonitoringInfoEntityDao.createTable(db, ifNotExists);
        AbsentStudentEntityDao.createTable(db, ifNotExists);
        StuCourseDao.createTable(db, ifNotExists);
        InstructorEvaluateEntityDao.createTable(db, ifNotExists);
        WarningListEntityDao.createTable(db, ifNotExists);
        StudentAssessDao.createTable(db, ifNotExists);
        TNodeDetailDao.createTable(db, ifNotExists);
        CourseSayEntityDao.createTable(db, ifNotExists);
        CourseResourceItemEntityDao.createTable(db, ifNotExists);
        TLastTopicEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that was never created is skipped rather than raising an
        // error, which lets an upgrade run against a database from any older schema.
        UserDao.dropTable(db, ifExists);
        TCorrectTopicEntityDao.dropTable(db, ifExists);
        TParentEntityDao.dropTable(db, ifExists);
        StuCourseItemDao.dropTable(db, ifExists);
        StudySayDetailEntityDao.dropTable(db, ifExists);
        TCorrectMinuteEntityDao.dropTable(db, ifExists);
        ResponseEntityDao.dropTable(db, ifExists);
        StudySayEntityDao.dropTable(db, ifExists);
        StudyRealizeEntityDao.dropTable(db, ifExists);
        MemoItemDao.dropTable(db, ifExists);
        AskInfoEntityDao.dropTable(db, ifExists);
        SyllabusStaDetailEntityDao.dropTable(db, ifExists);
        AskListItemEntityDao.dropTable(db, ifExists);
        HaveClassStudentDetailEntityDao.dropTable(db, ifExists);
        StudentEnrollDao.dropTable(db, ifExists);
        TimeTableEntityDao.dropTable(db, ifExists);
        TCorrectAnswerEntityDao.dropTable(db, ifExists);
        StudentStatisticalInfoDao.dropTable(db, ifExists);
        TCorrectAnswerFailedEntityDao.dropTable(db, ifExists);
        CourseSayStatDao.dropTable(db, ifExists);
        SyllabusSubEntityDao.dropTable(db, ifExists);
        TSayDetailDao.dropTable(db, ifExists);
        MsgSendEntityDao.dropTable(db, ifExists);
        SystemMessageEntityDao.dropTable(db, ifExists);
        HaveClassVoiceEntityDao.dropTable(db, ifExists);
        CourseClassifyEntityDao.dropTable(db, ifExists);
        ResponseItemEntityDao.dropTable(db, ifExists);
        StuCourseDetailDao.dropTable(db, ifExists);
        SyllabusStaEntityDao.dropTable(db, ifExists);
        TCorrectStemEntityDao.dropTable(db, ifExists);
        TStudentEntityDao.dropTable(db, ifExists);
        TFileDownloadEntityDao.dropTable(db, ifExists);
        StudentDetailInfoDao.dropTable(db, ifExists);
        TLookHomeworkEntityDao.dropTable(db, ifExists);
        NoCorrectTopicEntityDao.dropTable(db, ifExists);
        MonitoringInfoEntityDao.dropTable(db, ifExists);
        AbsentStudentEntityDao.dropTable(db, ifExists);
        StuCourseDao.dropTable(db, ifExists);
        InstructorEvaluateEntityDao.dropTable(db, ifExists);
        WarningListEntityDao.dropTable(db, ifExists);
        StudentAssessDao.dropTable(db, ifExists);
        TNodeDetailDao.dropTable(db, ifExists);
        CourseSayEntityDao.dropTable(db, ifExists);
        CourseResourceItemEntityDao.dropTable(db, ifExists);
        TLastTopicEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the version handed to Android's helper to SCHEMA_VERSION and supplies table creation.
     * How an upgrade is handled is left to subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a database file that has no
            // schema yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row in every listed table is lost here; no data is carried across versions.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The tables are dropped first and then rebuilt by onCreate, so the new layout starts
            // empty. Both calls run on the database handle the helper passes in.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database is the step that makes Android run onCreate or onUpgrade,
        // so the schema is current before any DAO is registered.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface, so both constructors
        // share one registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the version. Each registerDaoClass call below builds a
        // DaoConfig for one DAO class and stores it in daoConfigMap, which every session reads.
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(TCorrectTopicEntityDao.class);
        registerDaoClass(TParentEntityDao.class);
        registerDaoClass(StuCourseItemDao.class);
        registerDaoClass(StudySayDetailEntityDao.class);
        registerDaoClass(TCorrectMinuteEntityDao.class);
        registerDaoClass(ResponseEntityDao.class);
        registerDaoClass(StudySayEntityDao.class);
        registerDaoClass(StudyRealizeEntityDao.class);
        registerDaoClass(MemoItemDao.class);
        registerDaoClass(AskInfoEntityDao.class);
        registerDaoClass(SyllabusStaDetailEntityDao.class);
        registerDaoClass(AskListItemEntityDao.class);
        registerDaoClass(HaveClassStudentDetailEntityDao.class);
        registerDaoClass(StudentEnrollDao.class);
        registerDaoClass(TimeTableEntityDao.class);
        registerDaoClass(TCorrectAnswerEntityDao.class);
        registerDaoClass(StudentStatisticalInfoDao.class);
        registerDaoClass(TCorrectAnswerFailedEntityDao.class);
        registerDaoClass(CourseSayStatDao.class);
        registerDaoClass(SyllabusSubEntityDao.class);
        registerDaoClass(TSayDetailDao.class);
        registerDaoClass(MsgSendEntityDao.class);
        registerDaoClass(SystemMessageEntityDao.class);
        registerDaoClass(HaveClassVoiceEntityDao.class);
        registerDaoClass(CourseClassifyEntityDao.class);
        registerDaoClass(ResponseItemEntityDao.class);
        registerDaoClass(StuCourseDetailDao.class);
        registerDaoClass(SyllabusStaEntityDao.class);
        registerDaoClass(TCorrectStemEntityDao.class);
        registerDaoClass(TStudentEntityDao.class);
        registerDaoClass(TFileDownloadEntityDao.class);
        registerDaoClass(StudentDetailInfoDao.class);
        registerDaoClass(TLookHomeworkEntityDao.class);
        registerDaoClass(NoCorrectTopicEntityDao.class);
        registerDaoClass(MonitoringInfoEntityDao.class);
        registerDaoClass(AbsentStudentEntityDao.class);
        registerDaoClass(StuCourseDao.class);
        registerDaoClass(InstructorEvaluateEntityDao.class);
        registerDaoClass(WarningListEntityDao.class);
        registerDaoClass(StudentAssessDao.class);
        registerDaoClass(TNodeDetailDao.class);
        registerDaoClass(CourseSayEntityDao.class);
        registerDaoClass(CourseResourceItemEntityDao.class);
        registerDaoClass(TLastTopicEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope means entities loaded through this session are cached by key and returned
        // as the same instance on a repeated load.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example none, so repeated loads build
        // fresh objects instead of sharing cached ones.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
