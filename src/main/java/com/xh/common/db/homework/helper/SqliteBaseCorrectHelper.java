/*
 * Keeps one helper per database file: getInstance makes the folder, then returns the cached helper
 * for that folder and name or creates and caches one on the application context. Schema creation
 * is inherited and upgrades only log.
 */
package com.xh.common.db.homework.helper;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.xh.common.base.XHApplication;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class SqliteBaseCorrectHelper extends SQLiteSDCardHelper {
	
	
	public SqliteBaseCorrectHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}

	public SqliteBaseCorrectHelper(Context context, String name, String path, SQLiteDatabase.CursorFactory factory,
			DatabaseErrorHandler errorHandler) {
		super(context, name, path, factory, errorHandler);
	}


	/**
	 * Shared by all callers and never emptied here, so every helper stays reachable for the life
	 * of the process.
	 */
	public static  final ConcurrentHashMap<String,SqliteBaseCorrectHelper> map=new ConcurrentHashMap<String, SqliteBaseCorrectHelper>();
	/**
	 * 
	 * @param databses_path  数据库存储路径
	 * @param database_name  数据库名称
	 * @return SqLiteHelper
	 */
	public static synchronized SqliteBaseCorrectHelper getInstance(String databses_path, String database_name) {
		SqliteBaseCorrectHelper sqLiteHelper = null;
		File file = new File(databses_path);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				throw new RuntimeException("DB folder can not create");
			}
		}

		// E.g. "/x/db" and "a.db" give "/x/db/a.db"; a different spelling of the same folder, such
		// as a trailing slash, yields a second helper.
		String key=databses_path+"/"+database_name;
		
		// The check and the put are separate steps; the method is synchronized so only one helper
		// is built for each key.
		if (map.containsKey(key)) {
			sqLiteHelper=map.get(key);
		}
		if(sqLiteHelper==null){
			sqLiteHelper=new SqliteBaseCorrectHelper(XHApplication.sXHApplication, database_name, databses_path, null, null);
			
			map.put(key, sqLiteHelper);
		}
		return sqLiteHelper;
	}
 
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	/**
	 * Only logs, despite the message; tables are kept and SQLiteSDCardHelper then stamps version
	 * 64.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.i("greenDAO", "Upgrading schema from version " + oldVersion +" to " + newVersion + " by dropping all tables");
	}
	
}
