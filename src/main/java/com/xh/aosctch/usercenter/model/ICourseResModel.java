package com.xh.aosctch.usercenter.model;

import com.xh.aosctch.enroll.model.IStuCourseResourceModel;

/**
 * 我的-课程资源页面
 */
public interface ICourseResModel {
    /**
     * page below 1 is sent as page 1; ing selects study status 1, otherwise 2.
     */
    void getCourseListBySearchPage(String course_id, String course_name, String level, String subject,
                                   String semester_id, boolean ing, int page,
                                   IStuCourseResourceModel.GetCourseListCallBack getCourseListCallBack);
}
