/*
 * Turns the SD-card helper into a base for concrete database helpers: subclasses must write their
 * own onCreate, while onUpgrade defaults to doing nothing, so a version change keeps the existing
 * schema unless a subclass overrides it.
 */
package com.xh.common.db.homework.helper;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDBHelper extends SQLiteSDCardHelper {
 
	public BaseDBHelper(Context context, String name, String path) {
		super(context, name, path);
	}

	public BaseDBHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}

	public BaseDBHelper(Context context, String name, String path,
			SQLiteDatabase.CursorFactory factory,
			DatabaseErrorHandler errorHandler) {
		super(context, name, path, factory, errorHandler);
	}

	@Override
	public abstract void onCreate(SQLiteDatabase db);

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	
	 


}
