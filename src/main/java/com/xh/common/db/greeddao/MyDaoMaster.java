package com.xh.common.db.greeddao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.db.homework.helper.SQLiteSDCardHelper;
import com.xh.greendao.DaoMaster;

import java.io.File;

/**
 * The course database's DaoMaster, with the open helpers DBCore uses. Both helpers open the file
 * through SQLiteSDCardHelper; a new file (version 0) gets every greenDAO table through
 * DaoMaster.OpenHelper.onCreate.
 */
public class MyDaoMaster extends DaoMaster {

    public MyDaoMaster(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Opens name under the app's dataDir/databases folder, making the folder when missing.
     */
    public static class OpenSDCardDbHelper extends SQLiteSDCardHelper {

        public OpenSDCardDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            // SQLiteSDCardHelper opens the file but does not make its folder.
            new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        }
    }

    /**
     * Opens an unpacked database file dbName in the folder basePath.
     */
    public static class UnZipDbHelper extends SQLiteSDCardHelper {

        public UnZipDbHelper(Context context, String dbName, String basePath, SQLiteDatabase.CursorFactory factory) {
            super(context, dbName, basePath, factory, null);
        }
    }
}
