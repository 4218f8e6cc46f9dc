/*
 * Does the same date-scoped and month-scoped replacement for syllabus detail rows. The old rows
 * matching the given times or month are deleted, and then the new list is bulk-inserted. Neither
 * save method checks the incoming list first. A single day's details can also be read back in
 * start-time order.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.greendao.SyllabusStaDetailEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SyllabusStaDetailDao extends BaseFunction<SyllabusStaDetailEntity, Long> {

    public SyllabusStaDetailDao(AbstractDao dao) {
        super(dao);
    }

    public void insertDetailAfterDelete(List<SyllabusStaDetailEntity> arr, ArrayList<String> time) {
        // Only rows whose Ssd_date_time is in the list are removed, and rows for other dates
        // survive the call.
        List<SyllabusStaDetailEntity> oldSyllabusStaList = queryDetailAll(time);
        mDao.deleteInTx(oldSyllabusStaList);
        mDao.insertInTx(arr);
    }

    public void insertDetailAfterDeleteByMonth(List<SyllabusStaDetailEntity> arr, String month) {
        List<SyllabusStaDetailEntity> oldSyllabusStaList = queryDetailAllByMonth(month);
        // The month match is an exact comparison of the Ssd_month string.
        mDao.deleteInTx(oldSyllabusStaList);
        mDao.insertInTx(arr);
    }

    public List<SyllabusStaDetailEntity> queryDetailAll(ArrayList<String> times) {
        // A date missing from the list is never deleted, even if its new rows are inserted, so the
        // list should cover every date present in arr.
        return mDao.queryBuilder().where(SyllabusStaDetailEntityDao.Properties.Ssd_date_time.in(times)).list();
    }

    public List<SyllabusStaDetailEntity> queryDetailAllByMonth(String month) {
        return mDao.queryBuilder().where(SyllabusStaDetailEntityDao.Properties.Ssd_month.eq(month)).list();
    }

    public List<SyllabusStaDetailEntity> queryDetail(String time) {
        // Rows for the one date come back ascending by Ssd_start_time, earliest first.
        return mDao.queryBuilder().where(SyllabusStaDetailEntityDao.Properties.Ssd_date_time.eq(time)).orderAsc(SyllabusStaDetailEntityDao.Properties.Ssd_start_time).list();
    }
}
