/*
 * Declares one fetch of a course's say list, answered through ICourseInfoModel's callback.
 */
package com.xh.aosctch.usercenter.model;

import com.xh.aosctch.enroll.model.ICourseInfoModel;

/**
 * 我的-课程资源观看页面
 */
public interface ICourseResDetailModel {
    void getNetCourseSayList(int courseId, ICourseInfoModel.GetNetCourseSayCallBack getNetCourseSayCallBack);
}
