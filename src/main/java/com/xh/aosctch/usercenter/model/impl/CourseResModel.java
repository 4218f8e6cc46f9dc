/*
 * Builds a paged course-list search request from the caller's filters and the signed-in user's id,
 * posts it, and turns the reply into course entities plus the page number reported by the parser.
 * Parse errors and transport errors both end in getCourseListFailed. A parse error carries a fixed
 * message, while a transport error carries the server's text.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.parser.CourseListParser;
import com.xh.aosctch.bean.requestbean.CourseReqBean;
import com.xh.aosctch.enroll.model.IStuCourseResourceModel;
import com.xh.aosctch.usercenter.model.ICourseResModel;
import com.xh.common.base.AppConfig;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.BaseReqBean;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.List;

/**
 * 我的-课程资源页面
 */
public class CourseResModel implements ICourseResModel {
    private static final String TAG = "CourseResModel";

    @Override
    public void getCourseListBySearchPage(String course_id, String course_name, String level, String subject,
                                          String semester_id, boolean ing, int page,
                                          final IStuCourseResourceModel.GetCourseListCallBack callBack) {
        CourseReqBean requestBean = new CourseReqBean();
        // The (Object) cast selects String.valueOf(Object), so a missing "us_id" entry becomes the
        // string "null" instead of throwing.
        String id = String.valueOf((Object) AppConfig.get("us_id"));
        // The same "us_id" key is read a second time, this time from shared preferences as an int,
        // for the instructor field. The two values come from different stores and are not compared
        // here.
        int us_id = XHSPUtil.getInt("us_id");
        requestBean.setiInstructorId(us_id);
        requestBean.setiStudentId(id);
        requestBean.setDisciplineId(subject);
        requestBean.setGradeId(level);
        requestBean.setsOutCourseId(course_id);
        requestBean.setKeyword(course_name);
        requestBean.setSemesterId(semester_id);
        // Pages below 1 are clamped: a page of 0 or -3 is sent as 1, while a page of 2 is sent as
        // 2.
        requestBean.setPage(page > 0 ? page : 1);
        requestBean.setStudyStatus(ing ? 1 : 2);
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_LIST, requestBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                try {
                    CourseListParser courseListParser = new CourseListParser(new JsonObject(parse));
                    List<CourseResourceItemEntity> datas = courseListParser.getDatas();
                    if (callBack != null) {
                        // The page number handed back comes from the parsed response, not from the
                        // page argument.
                        callBack.getCourseListSuccess(datas, courseListParser.getPage_num());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.getCourseListFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // errorCode is only logged; the callback sees errorStr alone.
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (callBack != null) {
                    callBack.getCourseListFailed(errorStr);
                }
            }
        });
    }
}
