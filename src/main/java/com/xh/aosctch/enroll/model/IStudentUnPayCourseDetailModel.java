package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：未缴费列表课程详情
 */

public interface IStudentUnPayCourseDetailModel {
    void getStuCourseDetail(int stuId, int courseId, NetResponseCallback callback);

    /**
     * Takes no student or course id, only the new course details.
     */
    void exeRenameCourseTitle(String courseName, int orderType, String courseTip, String courseAddr, NetResponseCallback callback);
}
