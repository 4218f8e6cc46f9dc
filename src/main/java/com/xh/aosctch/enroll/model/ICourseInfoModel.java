/*
 * Declares two asynchronous calls: one fetches a course's say list as a CourseSayParser, and one
 * submits course applications under an order id. Each call reports through its own success and
 * failure callback pair.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.CourseApplyBean;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.parser.CourseSayParser;

import java.util.List;

/**
 * 类描述：课程详情
 */

public interface ICourseInfoModel {
    void getNetCourseSayList(int studentId, int courseId, GetNetCourseSayCallBack callBack);

    void applySubmit(int studentId, String orderId, List<CourseApplyBean> courseApplyList, int createOrChangeFlag, ExeApplySubmitCallBack callBack);

    interface GetNetCourseSayCallBack {
        void getSuccess(CourseSayParser parser);
        void getFailed(String errorMsg);
    }

    interface ExeApplySubmitCallBack {
        /**
         * Success hands back a list of StuCourse, a different type from the CourseApplyBean list
         * that was submitted.
         */
        void applySubmitSuccess(List<StuCourse> list);
        void applySubmitFailed(String errorMsg);
    }
}
