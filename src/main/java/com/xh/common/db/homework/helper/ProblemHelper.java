package com.xh.common.db.homework.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.db.homework.BaseDao;
import com.xh.common.db.homework.enmu.DBType;

/**
 * Helper of a downloaded homework package's hw.db (Problem, Node and their difficulty tables).
 */
public class ProblemHelper extends BaseDBHelper {

	public final static DBType DB_TYPE = DBType.hwcontent;

	public ProblemHelper(Context context, String name, String path) {
		super(context, name, path);
	}

	/**
	 * Runs only on a file at version 0, inside the transaction opened by getWritableDatabase.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(BaseDao.SQL_CREATE_TABLE);
	}
}
