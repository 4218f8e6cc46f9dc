/*
 * Reads course nodes from the hw.db file in a course folder, joining the node table with the node
 * difficulty table on NodeId. The constructor also builds a NodeDifficultyDao on the same path and
 * name, so DBManager gives both the same cached connection, and each joined row is split into its
 * two halves by getNodeDifficultyEntity and getNodeEntity. Queries swallow exceptions and return
 * an empty list or a null path rather than throwing.
 */
package com.xh.common.db.homework;

import android.content.Context;
import android.database.Cursor;

import com.xh.common.db.homework.bean.NodeEntity;
import com.xh.common.db.homework.helper.ProblemHelper;
import com.xh.common.db.homework.i.impl.TNodeDifficultyEntity;
import com.xh.common.db.homework.i.impl.TNodeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * node 的Dao
 */

public class NodeDao extends BaseDao {

    /**
     * Used only to map the difficulty columns of joined rows; it shares this dao's connection.
     */
    private NodeDifficultyDao difficultyDao;

    public NodeDao(Context context, String sqlitePath) {
        super(context, "hw.db", sqlitePath, ProblemHelper.DB_TYPE);
        difficultyDao = new NodeDifficultyDao(context, sqlitePath);
    }

    @Override
    public String getCreateSQL() {
        return "create table if not exists " + TNodeEntity.TABLE + "(Node integer ,"
                + "NodeId integer," + "CourseWare varchar);";
    }

    public List<NodeEntity> queryAll(int difficultyId) {
        List<NodeEntity> nodeEntitys = null;
        String nodetableName = TNodeEntity.TABLE;
        String nodedifficultyTableName = TNodeDifficultyEntity.TABLE;
        // Locale.US keeps %d in ASCII digits whatever the device locale; with difficultyId 2 the
        // filter reads DifficultyId= 2 and rows come back in difficulty table Id order.
        String sql = String.format(Locale.US, "select * from %s,%s where %s.NodeId = %s.NodeId and  %s.DifficultyId= %d order by %s.Id",
                nodetableName,
                nodedifficultyTableName,
                nodetableName,
                nodedifficultyTableName,
                nodedifficultyTableName,
                difficultyId,
                nodedifficultyTableName);

        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                // getCount sizes the list to the number of joined rows, each becoming one
                // NodeEntity.
                nodeEntitys = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    NodeEntity model = new NodeEntity();
                    model.setNodeDifficultyEntity(difficultyDao.getNodeDifficultyEntity(cursor));
                    model.setNodeEntity(getNodeEntity(cursor));
                    nodeEntitys.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Reached with null when the query threw or gave no cursor, so callers always get a list.
        if (nodeEntitys == null) nodeEntitys = new ArrayList<>();

        return nodeEntitys;
    }

    /**
     * Reads the cursor's current row without moving it; the caller must have positioned it.
     */
    public TNodeEntity getNodeEntity(Cursor cursor) {
        TNodeEntity nodeEntity = new TNodeEntity();
        nodeEntity.setNodeId(cursor.getInt(cursor.getColumnIndex(TNodeEntity.HW_NODE_ID)));
        nodeEntity.setCourseWare(cursor.getString(cursor.getColumnIndex(TNodeEntity.HW_COURSE_WARE)));
        return nodeEntity;
    }


    public List<NodeEntity> queryByNodeId(int testNodeId) {
        List<NodeEntity> nodeEntitys = null;
        String nodetableName = TNodeEntity.TABLE;
        String nodedifficultyTableName = TNodeDifficultyEntity.TABLE;
        // Same join as queryAll but filtered on the difficulty table's NodeId.
        String sql = String.format(Locale.US, "select * from %s,%s where %s.NodeId = %s.NodeId and  %s.NodeId= %d order by %s.Id",
                nodetableName,
                nodedifficultyTableName,
                nodetableName,
                nodedifficultyTableName,
                nodedifficultyTableName,
                testNodeId,
                nodedifficultyTableName);

        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                nodeEntitys = new ArrayList<>(cursor.getCount());

                // if instead of while: only the first joined row, the one with the lowest
                // difficulty Id, is returned, so the list holds at most one entry.
                if (cursor.moveToNext()) {
                    NodeEntity model = new NodeEntity();
                    model.setNodeDifficultyEntity(difficultyDao.getNodeDifficultyEntity(cursor));
                    model.setNodeEntity(getNodeEntity(cursor));
                    nodeEntitys.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (nodeEntitys == null) nodeEntitys = new ArrayList<>();
        return nodeEntitys;
    }

    public String queryLocalPathByNodeId(int node_id) {
        String path = null;
        // Reads only the CourseWare column of the node table for this NodeId.
        String sql = String.format(Locale.US, "select %s from %s where %s.NodeId = %d", TNodeEntity.HW_COURSE_WARE, TNodeEntity.TABLE, TNodeEntity.TABLE, node_id);
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                // The break keeps the first matching row; with no match or an error the result
                // stays null.
                while (cursor.moveToNext()) {
                    path = cursor.getString(0);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
