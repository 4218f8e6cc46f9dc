/*
 * Reads homework problems from the problems table, sometimes joined by WorkId with a difficulty
 * table, and turns each row into a ProblemEntity. Every query builds its SQL with String.format
 * and runs it on the inherited sqLiteDatabase. getProblemEntity then maps each row, and on joined
 * cursors ProblemDifficultyDao's mapper reads the same row too. Two queries then run a second
 * query per row to attach child problems whose ParentId equals that row's WorkId. Exceptions are
 * logged and swallowed, and most list queries then return an empty list rather than null.
 */
package com.xh.common.db.homework;

import android.content.Context;
import android.database.Cursor;

import com.xh.common.db.homework.bean.ProblemEntity;
import com.xh.common.db.homework.helper.ProblemHelper;
import com.xh.common.db.homework.i.impl.TProblemDifficultyEntity;
import com.xh.common.db.homework.i.impl.TProblemEntity;
import com.zhitongyun.unpack.Cs1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 题目数据访问层
 */

public class ProblemDao extends BaseDao {

    /**
     * Built with the same context and path as this DAO, and used here only to map difficulty
     * columns out of this DAO's own joined cursors.
     */
    private ProblemDifficultyDao difficultyDao;

    public ProblemDao(Context context, String dbpath) {
        // Passes the same database name and type as ProblemDifficultyDao's constructor does, and
        // the joins below read both tables through this DAO's sqLiteDatabase.
        super(context, "hw.db", dbpath, ProblemHelper.DB_TYPE);
        difficultyDao = new ProblemDifficultyDao(context, dbpath);
    }

    @Override
    public String getCreateSQL() {
        // WorkId is the primary key, and a child row points to its parent's WorkId through
        // ParentId, which querySonOutHomeWork filters on. Because of "if not exists", editing
        // columns here does not change a table that already exists.
        String createSQL = "create table if not exists " + TProblemEntity.TABLE + "(" +
                "WorkId integer primary key ," +//作业id
                "NodeId integer," +//知识点id
                "SonWork varchar," +
                "ParentId integer," +//父题id
                "Title varchar," +//题目标题
                "InputMode integer," +//输入方式
                "Kind integer," +//题型类型
                "Category integer," +//题型样式
                "Score integer," +//题目总分
                "Type integer," +//题型
                "DifficultyId integer," +//难度ID
                "TopicNo integer," +
                "Subjoin varchar," +
                "AnswerFile varchar," +//答案文件
                "ExplainFile varchar," +//题目讲解文件
                "HearingFile varchar," +//题目听力文件
                "WorkPicFile varchar," +//题目图片文件
                "AttachId varchar," +//题目附件id
                "Content varchar," +//题目内容
                "CheckType integer," +
                "TagLib varchar," +//标签
                "AssistAnswer varchar," +//辅助答案
                "Explain varchar," +//解析
                "CreateUid integer," +//创建者id
                "Extend varchar," +//扩展字段
                "Orders integer" +//题排序
                ");";
        return createSQL;
    }

    /**
     * 获取课后习题
     */
    public List<ProblemEntity> queryAfterHomework() {
        // The inner join drops problems with no difficulty row. The group by keeps one row per
        // WorkId when a problem has several difficulty rows, and SQLite then takes that row's
        // difficulty columns from any one row of the group.
        String sql = String.format(Locale.getDefault(), "select * from %s,%s where %s.WorkId = %s.WorkId group by %s.WorkId order by Type asc",
                TProblemEntity.TABLE, TProblemDifficultyEntity.TABLE,
                TProblemEntity.TABLE,
                TProblemDifficultyEntity.TABLE,
                TProblemEntity.TABLE);
        Cursor cursor = null;
        List<ProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                // The count only sizes the list. A fresh cursor sits before the first row, so
                // moveToNext both advances and reports whether a row exists.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProblemEntity entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                    // Both mappers read the same current row, since select * returns the columns
                    // of both tables. WorkId appears twice, but the join condition makes the two
                    // values equal.
                    entity.setProblemDifficultyEntity(difficultyDao.getProblemDifficultyEntity(cursor));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            // A failure partway through the loop keeps the rows mapped before it, so the caller
            // may get a partial list.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The list is null only if rawQuery threw or returned null, so callers always receive a
        // non-null list.
        return list != null ? list : new ArrayList<ProblemEntity>();
    }

    /**
     * 获取课堂练习
     *
     * @param nodeId 知识点id
     */
    public List<ProblemEntity> querySeatwork(int nodeId) {
        // Locale.US keeps the formatted int in ASCII digits. There is no join here, so the
        // difficulty entity is never set on these results.
        String sql = String.format(Locale.US, "select * from %s where NodeId= %d order by Type asc",
                TProblemEntity.TABLE, nodeId);
        Cursor cursor = null;
        List<ProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProblemEntity entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list != null ? list : new ArrayList<ProblemEntity>();
    }

    /**
     * 获取所有类型题目
     */
    public List<ProblemEntity> queryAllOutHomeWork() {
        // Returns every row, child problems included, with neither difficulty nor sub-problems
        // filled in.
        String sql = String.format(Locale.getDefault(), "select * from %s order by Type asc",
                TProblemEntity.TABLE);
        Cursor cursor = null;
        List<ProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProblemEntity entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list != null ? list : new ArrayList<ProblemEntity>();
    }

    /**
     * 按难度获取Kind为1的题目及其子题
     *
     * @param difficulType 难度id
     */
    public List<ProblemEntity> queryOutHomeWork(int difficulType) {
        // Keeps only Kind 1 rows whose difficulty row matches difficulTyp. There is no group by,
        // so two identical (WorkId, DifficultyId) rows in the difficulty table would return the
        // same problem twice.
        String sql = String.format(Locale.US, "select * from %s,%s where %s.WorkId = %s.WorkId and %s.Kind =1 and %s.DifficultyId= %d order by Type asc",
                TProblemEntity.TABLE, TProblemDifficultyEntity.TABLE,
                TProblemEntity.TABLE,
                TProblemDifficultyEntity.TABLE,
                TProblemEntity.TABLE,
                TProblemDifficultyEntity.TABLE, difficulType);
        Cursor cursor = null;
        List<ProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProblemEntity entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                    entity.setProblemDifficultyEntity(difficultyDao.getProblemDifficultyEntity(cursor));
                    // Runs one more query per parent while the outer cursor is still open, so N
                    // parents cost N+1 queries. The sub-problem list is null if that child query
                    // failed.
                    entity.setSubProblems(querySonOutHomeWork(entity.getProblemEntity().getHwId()));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list != null ? list : new ArrayList<ProblemEntity>();
    }

    /**
     * 查询子题型
     *
     * @param parentId 父题型id
     * @return 查询失败时为null
     */
    public ArrayList<TProblemEntity> querySonOutHomeWork(int parentId) {
        // Filters on ParentId alone, with no Kind or difficulty condition; for example, parentId
        // 12 returns every row whose ParentId is 12, ordered by Type.
        String sql = String.format(Locale.US, "select * from %s where ParentId = %d order by Type asc",
                TProblemEntity.TABLE, parentId);
        Cursor cursor = null;
        ArrayList<TProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    TProblemEntity entity = getProblemEntity(cursor);
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Returns null on failure or a null cursor and an empty list when there are no children,
        // so code reading getSubProblems must handle both.
        return list;
    }

    /**
     * 获取知识点下的题目
     *
     * @param nodeId 知识点id
     */
    public List<ProblemEntity> queryCurrentNodeProblems(int nodeId) {
        String sql = String.format(Locale.US, "select * from %s where NodeId =%d order by Type asc",
                TProblemEntity.TABLE, nodeId);
        Cursor cursor = null;
        List<ProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProblemEntity entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list != null ? list : new ArrayList<ProblemEntity>();
    }

    /**
     * Maps the row the cursor is on now, so the caller must have moved it onto a row first.
     * Columns are found by name on each call, which lets the same mapper serve both single-table
     * and joined cursors.
     */
    public TProblemEntity getProblemEntity(Cursor cursor) {
        TProblemEntity entity = new TProblemEntity();
        entity.setHwId(cursor.getInt(cursor.getColumnIndex(TProblemEntity.HW_ID)));
        entity.setHwNodeId(cursor.getInt(cursor.getColumnIndex(TProblemEntity.HW_NODEID)));
        entity.setHwSonWork(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_SONWORK)));
        entity.setHwParentId(cursor.getInt(cursor.getColumnIndex(TProblemEntity.HW_PARENTID)));
        entity.setHwType(cursor.getInt(cursor.getColumnIndex(TProblemEntity.HW_TYPE)));
        entity.setHwSubjoin(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_SUBJOIN)));
        entity.setHwAnswerFile(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_ANSWERFILE)));
        entity.setHwExplainFile(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_EXPLAINFILE)));
        entity.setHwHearingFile(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_HEARINGFILE)));
        entity.setHwWorkPicFile(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_WORKPICFILE)));
        entity.setHwAssistAnswer(cursor.getString(cursor.getColumnIndex(TProblemEntity.HW_ASSISTANSWER)));

        // 题目内容以加密形式存储，读取后原地解密
        byte[] endata = cursor.getBlob(cursor.getColumnIndex(TProblemEntity.HW_CONTENT));
        Cs1.crypt(endata);
        // The decrypted bytes become text using the platform default charset.
        entity.setHwContent(new String(endata));

        entity.setHwInputMode(cursor.getInt(cursor.getColumnIndex(TProblemEntity.HW_INPUTMODEL)));
        entity.setHwKind(cursor.getInt(cursor.getColumnIndex(TProblemEntity.HW_KIND)));
        return entity;
    }

    /**
     * 根据题目ID查询题目
     *
     * @param workId 题目id
     */
    public ProblemEntity querProblemByWorkId(int workId) {
        // Since WorkId is the primary key, at most one row matches. The loop would keep only the
        // last row if there were more.
        String sql = String.format(Locale.US, "select * from %s where WorkId =%d order by Type asc",
                TProblemEntity.TABLE, workId);
        Cursor cursor = null;
        ProblemEntity entity = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when no row matched or the query failed.
        return entity;
    }


    /**
     * 按知识点和难度查询题目，排除type为1和2的题
     *
     * @param nodeId 知识点id
     * @param difficulType 难度id
     */
    public List<ProblemEntity> querySubjectivity(int nodeId, int difficulType) {
        // The lowercase "type" still matches the Type column because SQLite identifiers ignore
        // case. With nodeId 5 and difficulty 3, it returns Kind 1 rows of node 5 whose Type is
        // neither 1 nor 2 and that have a difficulty row with id 3. There is no order by here, so
        // row order is not fixed.
        String sql = String.format(Locale.US, "select * from %s,%s where %s.WorkId = %s.WorkId and %s.Kind = 1 and %s.type != 1 and %s.type != 2 and %s.DifficultyId= %d and %s.NodeId = %d",
                TProblemEntity.TABLE, TProblemDifficultyEntity.TABLE,
                TProblemEntity.TABLE,
                TProblemDifficultyEntity.TABLE,
                TProblemEntity.TABLE,
                TProblemEntity.TABLE, TProblemEntity.TABLE,
                TProblemDifficultyEntity.TABLE, difficulType,
                TProblemEntity.TABLE, nodeId);
        Cursor cursor = null;
        List<ProblemEntity> list = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null) {
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ProblemEntity entity = new ProblemEntity();
                    entity.setProblemEntity(getProblemEntity(cursor));
                    entity.setProblemDifficultyEntity(difficultyDao.getProblemDifficultyEntity(cursor));
                    // Same per-row child query as in queryOutHomeWork: the list is null if that
                    // query fails.
                    entity.setSubProblems(querySonOutHomeWork(entity.getProblemEntity().getHwId()));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list != null ? list : new ArrayList<ProblemEntity>();
    }

}
