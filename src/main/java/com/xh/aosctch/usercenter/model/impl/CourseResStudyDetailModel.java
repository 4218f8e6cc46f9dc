/*
 * Fetches a course's study say data, replaces the locally cached say entities and say stats for
 * that course with the fresh lists, and then returns the course info string. The database writes
 * happen before the success callback, so a screen reacting to success can read the updated tables.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.parser.StudySayParser;
import com.xh.aosctch.bean.requestbean.GetStudyCourseReqBean;
import com.xh.aosctch.usercenter.model.ICourseResStudyDetailModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;

/**
 * 我的-课程资源观看过程页面
 */
public class CourseResStudyDetailModel implements ICourseResStudyDetailModel {

    @Override
    public void getStudyCourseList(final int courseId, final GetStudyCourseCallBack callback) {
        GetStudyCourseReqBean requestBean = new GetStudyCourseReqBean();
        requestBean.setCourseId(courseId);
        // Integer.valueOf throws NumberFormatException if getM() is not a decimal integer. This
        // runs before any request is sent and outside the callbacks, so the caller sees the
        // exception directly.
        requestBean.setiInstructorId(Integer.valueOf(requestBean.getM()));
        HttpBaseReq<GetStudyCourseReqBean> httpBaseReq = new HttpBaseReq();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.MY_CENTER_COURSE_STUDY_SAY_URL, requestBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                try {
                    StudySayParser studySayParser = new StudySayParser((new JsonObject(parse)));
                    // courseId is final so the anonymous callback can key both cache writes by the
                    // course that was requested.
                    DBUtil.getCourseSayEntityDao().insertAllAfterDeleteByCoid(studySayParser.getDatas(), courseId);
                    // If this second write throws after the first one succeeded, the caller gets
                    // the parse-error message even though the say entities were already written.
                    DBUtil.getCourseSayStatDao().insertAllAfterDeleteByCoid(studySayParser.getCourseSayStats(), courseId);
                    if (callback != null) {
                        callback.success(studySayParser.getCourse_info());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.failed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    callback.failed(errorStr);
                }
            }
        });
    }
}
