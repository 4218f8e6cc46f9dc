/*
 * Holds per-student statistics as a snapshot that is fully replaced on each save. The stored rows
 * are read back sorted for display.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StudentStatisticalInfoDao extends BaseFunction<StudentStatisticalInfo, Long> {

    public StudentStatisticalInfoDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAllAfterDelete(List<StudentStatisticalInfo> studentStatisticalInfoList) {
        // The table is wiped even when the new list is empty.
        mDao.deleteAll();

        if (!Utils.isListEmpty(studentStatisticalInfoList)) {
            mDao.insertInTx(studentStatisticalInfoList);
        }
    }

    public List<StudentStatisticalInfo> queryByOrderDesc() {
        // Rows sort by Order descending, and TotalScore descending only breaks ties. Rows (Order
        // 2, score 50) and (Order 2, score 80) come out as 80 before 50, and both follow any row
        // with Order 3.
        return mDao.queryBuilder().orderDesc(
                com.xh.greendao.StudentStatisticalInfoDao.Properties.Order,
                com.xh.greendao.StudentStatisticalInfoDao.Properties.TotalScore
        ).list();
    }
}
