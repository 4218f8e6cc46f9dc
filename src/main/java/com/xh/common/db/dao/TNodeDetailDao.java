/*
 * Caches node details per course id and say id, replacing and reading them by that pair.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TNodeDetail;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class TNodeDetailDao extends BaseFunction<TNodeDetail, Long> {

    public TNodeDetailDao(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Deletes only rows of the course and say id, leaving other pairs intact, then inserts the
     * list; an empty list just clears that pair. Entities already loaded are not detached by the
     * delete.
     */
    public void insertAllAfterDeleteAll(List<TNodeDetail> list, int coId, int sayId) {
        QueryBuilder<TNodeDetail> builder = mDao.queryBuilder().where(com.xh.greendao.TNodeDetailDao.Properties.Nd_course_id.eq(coId), com.xh.greendao.TNodeDetailDao.Properties.Nd_say_id.eq(sayId));
        DeleteQuery<TNodeDetail> deleteQuery = builder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();

        if (!Utils.listIsEmpty(list)){
            mDao.insertInTx(list);
        }
    }

    /**
     * Inserts without any delete, so existing rows stay.
     */
    public void insertAll(List<TNodeDetail> list) {
        mDao.insertInTx(list);
    }

    /**
     * Reads the same course and say scope that insertAllAfterDeleteAll replaces.
     */
    public List<TNodeDetail> queryAllById(int coId,int sayId) {
        QueryBuilder<TNodeDetail> builder = mDao.queryBuilder().where(com.xh.greendao.TNodeDetailDao.Properties.Nd_course_id.eq(coId), com.xh.greendao.TNodeDetailDao.Properties.Nd_say_id.eq(sayId));
        return builder.list();
    }

    @Override
    public List<TNodeDetail> queryAll() {
        return mDao.loadAll();
    }

}
