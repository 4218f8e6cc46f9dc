/*
 * Caches a student's course list and per-course counters for adjusting and replaying lessons. Rows
 * are replaced per student id by insertAllAfterDelete or per course id by updateMyCourse, and read
 * back by student or course id. queryByMcId is the single-row lookup that the counter update, the
 * title update and the counter read all build on, and queryNumberByMcId returns the counters keyed
 * by StudentCourseListModel constants.
 */
package com.xh.common.db.dao;

import android.util.SparseIntArray;

import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.enroll.model.impl.StudentCourseListModel;
import com.xh.common.db.greeddao.BaseFunction;
import com.xh.common.util.Utils;
import com.xh.greendao.StuCourseDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 我的课程数据类
 */
public class StuCourseEntityDao extends BaseFunction<StuCourse, Long> {
    public StuCourseEntityDao(AbstractDao dao) {
        super(dao);
    }

    /********************
     * 功能：【保存我的课程列表信息】
     * 参数说明：无
     *******************/
    public void insertAllAfterDelete(ArrayList<StuCourse> datas, int us_id) {
        // Deletes all of this student's courses before inserting, so the new list fully replaces
        // them and an empty list clears them.
        mDao.queryBuilder().where(StuCourseDao.Properties.Mc_stu_id.eq(us_id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        if (!Utils.isListEmpty(datas)) {
            mDao.insertInTx(datas);
        }
    }

    /********************
     * 功能：【更新一条我的课程】,目前是单个进行更新
     * 参数说明：无
     *******************/
    public void updateMyCourse(ArrayList<StuCourse> my_courses) {
        if (Utils.isListEmpty(my_courses)) {
            return;
        }
        // Only the first course is written: rows with its course id are deleted and it is inserted
        // as a new row, replacing the old copy.
        StuCourse myCourse = my_courses.get(0);
        mDao.queryBuilder().where(StuCourseDao.Properties.Mc_my_co_id.
                eq(myCourse.getMc_my_co_id())).buildDelete().executeDeleteWithoutDetachingEntities();
        mDao.insert(myCourse);
    }

    /********************
     * 功能：【根据学生id查询我的课程】
     * 参数说明：stuId-学生id
     *******************/
    public List<StuCourse> queryByStudentId(int stuId) {
        return mDao.queryBuilder().where(StuCourseDao.Properties.Mc_stu_id.eq(stuId)).list();
    }

    /********************
     * 功能：【查询全部已经支付了得】
     * 参数说明：无
     *******************/
    public List<StuCourse> queryPayedByStudentId(int stuId) {
        // Narrows the student's courses to rows whose pay state equals
        // StudentCourseListModel.STATUS_PAYED.
        return mDao.queryBuilder().where(StuCourseDao.Properties.Mc_stu_id.eq(stuId),
                StuCourseDao.Properties.Mc_pay_state.eq(StudentCourseListModel.STATUS_PAYED)).list();
    }


    public void deleteStuCourse(int myCourserId) {
        mDao.queryBuilder().where(StuCourseDao.Properties.Mc_my_co_id.eq(myCourserId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /******************
     * 说明：更新可调课和可报名的剩余次数、已用次数及分配状态
     * 参数说明：无
     *******************/
    public void updateAdjustNumberByMcId(int mcId, int reAdjNum, int hasAdjNum, int reReplNnm, int hasReplNum, int alloState) {
        // Changes only the four counters and the allotment state of the stored row, then writes it
        // back with update; an unknown mcId does nothing.
        StuCourse myCourse = queryByMcId(mcId);
        if (myCourse != null) {
            myCourse.setMc_co_remain_adjust_num(reAdjNum);
            myCourse.setMc_co_already_adjust_num(hasAdjNum);
            myCourse.setMc_co_remain_replay_num(reReplNnm);
            myCourse.setMc_co_already_replay_num(hasReplNum);
            myCourse.setMc_co_allot_state(alloState);
            mDao.update(myCourse);
        }
    }

    /******************
     * 说明：根据我的课程了查询课程信息
     * 参数说明：无
     *******************/
    public StuCourse queryByMcId(int mcId) {
        // unique() gives null when no course has this id and throws if more than one does.
        return mDao.queryBuilder().where(StuCourseDao.Properties.Mc_my_co_id.eq(mcId)).unique();
    }

    /******************
     * 说明：根据课程id来修改课程名
     * 参数说明：myCourserId-课程id，title-需要设置的课程名
     *******************/
    public void updateCourseName(int myCourserId, String title) {
        StuCourse myCourse = queryByMcId(myCourserId);
        if (myCourse == null) {
            return;
        }
        myCourse.setMc_title(title);
        // The entity came from the database, so insertOrReplace overwrites the existing row by its
        // key with the new title.
        mDao.insertOrReplace(myCourse);
    }

    /******************
     * 说明：根据课程id来查询可调课和可报名的剩余次数和已用次数
     * 参数说明：无
     *******************/
    public SparseIntArray queryNumberByMcId(int mcId) {
        // An unknown course gives an empty array rather than null, so a caller reading any key
        // gets SparseIntArray's default of 0.
        SparseIntArray numberArray = new SparseIntArray();
        StuCourse myCourse = queryByMcId(mcId);
        if (myCourse != null) {
            numberArray.put(StudentCourseListModel.REMAIN_ADJUST_NUM, myCourse.getMc_co_remain_adjust_num());
            numberArray.put(StudentCourseListModel.ALREADY_ADJUST_NUM, myCourse.getMc_co_already_adjust_num());
            numberArray.put(StudentCourseListModel.REMAIN_REPLAY_NUM, myCourse.getMc_co_remain_replay_num());
            numberArray.put(StudentCourseListModel.ALREADY_REPLAY_NUM, myCourse.getMc_co_already_replay_num());
        }
        return numberArray;
    }
}
