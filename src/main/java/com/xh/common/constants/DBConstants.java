/*
 * Holds the database name hw.db, separate from AppConfig's xuehai.db.
 */
package com.xh.common.constants;

public class DBConstants {
    public static final String DB_NAME = "hw.db";
}
