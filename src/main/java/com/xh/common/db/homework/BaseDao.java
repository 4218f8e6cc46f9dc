/*
 * Base for DAOs over SQLite files opened through DBManager: the constructor makes sure the folder
 * exists, records the subclass's create SQL and takes the cached connection for that path and
 * name. Each write method wraps one statement or batch in a transaction and locks on the
 * connection object, which DBManager shares between DAOs using the same path and name, so writes
 * from sibling DAOs are serialized. When DBManager has no helper for the type the connection is
 * null and every write method returns its failure value instead of touching the database.
 */
package com.xh.common.db.homework;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.xh.common.db.homework.enmu.DBType;
import com.xh.common.db.homework.i.IDBEntity;

import java.io.File;
import java.util.List;

public abstract class BaseDao<T extends IDBEntity> {

    /**
     * SQLite数据库连接
     */
    protected final SQLiteDatabase sqLiteDatabase;

    /**
     * Static, so each subclass constructor overwrites it: building a NodeDao leaves
     * NodeDifficultyDao's SQL here, since NodeDao creates that dao after its own super call.
     */
    public static String SQL_CREATE_TABLE;


    public BaseDao(Context context, String dbName, String sqlitePath, DBType type) {
        //判断文件夹是否创建,如果文件夹不存在,则进行创建
        File file = new File(sqlitePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // getCreateSQL runs before the subclass constructor body, so implementations must not
        // depend on subclass fields.
        SQL_CREATE_TABLE = getCreateSQL();

        sqLiteDatabase = DBManager.getInstance().getSqliteDatabase(context, dbName, sqlitePath, type);
    }

    public abstract String getCreateSQL();

    /**********************************************************************************************
     *                                                                                             *
     * sqlite增删改操作                                                                             *
     *                                                                                             *
     * ********************************************************************************************/

    /**
     * 对数据表中插入或更新数据,当数据存在时更新否则插入.
     *
     * @param iEntity 实体
     */
    public boolean insertOrUpdate(T iEntity) {
        boolean result = false;
        if (iEntity != null && sqLiteDatabase != null) {
            synchronized (sqLiteDatabase) {
                //事务处理
                sqLiteDatabase.beginTransaction();
                //当有相同数据时候的冲突策略
                final int CONFLICT_REPLACE = 5;
                long rowId = sqLiteDatabase.insertWithOnConflict(iEntity.getTableName(), null, iEntity.getContentValues(), CONFLICT_REPLACE);
                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                // insertWithOnConflict yields -1 on failure, which maps to false.
                result = rowId != -1;
            }
        }


        return result;
    }

    /**
     * 对数据表中插入或更新数据,当数据存在时更新否则插入.
     *
     * @param iEntitys 实体集合
     */
    public boolean insertOrUpdate(List<T> iEntitys) {
        boolean result = false;
        if (iEntitys != null && iEntitys.size() != 0 && sqLiteDatabase != null) {
            synchronized (sqLiteDatabase) {
                //事务处理批量插入
                sqLiteDatabase.beginTransaction();
                boolean failed = false;
                for (T iEntity : iEntitys) {
                    //当有相同数据时候的冲突策略
                    final int CONFLICT_REPLACE = 5;
                    // One failed row marks the whole call false, yet the transaction is still
                    // committed: with three entities where the second returns -1, rows one and
                    // three stay written and false is returned.
                    failed |= sqLiteDatabase.insertWithOnConflict(iEntity.getTableName(), null, iEntity.getContentValues(), CONFLICT_REPLACE) == -1;
                }
                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                result = !failed;
            }
        }
        return result;
    }

    /**
     * 更新数据
     *
     * @return 受影响的行数,未执行时为-1
     */
    public synchronized int update(String table, ContentValues contentValues, String whereClause, String[] whereArgs) {
        // The method lock only guards this dao instance; the inner lock on the connection is what
        // excludes other DAOs sharing it.
        int result = -1;
        if (contentValues != null && sqLiteDatabase != null) {
            synchronized (sqLiteDatabase) {
                sqLiteDatabase.beginTransaction();
                try {
                    result = sqLiteDatabase.update(table, contentValues, whereClause, whereArgs);
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
            }
        }
        return result;
    }

    /**
     * 删除数据
     */
    public synchronized boolean delete(String table, String where, String[] whereArgs) {
        if (sqLiteDatabase == null) return false;
        synchronized (sqLiteDatabase) {
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.delete(table, where, whereArgs);
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        }

        // Reported as true whenever the connection exists and no exception escapes, even if no row
        // matched.
        return true;
    }


}
