/*
 * A row for the Node table that holds a node ID and a courseware string. Chained setters fill it,
 * and getContentValues copies both values under their column constants.
 */
package com.xh.common.db.homework.i.impl;

import android.content.ContentValues;

import com.xh.common.db.homework.i.IDBEntity;

/**
 * 缩略图表
 */
public class TNodeEntity implements IDBEntity {

    public static String TABLE = "Node";
    public static String HW_NODE_ID = "NodeId";
    public static String HW_COURSE_WARE = "Courseware";
    private int nodeId;
    private String courseWare;

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(HW_NODE_ID,nodeId);
        // A courseWare that was never set is put as a null value for the Courseware column.
        contentValues.put(HW_COURSE_WARE,courseWare);

        return contentValues;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    public int getNodeId() {
        return nodeId;
    }

    public TNodeEntity setNodeId(int nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public String getCourseWare() {
        return courseWare;
    }

    public TNodeEntity setCourseWare(String courseWare) {
        this.courseWare = courseWare;
        return this;
    }
}
