/*
 * Course requests for enrollment: fetching a course's description list for a student and
 * submitting a course order. getNetCourseSayList returns the parsed CourseSayParser straight to
 * its callback without touching the database. applySubmit sends the selected CourseApplyBean list
 * and stores the returned courses by one of two DAO calls chosen by createOrChangeFlag. It then
 * passes the same items to its callback.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.CourseApplyBean;
import com.xh.aosctch.bean.parser.CourseSayParser;
import com.xh.aosctch.bean.parser.MyCourseItemParser;
import com.xh.aosctch.bean.requestbean.ApplySubmitReqBean;
import com.xh.aosctch.bean.requestbean.CourseSayReqBean;
import com.xh.aosctch.enroll.model.ICourseInfoModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class CourseInfoModel implements ICourseInfoModel {
    private static final String TAG = "CourseInfoModel";

    @Override
    public void getNetCourseSayList(int studentId, int courseId, final GetNetCourseSayCallBack callback) {
        CourseSayReqBean courseSayReqBean = new CourseSayReqBean();
        courseSayReqBean.setiStudentId(studentId);
        courseSayReqBean.setCourseId(courseId);

        HttpBaseReq<CourseSayReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_SAY, courseSayReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        try {
                            CourseSayParser courseSayParser = new CourseSayParser(new JsonObject(parse));
                            if(callback!=null){
                                callback.getSuccess(courseSayParser);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if(callback!=null){
                                callback.getFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if(callback!=null){
                            callback.getFailed(errorStr);
                        }
                    }
                });
    }

    @Override
    public void applySubmit(int studentId, String orderId, List<CourseApplyBean> courseApplyList, final int createOrChangeFlag, final ExeApplySubmitCallBack callback) {
        ApplySubmitReqBean applySubmitReqBean = new ApplySubmitReqBean();
        // getM() is parsed before the request into a final Integer that the callback captures. It
        // must be an integer string, or Integer.valueOf throws and nothing is sent; the same raw
        // string is also sent as the instructor id.
        final Integer us_id = Integer.valueOf(applySubmitReqBean.getM());
        applySubmitReqBean.setiStudentId(studentId);
        applySubmitReqBean.setiOrderNo(orderId);
        applySubmitReqBean.setSelectedCourse(courseApplyList);
        applySubmitReqBean.setiInstructorId(applySubmitReqBean.getM());

        HttpBaseReq<ApplySubmitReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(
                UrlConstants.isUseService ? "SA102002":null,
                UrlConstants.RootUrlConstant.COURSE_RESOURCE_COURSE_SUBMIT_ORDER_URL, applySubmitReqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        XHLog.i(TAG,"parse = [" + parse + "]");
                        try {
                            MyCourseItemParser myCourseItemParser = new MyCourseItemParser(new JsonObject(parse));
                            // Only a flag of exactly 1 calls insertAllAfterDelete with us_id. Any
                            // other value, for example 0 or 2, takes the updateMyCourse branch.
                            if(createOrChangeFlag==1){
                                //埋单
                                DBUtil.getStuCourseEntityDao().insertAllAfterDelete(myCourseItemParser.getDatas(),us_id);
                            }else {
                                //改单
                                DBUtil.getStuCourseEntityDao().updateMyCourse(myCourseItemParser.getDatas());
                            }
                            if(callback!=null){
                                // getDatas() is called again for the callback after the database
                                // write. If that write throws, the catch reports the parse-error
                                // message even though the cause was the database.
                                callback.applySubmitSuccess(myCourseItemParser.getDatas());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if(callback!=null){
                                callback.applySubmitFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorCode, String errorStr) {
                        XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                        if(callback!=null){
                            callback.applySubmitFailed(errorStr);
                        }
                    }
                });
    }

}
