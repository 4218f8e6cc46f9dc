/*
 * Fetches a course resource list over HTTP with the request's study status forced to 1. It passes
 * either the parsed list with the success tag or an error string with the error tag to the
 * caller's CallBack. The callback is used without a null check, so the caller must supply one.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.parser.CourseListParser;
import com.xh.aosctch.bean.requestbean.CourseReqBean;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;

import java.util.List;

public class CheckDetailModel implements ICheckDetailModel {

    @Override
    public void getCheckDetailList(CourseReqBean courseReqBean, final CallBack callback) {
        // The caller's bean is changed in place, so its study status is still 1 after this call
        // returns.
        courseReqBean.setStudyStatus(1);

        HttpBaseReq<CourseReqBean> bean = new HttpBaseReq<>();
        bean.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_LIST, courseReqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    CourseListParser courseListParser = new CourseListParser(new JsonObject(parse));
                    List<CourseResourceItemEntity> courseListParserDatas = courseListParser.getDatas();
                    callback.back(CallBack.TAG_SUCCESS, courseListParserDatas);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure sends the error tag with a fixed message, so the error
                    // branch receives a String in both failure paths.
                    callback.back(CallBack.TAG_ERROR, "数据解析错误！");
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                callback.back(CallBack.TAG_ERROR, errorStr);
            }
        });
    }
}
