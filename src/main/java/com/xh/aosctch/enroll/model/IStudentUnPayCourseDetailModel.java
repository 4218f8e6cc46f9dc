package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：未缴费列表课程详情
 */

public interface IStudentUnPayCourseDetailModel {
    void getStuCourseDetail(int mcId, int studentId, NetResponseCallback callback);

    /**
     * Takes the action, student id and order number; the title is sent only when rename is
     * non-empty.
     */
    void exeRenameCourseTitle(String action, int studentId, String orderNo, String rename, NetResponseCallback callback);
}
