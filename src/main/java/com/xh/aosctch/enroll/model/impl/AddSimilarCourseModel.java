/*
 * Fetches one page of similar courses from the course-list endpoint and hands the parsed items to
 * a callback. getSimilarCourseList fills a CourseReqBean and sends it with requestWithXHKZ. The
 * anonymous callback then either parses the JSON into CourseResourceItemEntity items or reports an
 * error string, and nothing is stored locally.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.parser.CourseListParser;
import com.xh.aosctch.bean.requestbean.CourseReqBean;
import com.xh.aosctch.enroll.model.IAddSimilarCourseModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.BaseReqBean;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class AddSimilarCourseModel implements IAddSimilarCourseModel {
    private static final String TAG = "AddSimilarCourseModel";
    @Override
    public void getSimilarCourseList(int studentId, int page, String keyword, String sOutCourseId, int disciplineId, final GetCourseListCallBack getCourseListCallBack) {
        CourseReqBean courseReqBean = new CourseReqBean();
        courseReqBean.setiStudentId(String.valueOf(studentId));
        courseReqBean.setsOutCourseId(sOutCourseId);
        courseReqBean.setDisciplineId(String.valueOf(disciplineId));
        courseReqBean.setKeyword(keyword);
        // Page numbers below 1 are clamped to 1, so page 0 or -3 requests page 1 while page 2
        // stays 2.
        courseReqBean.setPage(page <1 ? 1:page);

        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        // The first argument is the "SA102002" code when UrlConstants.isUseService is set and null
        // otherwise; every request in these models makes the same choice.
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_LIST, courseReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        // Any exception is caught and turned into the fixed data-parse-error
                        // message, whether it comes from building the JsonObject, from parsing, or
                        // from getCourseListSuccess itself. So a success handler that throws also
                        // triggers getCourseListFailed.
                        try {
                            CourseListParser courseListParser = new CourseListParser(new JsonObject(parse));
                            List<CourseResourceItemEntity> courseListParserDatas = courseListParser.getDatas();
                            if(getCourseListCallBack!=null){
                                getCourseListCallBack.getCourseListSuccess(courseListParserDatas);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if(getCourseListCallBack!=null){
                                getCourseListCallBack.getCourseListFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        // Network or server failures pass the server's errorStr through unchanged;
                        // the errorCode is only logged.
                        if(getCourseListCallBack!=null){
                            getCourseListCallBack.getCourseListFailed(errorStr);
                        }
                    }
                });
    }
}
