/*
 * Contract for entities that report their table name and turn their fields into ContentValues
 * keyed by column name.
 */
package com.xh.common.db.homework.i;

import android.content.ContentValues;

public abstract interface IDBEntity {

    /**
     * 返回对应表名
     * @return
     */
    public String getTableName();

    /**
     * 把对象内容转换成contentvalue格式
     * @return
     */
    public ContentValues getContentValues();
}
