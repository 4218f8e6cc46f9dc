package com.xh.aosctch.usercenter.model;

import com.xh.aosctch.enroll.model.IStuCourseResourceModel;

/**
 * 我的-课程资源页面
 */
public interface ICourseResModel {
    /**
     * ipage below 1 is sent as page 1; isIng selects study status 1, otherwise 2.
     */
    void getCourseListBySearchPage(String course_id, String course_name, String level, String subject,
                                   String siGradeId, boolean isIng, int ipage,
                                   IStuCourseResourceModel.GetCourseListCallBack getCourseListCallBack);
}
