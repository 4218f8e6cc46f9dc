/*
 * Fetches course-resource lists from one course-list URL through HttpBaseReq and hands the results
 * on by two different routes. The unfiltered fetch parses the reply with CourseListParser, writes
 * the entities to the local database through insertOrUpdateAll, and only then reports success. The
 * search fetch builds a filtered, paged request and passes the parsed list and page number
 * straight to its callback without touching the database. Both requests use the same URL and the
 * same service code chosen by UrlConstants.isUseService, and both accept a null callback.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.bean.parser.CourseListParser;
import com.xh.aosctch.bean.requestbean.CourseReqBean;
import com.xh.aosctch.enroll.model.IStuCourseResourceModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.BaseReqBean;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.List;

/**
 * Holds no state besides TAG, so each call builds its own request objects and concurrent calls
 * share nothing in this class.
 */
public class StuCourseResourceModel implements IStuCourseResourceModel {
    private static final String TAG = "StuCourseResourceModel";

    @Override
    public void getNetCourseResourceList(final NetResponseCallback callback) {
        // An empty BaseReqBean sends the list request with no filter fields, while
        // getCourseListBySearchPage sends the same URL with search fields.
        BaseReqBean bean = new BaseReqBean();
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        // The service code is passed only when UrlConstants.isUseService is true, and null is
        // passed in its place otherwise.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_LIST, bean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        try {
                            // Any exception from parsing or from the database write falls to the
                            // catch below, so the caller receives the parse-error text even when
                            // storage is what failed.
                            CourseListParser courseListParser = new CourseListParser(new JsonObject(parse));
                            List<CourseResourceItemEntity> courseListParserDatas = courseListParser.getDatas();
                            // The rows are stored before netSuccess, so a caller that reads the
                            // database when notified sees the new rows.
                            DBUtil.getCourseResourceItemEntityDao().insertOrUpdateAll(courseListParserDatas);
                            if (callback != null) {
                                callback.netSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.netFailure("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        // Transport or server failures pass the server's errorStr through
                        // unchanged rather than the fixed parse-error text.
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (callback != null) {
                            callback.netFailure(errorStr);
                        }
                    }
                });
    }

    /**
     * Searches courses by the given filters and page. Results go only to the callback and are
     * never written to the database.
     */
    @Override
    public void getCourseListBySearchPage(String outCourseId, String keyword, String disciplineId,
                                          String gradeId, String semesterId, int page, final GetCourseListCallBack getCourseListCallBack) {
        CourseReqBean courseReqBean = new CourseReqBean();
        // The student id is read from the "us_id" int preference and sent as its string form.
        String studentId = String.valueOf(XHSPUtil.getInt("us_id"));
        courseReqBean.setiStudentId(studentId);
        courseReqBean.setDisciplineId(disciplineId);
        courseReqBean.setGradeId(gradeId);
        courseReqBean.setsOutCourseId(outCourseId);
        courseReqBean.setKeyword(keyword);
        courseReqBean.setSemesterId(semesterId);
        // Pages below 1 are raised to 1. Page 0 or -5 sends 1, and page 3 is sent as 3.
        courseReqBean.setPage(page < 1 ? 1 : page);
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_LIST, courseReqBean,
                new RequestCallBack.XHHttpBaseCallBack() {

                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG, "parse = [" + parse + "]");
                        try {
                            CourseListParser courseListParser = new CourseListParser(new JsonObject(parse));
                            List<CourseResourceItemEntity> courseListParserDatas = courseListParser.getDatas();
                            if (getCourseListCallBack != null) {
                                // The parser's page number is passed with the list so the caller
                                // can track paging. An empty result still counts as success.
                                getCourseListCallBack.getCourseListSuccess(courseListParserDatas, courseListParser.getPage_num());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A malformed reply reports the fixed parse-error text, not the
                            // server's message.
                            if (getCourseListCallBack != null) {
                                getCourseListCallBack.getCourseListFailed("数据解析错误！");
                            }

                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if (getCourseListCallBack != null) {
                            getCourseListCallBack.getCourseListFailed(errorStr);
                        }
                    }
                });
    }

}
