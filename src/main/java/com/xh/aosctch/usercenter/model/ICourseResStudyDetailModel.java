/*
 * Declares one fetch keyed by course id, plus its callback pair: success hands back the course
 * info string, and failed hands back an error message.
 */
package com.xh.aosctch.usercenter.model;

/**
 * 我的-课程资源观看过程页面
 */

public interface ICourseResStudyDetailModel {
    void getStudyCourseList(int courseId, GetStudyCourseCallBack getStudyCourseCallBack);

    /**
     * 获取个人课程观看报名列表页接口回调
     */
    interface GetStudyCourseCallBack {
        /**
         * 获取个人课程观看报名列表页接口成功
         *
         * @param course_info 课程信息
         */
        void success(String course_info);

        /**
         * 获取个人课程观看报名列表页接口失败
         *
         * @param errorStr 请求失败
         */
        void failed(String errorStr);
    }
}
