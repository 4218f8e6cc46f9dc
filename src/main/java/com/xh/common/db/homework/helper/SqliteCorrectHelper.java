/*
 * Locates the correction database for one course and work time of the logged-in user and passes it
 * to the cached factory inherited from SqliteBaseCorrectHelper.
 */
package com.xh.common.db.homework.helper;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.base.AppConfig;
import com.xh.common.util.FilePathUtil;

import java.io.File;

public class SqliteCorrectHelper extends SqliteBaseCorrectHelper {

	public SqliteCorrectHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}

	/**
	 * 
	 * @param context 获取上下文用来创建 db
	 * @param name    db 名字  格式为 xh_correct_$courseId_$wkTimeId.db
	 * @param path    db存放路径   格式为 $dbRoot/$uId/correctDb/$courseId_$wkTimeId
	 * @param factory 一般为null
	 * @param errorHandler null
	 */
	public SqliteCorrectHelper(Context context, String name, String path, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
		super(context, name, path, factory, errorHandler);
	}
	
	
	/**
	 * The user id falls back to 0 when none is stored; e.g. user 7, course 12, work time 3 give
	 * folder prefix/7/correctDb/12_3 and file xh_correct_12_3.db. The parent factory builds the
	 * result, so it is a SqliteBaseCorrectHelper, not this class.
	 */
	public static SqliteBaseCorrectHelper getInstance(int courseId, int workTimeId, String haveClassTime) {
		//login user id
		int us_id = AppConfig.get("us_id", 0);
		return getInstance(buildDBPath(us_id, courseId, workTimeId), buildDBName(courseId, workTimeId));
	}
	
	private static String buildDBPath(int userId, int courseId, int time) {
		return FilePathUtil.getDataBasePathPrefix() + File.separator  + userId + File.separator + "correctDb" + File.separator + courseId + "_" + time;
	}

	
	private static String buildDBName(int courseId, int wktime) {
		return "xh_correct_" + courseId + "_" + wktime + ".db";
	}
	
	
	
	/**
	 * Delegates to the parent, which only logs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
	}
	
}
