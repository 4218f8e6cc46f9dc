/*
 * Stores one say detail per course id and say id pair through insertAllAfterDeleteAll and reads it
 * back with queryAllById.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TSayDetail;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class TSayDetailDao extends BaseFunction<TSayDetail, Long> {

    public TSayDetailDao(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Removes every row of the pair before inserting, so passing null clears the pair; entities
     * already loaded stay attached.
     */
    public void insertAllAfterDeleteAll(TSayDetail sayDetail,int coId,int sayId) {
        QueryBuilder<TSayDetail> builder = mDao.queryBuilder().where(com.xh.greendao.TSayDetailDao.Properties.Sd_course_id.eq(coId), com.xh.greendao.TSayDetailDao.Properties.Sd_say_id.eq(sayId));
        DeleteQuery<TSayDetail> deleteQuery = builder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();

        if (sayDetail != null){
            mDao.insertInTx(sayDetail);
        }
    }

    /**
     * Limited to one row: returns the first row of the pair, or null when none is stored.
     */
    public TSayDetail queryAllById(int coId,int sayId) {
        QueryBuilder<TSayDetail> builder = mDao.queryBuilder().where(com.xh.greendao.TSayDetailDao.Properties.Sd_course_id.eq(coId), com.xh.greendao.TSayDetailDao.Properties.Sd_say_id.eq(sayId)).limit(1);
        List<TSayDetail> list = builder.list();
        return Utils.listIsEmpty(list) ? null : list.get(0);
    }

    /**
     * Loads every say detail regardless of course or say id.
     */
    @Override
    public List<TSayDetail> queryAll() {
        return mDao.loadAll();
    }

}
