/*
 * Defines the node difficulty table in hw.db and maps one cursor row to a TNodeDifficultyEntity;
 * NodeDao calls the mapper on its joined rows.
 */
package com.xh.common.db.homework;

import android.content.Context;
import android.database.Cursor;

import com.xh.common.db.homework.helper.ProblemHelper;
import com.xh.common.db.homework.i.impl.TNodeDifficultyEntity;

/**
 * node 的难度的Dao
 */

public class NodeDifficultyDao extends BaseDao {


    public NodeDifficultyDao(Context context, String sqlitePath) {
        super(context, "hw.db", sqlitePath, ProblemHelper.DB_TYPE);
    }

    @Override
    public String getCreateSQL() {
        // Id is the primary key that NodeDao orders joined results by.
        return "create table if not exists " + TNodeDifficultyEntity.TABLE + "(Id integer primary key,NodeId integer, DifficultyId integer);";
    }

    /**
     * Reads the current row by column name without moving the cursor, which lets it accept
     * NodeDao's joined rows.
     */
    public TNodeDifficultyEntity getNodeDifficultyEntity(Cursor cursor) {
        TNodeDifficultyEntity nodeDifficultyEntity = new TNodeDifficultyEntity();
        nodeDifficultyEntity.setId(cursor.getInt(cursor.getColumnIndex(TNodeDifficultyEntity.HW_ID)));
        nodeDifficultyEntity.setNodeId(cursor.getInt(cursor.getColumnIndex(TNodeDifficultyEntity.HW_NODE_ID)));
        nodeDifficultyEntity.setDifficultyId(cursor.getInt(cursor.getColumnIndex(TNodeDifficultyEntity.HW_DIFFICULTY_ID)));
        return nodeDifficultyEntity;
    }
}
