/*
 * A row that links a node ID to a difficulty ID. The setters return this, so calls can be chained.
 * getContentValues writes all three ints, Id included, under the column-name constants.
 */
package com.xh.common.db.homework.i.impl;

import android.content.ContentValues;

import com.xh.common.db.homework.i.IDBEntity;

/**
 * 缩略图与难度ID关联表
 */
public class TNodeDifficultyEntity implements IDBEntity{

    /**
     * These strings are the keys that getContentValues writes, so changing one changes the column
     * that the value lands in.
     */
    public static String TABLE = "NodeDifficulty";
    public static String HW_ID = "Id";
    public static String HW_NODE_ID = "NodeId";
    public static String HW_DIFFICULTY_ID = "DifficultyId";
    private int id;
    private int nodeId;
    private int difficultyId;

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        // Id is put even when setId was never called; in that case the value written is the int
        // default 0.
        contentValues.put(HW_ID,id);
        contentValues.put(HW_NODE_ID,nodeId);
        contentValues.put(HW_DIFFICULTY_ID,difficultyId);

        return contentValues;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    public int getId() {
        return id;
    }

    public TNodeDifficultyEntity setId(int id) {
        this.id = id;
        return this;
    }

    public int getNodeId() {
        return nodeId;
    }

    public TNodeDifficultyEntity setNodeId(int nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    public int getDifficultyId() {
        return difficultyId;
    }

    public TNodeDifficultyEntity setDifficultyId(int difficultyId) {
        this.difficultyId = difficultyId;
        return this;
    }
}
