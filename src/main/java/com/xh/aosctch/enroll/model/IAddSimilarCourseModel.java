/*
 * Declares one paged lookup of course resources for a student, filtered by keyword, discipline and
 * an outCourseIds string, whose outcome arrives only through GetCourseListCallBack.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;

import java.util.List;

/**
 * 类描述：添加相关的课程
 */

public interface IAddSimilarCourseModel {
    void getSimilarCourseList(int studentId, int page, String keyword, String outCourseIds, int disciplineId, GetCourseListCallBack callBack);

    interface GetCourseListCallBack {
        void getCourseListSuccess(List<CourseResourceItemEntity> list);
        void getCourseListFailed(String errorMsg);
    }
}
