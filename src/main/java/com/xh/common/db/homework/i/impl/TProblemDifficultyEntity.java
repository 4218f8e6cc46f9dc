/*
 * A row that links a problem's WorkId to a difficulty ID. getContentValues writes both ints under
 * WorkId and DifficultyId.
 */
package com.xh.common.db.homework.i.impl;

import android.content.ContentValues;

import com.xh.common.db.homework.i.IDBEntity;

/**
 * 问题与难度ID关联表
 */
public class TProblemDifficultyEntity implements IDBEntity {

    public static String TABLE = "ProblemDifficulty";
    public static String HW_WORK_ID = "WorkId";
    public static String HW_DIFFICULTY_ID = "DifficultyId";

    /**
     * hwId fills the WorkId column, not an Id column.
     */
    private int hwId;
    private int hwDifficultyId;

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(HW_WORK_ID, hwId);
        cv.put(HW_DIFFICULTY_ID, hwDifficultyId);

        return cv;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    public int getHwId() {
        return hwId;
    }

    /**
     * Unlike setHwDifficultyId, this setter returns void, so it cannot be chained.
     */
    public void setHwId(int hwId) {
        this.hwId = hwId;
    }

    public int getHwDifficultyId() {
        return hwDifficultyId;
    }

    public TProblemDifficultyEntity setHwDifficultyId(int hwDifficultyId) {
        this.hwDifficultyId = hwDifficultyId;
        return this;
    }
}
