/*
 * Helper for the main database, whose schema comes from BaseDao.SQL_CREATE_TABLE when the file has
 * no version yet.
 */
package com.xh.common.db.homework.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.db.homework.BaseDao;
import com.xh.common.db.homework.enmu.DBType;

public class MainDBHelper extends BaseDBHelper {
	
	
	public final static String DB_NAME = "main.db";

	public final static DBType DB_TYPE=DBType.main;
	
	
	public MainDBHelper(Context context, String name, String path) {
		super(context, name, path);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(BaseDao.SQL_CREATE_TABLE);
	}

	/**
	 * Raises oldVersion one step at a time until it equals newVersion; the only branch, for 0, has
	 * no statements, so nothing in the schema changes.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		while(oldVersion<newVersion){
			if(oldVersion==0){
			     
			}
			oldVersion++;
		}
	}
	
	

}
