/*
 * Type that DBCore.getBaseDao creates from a writable database; it has no members.
 */
package com.xh.common.db.greeddao;

import android.database.sqlite.SQLiteDatabase;

public class BaseDao {

    public BaseDao(SQLiteDatabase sqLiteDatabase) {
    }
}
