/*
 * Process-wide cache of open SQLite connections keyed by folder path plus file name, creating a
 * helper for the requested type on a miss. All access goes through one lazily created instance
 * whose synchronized methods guard the map; closeAllDB closes the open connections and drops them
 * from the cache so the next request reopens them.
 */
package com.xh.common.db.homework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.db.homework.enmu.DBType;
import com.xh.common.db.homework.helper.BaseDBHelper;
import com.xh.common.db.homework.helper.MainDBHelper;
import com.xh.common.db.homework.helper.ProblemHelper;
import com.xh.logutils.Log;

import java.util.HashMap;

/**
 * 数据库管理类,是一个单例模式
 */

public class DBManager {
    //单例
    private static DBManager instance;
    private static final Object obj = new Object();
    //缓存管理器
    private static HashMap<String, SQLiteDatabase> cacheManagers = new HashMap<String, SQLiteDatabase>();

    private DBManager() {

    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from building two instances.
     */
    public static DBManager getInstance() {

        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }

        return instance;
    }

    public synchronized SQLiteDatabase getSqliteDatabase(Context context, String dbName, String sqlitePath, DBType dbType) {
        //从缓存里面去寻找数据库链接
        SQLiteDatabase sqLiteDatabase = cacheManagers.get(sqlitePath + dbName);
        // The key is plain concatenation, e.g. path "/exam/3/7/" and name "hw.db" give
        // "/exam/3/7/hw.db".
        if (sqLiteDatabase == null) {
            //初始化Helper
            sqLiteDatabase = initDBHelper(context, dbName, sqlitePath, dbType);
        }
        return sqLiteDatabase;
    }

    /**
     * 初始化DBHELPER
     *
     * @return 可写数据库,类型不支持时为null
     */
    private synchronized SQLiteDatabase initDBHelper(Context context, String dbName, String sqlitePath, DBType type) {
        BaseDBHelper dbHelper = null;

        // Only main and hwcontent get a helper; any other type yields null, which is not cached.
        switch (type) {
            case main:
                dbHelper = new MainDBHelper(context, dbName, sqlitePath);
                break;
            case hwcontent:
                dbHelper = new ProblemHelper(context, dbName, sqlitePath);
                break;
            default:
                break;
        }
        if (dbHelper != null) {
            cacheManagers.put(sqlitePath + dbName, dbHelper.getWritableDatabase());
            return dbHelper.getWritableDatabase();
        } else {
            return null;
        }
    }

    /**
     * 关闭数据库
     */
    public synchronized void closeAllDB() {
        Log.i("", "closeAllDB");
        HashMap<String, SQLiteDatabase> delMaps = new HashMap<String, SQLiteDatabase>();
        // Closed entries are gathered and removed after the loop because removing from the map
        // while iterating its key set would throw ConcurrentModificationException.
        for (String key : cacheManagers.keySet()) {

            SQLiteDatabase sqLiteDatabase = cacheManagers.get(key);
            synchronized (obj) {
                // Only connections still open are closed and removed from the cache.
                if (sqLiteDatabase.isOpen()) {
                    sqLiteDatabase.close();
                    delMaps.put(key, sqLiteDatabase);
                }

            }
        }
        for (String key : delMaps.keySet()) {
            cacheManagers.remove(key);
        }

    }
}
