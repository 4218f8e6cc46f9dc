/*
 * Defines a two-column table that links a problem's WorkId to a DifficultyId, and maps that
 * table's columns from a cursor row. Neither column is a key, so one problem can have several
 * difficulty rows.
 */
package com.xh.common.db.homework;

import android.content.Context;
import android.database.Cursor;

import com.xh.common.db.homework.helper.ProblemHelper;
import com.xh.common.db.homework.i.impl.TProblemDifficultyEntity;

/**
 * 题目难度数据访问层
 */

public class ProblemDifficultyDao extends BaseDao {

    public ProblemDifficultyDao(Context context, String dbpath) {
        super(context, "hw.db", dbpath, ProblemHelper.DB_TYPE);
    }

    @Override
    public String getCreateSQL() {
        return "create table if not exists " + TProblemDifficultyEntity.TABLE + "(" +
                "WorkId integer," +
                "DifficultyId integer" +
                ");";
    }

    /**
     * ProblemDao passes its joined cursors here, and the columns are found by name in whatever row
     * the cursor is on.
     */
    public TProblemDifficultyEntity getProblemDifficultyEntity(Cursor cursor) {
        TProblemDifficultyEntity entity = new TProblemDifficultyEntity();
        entity.setHwId(cursor.getInt(cursor.getColumnIndex(TProblemDifficultyEntity.HW_WORK_ID)));
        entity.setHwDifficultyId(cursor.getInt(cursor.getColumnIndex(TProblemDifficultyEntity.HW_DIFFICULTY_ID)));
        return entity;
    }
}
