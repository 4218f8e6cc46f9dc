/*
 * Opens a SQLite file in a chosen folder, overriding greenDAO OpenHelper's open methods. Both get
 * methods cache the handle in mDatabase and block re-entry with mIsInitializing. The writable path
 * opens or creates the file and, in one transaction, creates or upgrades the schema to version 64;
 * the readable path falls back to a read-only open that requires version 64 already. close drops
 * the cache so the next call reopens.
 */
package com.xh.common.db.homework.helper;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.xh.greendao.DaoMaster;

import java.io.File;

/**
 * 自定义类 用来存放 db 在sd 卡上的
 */
public abstract class SQLiteSDCardHelper extends DaoMaster.OpenHelper {
	private static final String TAG = SQLiteSDCardHelper.class.getSimpleName();

	private static final String DB_PATH = "databases";

	private final String mName;
	private final Context mContext;
	private final SQLiteDatabase.CursorFactory mFactory;
	private final DatabaseErrorHandler mErrorHandler;
	private SQLiteDatabase mDatabase = null;
	private boolean mIsInitializing = false;
	private String mDatabasePath;

	/**
	 * Only name and factory reach the parent; the folder is kept here and, for a null path,
	 * defaults to the app data dir plus "databases".
	 */
	public SQLiteSDCardHelper(Context context, String name, String path, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
		super(context, name, factory);
		if (name == null) {
			throw new IllegalArgumentException("Database name cannot be null");
		}
		mContext = context;
		mName = name;
		mFactory = factory;
		mErrorHandler = errorHandler;
		if (path != null) {
			mDatabasePath = path;
		} else {
			mDatabasePath = context.getApplicationInfo().dataDir + File.separator + DB_PATH;
		}
	}

	/**
	 * 存储在 context.getApplicationInfo().dataDir + File.separator + DB_PATH;
	 * 这个路径下
	 */
	public SQLiteSDCardHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		this(context, name, null, factory, null);
	}

	/**
	 * 存在 path 指定的目录下
	 */
	public SQLiteSDCardHelper(Context context, String name, String path) {
		this(context, name, path, null, null);
	}

	/**
	 * 存储在 context.getApplicationInfo().dataDir + File.separator + DB_PATH;
	 * 这个路径下
	 */
	public SQLiteSDCardHelper(Context context, String name) {
		this(context, name, null, null, null);
	}

	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		SQLiteDatabase db = null;
		if (mDatabase != null && mDatabase.isOpen() && !mDatabase.isReadOnly()) {
			return mDatabase; // The database is already open for business
		}

		// Set while opening, so a call back into here from onCreate, onUpgrade or onOpen is
		// rejected instead of opening the file again.
		if (mIsInitializing) {
			throw new IllegalStateException("getWritableDatabase called recursively");
		}

		boolean success = false;

		try {
			mIsInitializing = true;
			try {
				db = openDatabase(SQLiteDatabase.OPEN_READWRITE);
			} catch (SQLiteException e) {
				Log.e(TAG, "Couldn't open " + mName + " for writing (will try read-only):", e);
				db = openDatabase(SQLiteDatabase.OPEN_READONLY);
			}
			int version = db.getVersion();
			if (version != 64) {

				if (db.isReadOnly()) {
					throw new SQLiteException("Can't upgrade read-only database from version " + db.getVersion() + " to "
							+ 64 + ": " + mName);
				}

				// Schema work and the version bump commit together; if onCreate or onUpgrade
				// throws, or onDowngrade throws as it always does, setTransactionSuccessful is
				// skipped and everything rolls back, version included.
				db.beginTransaction();
				try {
					if (version == 0) {
						onCreate(db);
					} else {
						if (version > 64) {
							onDowngrade(db, version, 64);
						} else {
							onUpgrade(db, version, 64);
						}
					}
					db.setVersion(64);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			}
			onOpen(db);
			success = true;
			mDatabase = db;
			return db;
		} finally {
			mIsInitializing = false;
			// On any failure the half-opened handle is closed; on success it stays as mDatabase.
			if (success) {
				
			} else {
				if (db != null)
					db.close();
			}
		}
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		if (mDatabase != null && mDatabase.isOpen()) {
			return mDatabase; // The database is already open for business
		}

		if (mIsInitializing) {
			throw new IllegalStateException("getReadableDatabase called recursively");
		}

		// A writable handle serves reads too, so the read-only open below runs only after this
		// throws an SQLiteException.
		try {
			return getWritableDatabase();
		} catch (SQLiteException e) {
			if (mName == null)
				throw e; // Can't open a temp database read-only!
			Log.e(TAG, "Couldn't open " + mName + " for writing (will try read-only):", e);
		}

		SQLiteDatabase db = null;
		try {
			mIsInitializing = true;
			db = openDatabase(SQLiteDatabase.OPEN_READONLY);
			// A read-only handle cannot be created or migrated, so any version but 64 fails.
			if (db.getVersion() != 64) {
				throw new SQLiteException("Can't upgrade read-only database from version " + db.getVersion() + " to "
						+ 64 + ": " + getAbsoluteDBPath());
			}
			onOpen(db);
			Log.w(TAG, "Opened " + mName + " in read-only mode");
			mDatabase = db;
			return mDatabase;
		} finally {
			mIsInitializing = false;
			// Closes the handle only when it was not stored, that is, when the version check or
			// onOpen threw.
			if (db != null && db != mDatabase)
				db.close();
		}
	}

	@Override
	public synchronized void close() {
		if (mIsInitializing) {
			throw new IllegalStateException("Closed during initialization");
		}

		if (mDatabase != null && mDatabase.isOpen()) {
			mDatabase.close();
			mDatabase = null;
		}
	}

	@Override
	public void onConfigure(SQLiteDatabase db) {
	}

	/**
	 * Final, so no subclass can permit a downgrade; a file above version 64 never opens writable.
	 */
	@Override
	public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
	}

	/**
	 * READONLY opens an existing file and fails if it is absent; other flags call
	 * openOrCreateDatabase, which creates the file but not its folder.
	 */
	private SQLiteDatabase openDatabase(int flags) throws SQLiteException {
		String absolutePath = getAbsoluteDBPath();
		File file = new File(absolutePath);
		SQLiteDatabase db = null;
		if (flags == SQLiteDatabase.OPEN_READONLY) {
			db = SQLiteDatabase.openDatabase(file.getAbsolutePath(), mFactory, SQLiteDatabase.OPEN_READONLY,
					mErrorHandler);
		} else {
			db = SQLiteDatabase.openOrCreateDatabase(file.getAbsolutePath(), mFactory, mErrorHandler);
		}
		Log.i(TAG, "successfully opened database " + mName);
		return db;
	}

	/**
	 * E.g. folder "/sdcard/db" and name "a.db" give "/sdcard/db/a.db".
	 */
	private String getAbsoluteDBPath() {
		return mDatabasePath + File.separator + mName;
	}
}
