/*
 * Fetches a course's say list by course id, parses the JSON reply with CourseSayParser and hands
 * the parser itself to the caller. Transport failures pass the server's error text through. A
 * parse exception becomes a fixed error message instead, so the caller sees a single failure path
 * for both cases.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.parser.CourseSayParser;
import com.xh.aosctch.bean.requestbean.CourseSayReqBean;
import com.xh.aosctch.enroll.model.ICourseInfoModel;
import com.xh.aosctch.usercenter.model.ICourseResDetailModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

/**
 * 我的-课程资源观看页面
 */
public class CourseResDetailModel implements ICourseResDetailModel {
    /**
     * Log tag for the raw response and error lines written below.
     */
    private static final String TAG = "CourseResDetail";

    @Override
    public void getNetCourseSayList(int courseId, final ICourseInfoModel.GetNetCourseSayCallBack callback) {
        CourseSayReqBean requestBean = new CourseSayReqBean();
        requestBean.setCourseId(courseId);
        HttpBaseReq<CourseSayReqBean> httpBaseReq = new HttpBaseReq();
        // The service code goes out only when isUseService is true; otherwise null is sent.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_SAY, requestBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                try {
                    // Any exception raised while building the JSON object or the parser lands in
                    // the catch, so a malformed body never reaches getSuccess.
                    CourseSayParser courseSayParser = new CourseSayParser(new JsonObject(parse));
                    // When callback is null, both the result and any error are dropped silently.
                    if (callback != null) {
                        callback.getSuccess(courseSayParser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.getFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // errorCode is logged but not forwarded; the callback receives only errorStr.
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (callback != null) {
                    callback.getFailed(errorStr);
                }
            }
        });
    }
}
