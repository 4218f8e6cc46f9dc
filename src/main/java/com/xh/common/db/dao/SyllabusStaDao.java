/*
 * Replaces syllabus statistics for a chosen set of dates or for one month, leaving every other row
 * in place. Each save first queries the matching old rows, deletes them in one transaction, and
 * then inserts the new list.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.SyllabusStaEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class SyllabusStaDao extends BaseFunction<SyllabusStaEntity, Long> {

    public SyllabusStaDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAfterDelete(List<SyllabusStaEntity> arr, ArrayList<String> times) {
        // This calls the overload that takes a list of times, not the inherited queryAll(). Only
        // rows whose Ss_date_time equals one of the given strings are replaced. With times
        // ["a","b"], rows for "a" and "b" go, and a row for "c" stays.
        List<SyllabusStaEntity> oldSyllabusStaList = queryAll(times);
        mDao.deleteInTx(oldSyllabusStaList);

        if (!Utils.isListEmpty(arr)) {
            mDao.insertInTx(arr);
        }
    }

    public void insertAfterDeleteByMonth(List<SyllabusStaEntity> arr, String month) {
        List<SyllabusStaEntity> oldSyllabusStaList = queryAllByMonth(month);
        mDao.deleteInTx(oldSyllabusStaList);
        // Unlike insertAfterDelete, the insert here is not guarded by a list check.
        mDao.insertInTx(arr);
    }

    public List<SyllabusStaEntity> queryAll(ArrayList<String> times) {
        // The IN clause compares whole strings, so the times must be in exactly the format stored
        // in Ss_date_time.
        return mDao.queryBuilder().where(SyllabusStaEntityDao.Properties.Ss_date_time.in(times)).list();
    }

    public List<SyllabusStaEntity> queryAllByMonth(String month) {
        // Matches Ss_month by string equality.
        return mDao.queryBuilder().where(SyllabusStaEntityDao.Properties.Ss_month.eq(month)).list();
    }
}
