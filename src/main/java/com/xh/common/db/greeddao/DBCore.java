/*
 * Hands out greenDAO sessions from static, lazily built state: one master and session over the
 * database named by init, and a separate session over a per-course database reached through
 * SqliteCorrectHelper. init only records the name, so it must run before getDaoMaster,
 * getDaoSession or the LocalDb branch of getBaseDao open anything. The per-course database and its
 * session are cached under one key built from the three ids, and both are rebuilt when that key
 * changes.
 */
package com.xh.common.db.greeddao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.base.XHApplication;
import com.xh.common.db.homework.helper.SqliteBaseCorrectHelper;
import com.xh.common.db.homework.helper.SqliteCorrectHelper;
import com.xh.greendao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 课表数据库
 */
public class DBCore {

    private static final String DEFAULT_DB_NAME = "example_aosctch.db";
    private static String DB_NAME;
    private static SQLiteDatabase db;
    private static String dbKey;
    private static MyDaoMaster daoMaster;
    @SuppressLint("StaticFieldLeak")
    private static MyDaoMaster.OpenSDCardDbHelper helper;
    private static DaoSession daoSession;
    private static DaoSession lessonDaoSession;

    /***
     * 初始化数据库
     */
    public static void init(Context context) {
        init(context, DEFAULT_DB_NAME);
    }

    /**
     * 初始化数据库，可以支持开发者自定义数据库名字
     *
     * @param context 上下文
     * @param dbName  数据库名字
     */
    public static void init(Context context, String dbName) {
        // 判断上下文
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        DB_NAME = dbName;
    }

    /**
     * The ids reach SqliteCorrectHelper; later calls return that same database until different
     * ids are passed.
     */
    private static SQLiteDatabase getDb(int co_id, int say_id, String course_say_id) {
        // 只存在单个SQLiteDatabase
        String key = co_id + "_" + say_id + "_" + course_say_id;
        // For co_id 3, say_id 7 and course_say_id "12" the key is "3_7_12"; only a change in that
        // string reopens the database.
        if (db == null || !key.equals(dbKey)) {
            SqliteBaseCorrectHelper mySQLiteHelper = SqliteCorrectHelper.getInstance(co_id, say_id, course_say_id);
            db = mySQLiteHelper.getWritableDatabase();
            dbKey = key;
        }
        return db;

    }

    /**
     * 取得DaoSession
     *
     * @return DaoSession对象
     */
    public static DaoSession getDaoSession(int co_id, int say_id, String course_say_id) {
        // Kept apart from the no-argument getDaoSession, which stays on the default database;
        // different ids give a session on the matching course database.
        if (lessonDaoSession == null || !(co_id + "_" + say_id + "_" + course_say_id).equals(dbKey)) {
            // The check above reads dbKey before getDb replaces it, so a new key both reopens the
            // database and builds a fresh session over it.
            lessonDaoSession = new MyDaoMaster(getDb(co_id, say_id, course_say_id)).newSession();
        }
        return lessonDaoSession;
    }

    /**
     * 获得DaoMaster
     *
     * @return DaoMaster对象 【自定义】
     */
    public static MyDaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // This local helper shadows the static helper field, so getDaoMaster and the LocalDb
            // branch of getBaseDao open the same file through two separate helpers.
            MyDaoMaster.OpenSDCardDbHelper helper = new MyDaoMaster.OpenSDCardDbHelper(XHApplication.sXHApplication, DB_NAME, null);
            daoMaster = new MyDaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static BaseDao getBaseDao(String type, String db, String basePath) {
        BaseDao baseDao = null;
        // tempDb builds a new UnZipDbHelper on every call, LocalDb reuses one static helper, and
        // any other type returns null.
        if ("tempDb".equals(type)) {
            MyDaoMaster.UnZipDbHelper unZipDbHelper = new MyDaoMaster.UnZipDbHelper(XHApplication.sXHApplication, db, basePath, null);
            baseDao = new BaseDao(unZipDbHelper.getWritableDatabase());
        } else if ("LocalDb".equals(type)) {
            if (helper == null) {
                helper = new MyDaoMaster.OpenSDCardDbHelper(XHApplication.sXHApplication, DB_NAME, null);
            }
            baseDao = new BaseDao(helper.getWritableDatabase());
        }
        return baseDao;
    }

    /**
     * 获得DaoSession
     *
     * @return DaoSession【自定义】 对象
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            // Filling daoMaster here lets getDaoSession work without a prior getDaoMaster call.
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * 开启查询日志
     */
    public static void enableQueryBuilderLog() {
        // These are static greenDAO flags, so logging turns on for every query builder in the
        // process and stays on.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

}
