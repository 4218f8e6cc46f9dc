/*
 * Holds students' assessment results as a whole-table snapshot that insertAllAfterDelete replaces
 * and that is read back either in full or filtered by the student id column.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudentAssess;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.StudentAssessDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 学生的考核结果本地数据库表格
 */

public class StudentAssessEntityDao extends BaseFunction<StudentAssess, Long> {
    public StudentAssessEntityDao(AbstractDao dao) {
        super(dao);
    }

    /********************
     * 功能：【删除所有的数据，并添加新的数据】
     * 参数说明：无
     *******************/
    public void insertAllAfterDelete(List<StudentAssess> datas) {
        // Every row is removed even when datas is null or empty, which leaves the table empty.
        mDao.deleteAll();
        if (!Utils.isListEmpty(datas)) {
            mDao.insertInTx(datas);
        }
    }

    /******************
     * 说明：根据学生id查找学生的考核情况
     * 参数说明：无
     *******************/
    public List<StudentAssess> queryByStuId(int stId) {
        List<StudentAssess> list = mDao.queryBuilder()
                .where(StudentAssessDao.Properties.Sa_stu_id.eq(stId)).list();
        // A null result is swapped for an empty ArrayList, so callers always get a list.
        return list == null ? new ArrayList<StudentAssess>() : list;
    }

    /********************
     * 功能：【获取本地所有的数据】
     * 参数说明：无
     *******************/
    @Override
    public List<StudentAssess> queryAll() {
        return mDao.loadAll();
    }
}
