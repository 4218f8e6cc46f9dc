/*
 * Stores the enrollment list as a full snapshot: the table is emptied and refilled in one bulk
 * insert. Reads go either to every row or to the first row matching a student id, with null when
 * nothing matches.
 */
package com.xh.common.db.dao;

import com.xh.aosctch.bean.entity.StudentEnroll;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.StudentEnrollDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StudentEnrollEntityDao extends BaseFunction<StudentEnroll, Long> {

    public StudentEnrollEntityDao(AbstractDao dao) {
        super(dao);
    }

    public void insertAfterDelete(List<StudentEnroll> studentEnrollList) {
        // deleteAll runs before the list check, so an empty input still clears the table. The
        // delete and the insert are separate steps and do not share a transaction.
        mDao.deleteAll();
        if (!Utils.isListEmpty(studentEnrollList)) {
            mDao.insertInTx(studentEnrollList);
        }
    }

    @Override
    public List<StudentEnroll> queryAll () {
        return mDao.loadAll();
    }

    public StudentEnroll queryStudentEnrollByStuId(int stuId) {

        // The match is on Se_student_id, and only the first row is fetched.
        List<StudentEnroll> enrollList = queryBuilder().where(StudentEnrollDao.Properties.Se_student_id.eq(stuId)).limit(1).list();
        return Utils.listIsEmpty(enrollList) ? null : enrollList.get(0);
    }
}
