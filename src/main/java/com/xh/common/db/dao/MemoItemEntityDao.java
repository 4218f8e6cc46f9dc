/*
 * Caches memo schedule entries that callers can read or replace either by the student id column or
 * by a month string, with each list newest first by creation time. The two replace methods scope
 * their deletes differently: replacing by month can remove entries of several students, while
 * replacing by id removes one student's entries across all months.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.MemoItemDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 日程数据类
 */
public class MemoItemEntityDao extends BaseFunction<MemoItem, Long> {
    public MemoItemEntityDao(AbstractDao dao) {
        super(dao);
    }

    /******************
     * 说明：通过当前使用者id来查询其日程, 根据日程的创建时间进行倒序排列
     *******************/
    public List<MemoItem> queryAllByDestUsId(int us_id) {
        return mDao.queryBuilder()
                .where(MemoItemDao.Properties.Mi_stu_id.eq(us_id))
                .orderDesc(MemoItemDao.Properties.Mi_create_time)
                .list();
    }

    /******************
     * 说明：查询当前月的日程
     *******************/
    public List<MemoItem> queryAllByMonth(String month) {
        return mDao.queryBuilder().where(MemoItemDao.Properties.Mi_month.eq(month))
                .orderDesc(MemoItemDao.Properties.Mi_create_time).list();
    }

    /******************
     * 说明：通过当前使用者id来插入或更新其日程
     *******************/
    public void insertAllByUsId(List<MemoItem> datas, int us_id) {
        // Old rows for this id are deleted even when datas is null or empty, so an empty list
        // clears that student's entries.
        mDao.queryBuilder().where(MemoItemDao.Properties.Mi_stu_id.eq(us_id)).buildDelete().executeDeleteWithoutDetachingEntities();
        if (datas != null && datas.size() > 0) {
            mDao.insertInTx(datas);
        }
    }

    /******************
     * 说明：通过当前月份来插入或更新其日程
     *******************/
    public void insertAllByMonth(List<MemoItem> datas, String monthStr) {
        mDao.queryBuilder().where(MemoItemDao.Properties.Mi_month.eq(monthStr))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        if (datas != null && datas.size() > 0) {
            mDao.insertInTx(datas);
        }
    }
}
