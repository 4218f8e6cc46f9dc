/*
 * Stores StudySayDetailEntity rows as a snapshot that is wiped and refilled on each save. The rows
 * are read back sorted by Order, highest first.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.StudySayDetailEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StudySayDetailDao extends BaseFunction<StudySayDetailEntity, Long> {

    StudySayDetailDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAll(List<StudySayDetailEntity> studySayDetailEntityList) {
        // The table is cleared before inserting, with no empty-list guard on the insert.
        mDao.deleteAll();
        mDao.insertInTx(studySayDetailEntityList);
    }

    public List<StudySayDetailEntity> queryAllOrderByOrder() {
        // The sort is descending, so an Order of 9 is listed before 1.
        return mDao.queryBuilder().orderDesc(StudySayDetailEntityDao.Properties.Order).list();
    }
}
