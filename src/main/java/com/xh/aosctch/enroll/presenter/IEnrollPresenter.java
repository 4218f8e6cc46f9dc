/*
 * Declares the queries and actions for a student enrolment overview: counts, classifications,
 * per-student enrolment details, paged status loading, and pushing study status to parents. Unlike
 * the other presenters here, it does not extend IBasePresenter.
 */
package com.xh.aosctch.enroll.presenter;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StudentStateInfoAdapterBean;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;

import java.util.List;

public interface IEnrollPresenter {
    public abstract int getStudentCount();
    void checkScan();
    List<CourseClassifyEntity> getClassify(int type);

    /**
     * 获取学生课程的选课信息
     */
    List<StudentEnrollDetail> getStudentEnrollDetails();
    /**
     * Returns the enrolment details looked up by student name, alongside the unfiltered
     * getStudentEnrollDetails.
     */
    List<StudentEnrollDetail> getStudentEnrollStateByName(String stuName);

    List<StudentEnrollDetail> getClassifyStateLists(int type);
    /**
     * Returns the student ids as one String, the same form that the ask-area presenter's
     * getStudentAskList takes.
     */
    String getStudentIds();
    /**
     * Pages by page, starting at 1. scoreGradeId is passed as an int and the time range as Strings.
     */
    void getStudentStateInfoNew(int classifyMark, String startTime, String endTime, int scoreGradeId, String searchStr, int page, boolean isLoadMore);
    void sendStudyStatusToParent(boolean isShowProgress);
    void jump2StudentStatisticalActivity(int scoreGradeId, String startTime, String endTime, StudentStateInfoAdapterBean item);

    /**
     * Pairs with whatever timer the implementation starts, and is meant to be called when the
     * owning screen stops so that no task keeps running.
     */
    void cancelTimerTask();
}
