/*
 * Manages locally stored instructor summary comments. The bulk loaders replace or merge the whole
 * table, the single-record methods insert, overwrite or delete by comment id, and the read methods
 * return comments newest first by creation time, either all of them or one student's.
 * deleteComment relies on queryByCmId to find the entity before removing it.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.common.db.greeddao.BaseFunction;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 上课向导总结评语本地数据库操作方法集合
 */

public class InstructorEvaluateEntityDao extends BaseFunction<InstructorEvaluateEntity, Long> {

    public InstructorEvaluateEntityDao(AbstractDao dao) {
        super(dao);
    }

    /********************
     * 功能：【插入数据之前删除全部】
     * 参数说明：无
     *******************/
    public void insertAllAfterDelete(List<InstructorEvaluateEntity> ies) {
        // Clears every comment, whatever the student, before inserting the new list, so afterwards
        // the table holds only ies.
        mDao.deleteAll();
        mDao.insertInTx(ies);
    }

    /********************
     * 功能：【插入数据】
     * 参数说明：无
     *******************/
    public void insertOrReplace(List<InstructorEvaluateEntity> ies) {
        mDao.insertOrReplaceInTx(ies);
    }

    /********************
     * 功能：【插入一条评语数据】
     * 参数说明：无
     *******************/
    @Override
    public void insert(InstructorEvaluateEntity ie) {
        mDao.insert(ie);
    }

    /********************
     * 功能：【更新一条评语记录】
     * 参数说明：无
     *******************/
    public void updateComments(List<InstructorEvaluateEntity> list) {
        // Only the first element is written and any further entries are ignored; null or empty
        // input leaves the table untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        InstructorEvaluateEntity ie = list.get(0);
        mDao.insertOrReplace(ie);
    }

    /********************
     * 功能：【判断数据库中是否存在数据】
     * 参数说明：无
     *******************/
    public boolean existData() {
        // True when at least one row exists; count() runs a SQL count, so no entities are loaded.
        return mDao.count() != 0;
    }

    /******************
     * 说明：获取所有点评
     * 参数说明：无
     *******************/
    @Override
    public List<InstructorEvaluateEntity> queryAll() {
        return mDao.queryBuilder().orderDesc(com.xh.greendao.InstructorEvaluateEntityDao.Properties.Ie_create_time).list();
    }

    /**********************
     * 功能：【删除一条点评】
     * 参数说明：无
     ********************/
    public void deleteComment(String ie_id) {
        // queryByCmId returns null when no comment has this id, and in that case nothing is
        // deleted.
        InstructorEvaluateEntity ie = queryByCmId(ie_id);
        if (ie != null) {
            mDao.delete(ie);
        }
    }

    /**********************
     * 功能：【获取一条点评记录】
     * 参数说明：无
     ********************/
    public InstructorEvaluateEntity queryByCmId(String id) {
        // unique() gives null for no match and throws if more than one row shares the id.
        return mDao.queryBuilder().where(com.xh.greendao.InstructorEvaluateEntityDao.Properties.Ie_id.eq(id)).unique();
    }

    /**********************
     * 功能：【根据学生id获取点评记录】
     * 参数说明：无
     ********************/
    public List<InstructorEvaluateEntity> queryByStudentId(long stu_id) {
        return mDao.queryBuilder().where(com.xh.greendao.InstructorEvaluateEntityDao.Properties.Ie_stu_id.eq(stu_id))
                .orderDesc(com.xh.greendao.InstructorEvaluateEntityDao.Properties.Ie_create_time).list();
    }
}
