/*
 * Fetches the course detail for a my-course id and stores its items, session details and adjust
 * counters locally, the same way getStudentCourseDetail does in StudentLearnedCourseDetailsModel
 * but without request and response logging. It also sends a rename or label change for an ordered
 * course to the delete-course URL, where the action string selects the operation. Both methods
 * report only success or failure through NetResponseCallback and keep no instance state.
 */
package com.xh.aosctch.enroll.model.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xh.aosctch.bean.parser.GetMyCourseDetailParser;
import com.xh.aosctch.bean.requestbean.DeleteCourseReqBean;
import com.xh.aosctch.bean.requestbean.StudentLearnedDetailReqBean;
import com.xh.aosctch.enroll.model.IStudentUnPayCourseDetailModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.logutils.LogManager;

public class StudentUnPayCourseDetailModel implements IStudentUnPayCourseDetailModel {


    //获取课程详情信息
    @Override
    public void getStuCourseDetail(final int mcId, int studentId, final NetResponseCallback callback) {

        //请求参数
        StudentLearnedDetailReqBean bean = new StudentLearnedDetailReqBean();
        bean.setiStudentId(studentId);
        bean.setiMyCourseId(mcId);

        HttpBaseReq<StudentLearnedDetailReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_COURSE_DETAIL_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {

                try {

                    // The parser and the three DAO writes all use mcId, so only this my-course's
                    // rows are replaced. Any exception skips the success call below.
                    GetMyCourseDetailParser myClassParser = new GetMyCourseDetailParser(new JsonObject(parse), mcId);
                    //学员的课程讲次
                    DBUtil.getStuCourseItemDao().insertAfterDeleteMyCourseItemByMyCourseId(myClassParser.getMyCourseItems(), mcId);
                    //课程讲次详情
                    DBUtil.getStuCourseDetailDao().insertAfterDeleteMyCourseDetailByMyCourseId(myClassParser.getMyCourseSays(), mcId);
                    //调课数
                    DBUtil.getStuCourseEntityDao().updateAdjustNumberByMcId(mcId, myClassParser.getRemain_adjust_num(), myClassParser.getAlready_adjust_num(), myClassParser.getRemain_replay_num(), myClassParser.getAlready_replay_num(), myClassParser.getAll_ot_status());

                    // Called only after every database write finishes, so callers can read the new
                    // data right away.
                    if (callback != null) {
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The upload carries the URL, the Gson-serialized request bean and the raw
                    // response for diagnosing parse failures.
                    LogManager.getInstance().uploadLog(" 数据解析异常信息 ： url: "
                            + UrlConstants.RootUrlConstant.ENROLL_GET_STUDENT_COURSE_DETAIL_URL + " 入参: " + new Gson().toJson(bean) + " 出参： " + parse);

                    if (callback != null) {
                        callback.netFailure("数据解析错误！");
                    }
                }

            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    // On failure nothing is written, so the previously stored details remain.
                    callback.netFailure(errorStr);
                }
            }
        });
    }

    /**
     * 更改课程名称或课程标签
     *
     * @param action     具体操作
     * @param studentId  学生ID
     * @param orderNo    订单号
     * @param rename     更改的名字
     * @param callback
     */
    @Override
    public void exeRenameCourseTitle(String action, int studentId, String orderNo, String rename, final NetResponseCallback callback) {

        // The request targets the course by student id and order number, not by course or session
        // id.
        DeleteCourseReqBean bean = new DeleteCourseReqBean();
        bean.setiAction(action);
        bean.setiStudentId(studentId);
        bean.setiOrderNo(orderNo);

        // The title is set only when rename is non-null and non-empty. For example, an empty
        // rename sends no title, which suits actions that change only the label.
        if (!TextUtils.isEmpty(rename)) {
            //修改课程名称
            bean.setsCourseTitle(rename);
        }

        HttpBaseReq<DeleteCourseReqBean> httpBaseReq = new HttpBaseReq<>();
        // This URL is shared with doCloseListenerCourseKey, so the action string alone decides
        // what the server does.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_DELETE_STUDENT_COURSE_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                // The reply is not parsed, so any successful response counts as success.
                if (callback != null) {
                    callback.netSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    callback.netFailure(errorStr);
                }
            }
        });
    }
}
