/*
 * Mixes synchronous queries, which return lists directly, with asynchronous student-state fetches,
 * which report through callbacks. The getStudentState success callback carries no data, unlike
 * GetStudentStateNewCallBack, which delivers a StudentStateInfo.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.StudentEnroll;
import com.xh.aosctch.bean.entity.StudentStateInfo;

import java.util.List;

public interface IEnrollModel {
    List<StudentEnroll> queryAll();

    List<CourseClassifyEntity> queryByType(int type);

    List<StudentDetailInfo> queryAllStudentDetailInfo();


    List<StudentEnroll> queryAllStudentState();

    /**
     * studentIds is a String here, unlike the int ids in most of these models.
     */
    void getStudentState(String studentIds, GetStudentStateCallBack callBack);


    interface GetStudentStateCallBack {
        void getSuccess();
        void getFailed(String errMsg);
    }

    /**
     * Filters by name, ids, classifyMark, a start and end time pair and scoreGradeId, one page at
     * a time, and the outcome comes only through the callback.
     */
    void getStudentStateNew(String studentName, String studentIds, int classifyMark, String startTime, String endTime
            , int scoreGradeId, int page, GetStudentStateNewCallBack getStudentStateCallBack);


    interface GetStudentStateNewCallBack {
        void getSuccess(StudentStateInfo info);
        void getFailed(String errMsg);
    }
}
