/*
 * Contract for fetching a check-detail list: callers pass a CourseReqBean and get the outcome
 * through the supplied CallBack.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.requestbean.CourseReqBean;
import com.xh.common.http.CallBack;

public interface ICheckDetailModel {
    /**
     * 获取小节列表
     * @param courseReqBean 小节列表请求参数
     */
    void getCheckDetailList(CourseReqBean courseReqBean, CallBack callBack);
}
