/*
 * Caches homework-viewing rows per course, say, node and work kind: insertAllAfterDeleteAll
 * replaces exactly the scope that queryAllByMyCoId reads back, and querySubHomeWork fetches child
 * papers by work id.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.TLookHomeworkEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TLookHomeworkEntityDao extends BaseFunction<TLookHomeworkEntity, Long> {


    public TLookHomeworkEntityDao(AbstractDao mDao) {
        super(mDao);
    }

    public void insertAllAfterDeleteAll(List<TLookHomeworkEntity> list, int coId, int sayId, int nodeId, int workKind) {
        // The delete is limited to rows of the given course, say, node and work kind.
        // Entities already cached stay attached.
        mDao.queryBuilder().where(
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_course_id.eq(coId),
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_say_id.eq(sayId),
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_node_id.eq(nodeId),
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_work_kind.eq(workKind))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The inserted list is not checked against the scope, so its rows are stored under
        // whatever keys they carry.
        if (!Utils.listIsEmpty(list)) {
            mDao.insertInTx(list);
        }
    }

    /**
     * myCoId is matched against the course id column, giving the same four-key scope that
     * insertAllAfterDeleteAll replaces.
     */
    public List<TLookHomeworkEntity> queryAllByMyCoId(int myCoId, int sayId, int nodeId, int workKind) {
        QueryBuilder<TLookHomeworkEntity> builder = mDao.queryBuilder().where(
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_course_id.eq(myCoId)
                , com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_say_id.eq(sayId),
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_node_id.eq(nodeId),
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_work_kind.eq(workKind));
        return builder.list();
    }

    /**
     * 查询子卷 不做排序
     * @param homeWorkIds
     * @return
     */
    public List<TLookHomeworkEntity> querySubHomeWork(String homeWorkIds){
        // homeWorkIds is split on commas with no trimming, so "12,15" yields "12" and "15" but
        // "12, 15" yields " 15" with its space; parent id must be non-zero, so top-level rows are
        // excluded.
        QueryBuilder<TLookHomeworkEntity> builder = mDao.queryBuilder().where(com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_parent_id.notEq(0),
                com.xh.greendao.TLookHomeworkEntityDao.Properties.Lh_work_id.in(Arrays.asList(homeWorkIds.split(","))));
        return builder.list();
    }

}
