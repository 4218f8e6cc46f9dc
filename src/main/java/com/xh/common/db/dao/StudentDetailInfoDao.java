/*
 * Each incoming StudentDetailInfo replaces whatever is stored for its student: rows whose
 * StudentId matches are queried, deleted, and then the new object is inserted. The list overload
 * repeats this per element and the single overload handles one object, so at most one row per
 * student survives a call. The query helper is read by student id and returns the first match or
 * null.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StudentDetailInfoDao extends BaseFunction<StudentDetailInfo, Long> {

    public StudentDetailInfoDao(AbstractDao dao) {
        super(dao);
    }

    @Override
    public void insertOrUpdate(List<StudentDetailInfo> studentDetailInfoList) {
        // Each element gets its own query, delete and insert, with no single transaction around
        // the whole list. If the list holds two entries for student 5, the second pass deletes the
        // row the first pass just inserted, so the last entry for 5 wins.
        if (!Utils.isListEmpty(studentDetailInfoList)) {
            for (int i = 0; i < studentDetailInfoList.size(); i++) {
                StudentDetailInfo detailInfo = studentDetailInfoList.get(i);
                // The generated greenDAO class is fully qualified because it shares this class's
                // simple name.
                List<StudentDetailInfo> storedInfos = mDao.queryBuilder().where(com.xh.greendao.StudentDetailInfoDao.Properties.StudentId.eq(detailInfo.getStudentId())).list();

                if (!Utils.isListEmpty(storedInfos)) {
                    mDao.deleteInTx(storedInfos);
                }
                // The insert comes after the delete, so the old rows never sit beside the new one
                // once both steps finish.
                mDao.insert(detailInfo);
            }
        }
    }

    @Override
    public void insertOrUpdate(StudentDetailInfo detailInfo) {
        if (detailInfo != null) {
            List<StudentDetailInfo> storedInfos = mDao.queryBuilder().where(com.xh.greendao.StudentDetailInfoDao.Properties.StudentId.eq(detailInfo.getStudentId())).list();

            if (!Utils.isListEmpty(storedInfos)) {
                mDao.deleteInTx(storedInfos);
            }
            mDao.insert(detailInfo);
        }
    }

    public StudentDetailInfo queryStudentEnrollByStuId(int stuId) {

        // This uses the base class's queryBuilder() rather than mDao directly. limit(1) keeps the
        // read to one row even if several share the id.
        List<StudentDetailInfo> detailInfos = queryBuilder().where(com.xh.greendao.StudentDetailInfoDao.Properties.StudentId.eq(stuId)).limit(1).list();
        return Utils.listIsEmpty(detailInfos) ? null : detailInfos.get(0);
    }
}
