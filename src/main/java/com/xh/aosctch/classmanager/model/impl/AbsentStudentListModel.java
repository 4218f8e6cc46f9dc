/*
 * Implements the absent-student model over HTTP. Each call builds a request bean, sends it with
 * requestWithXHKZ and answers on the given listener, which may be null. Fetching parses the reply,
 * replaces the stored rows for that school time and course with the new list, then hands the list
 * to the listener. Changing contact status sends 1 minus the student's current contact flag. It
 * writes that new state to the database only when the reply's data field equals 1.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.aosctch.bean.parser.GetAbsentStudentListParser;
import com.xh.aosctch.bean.requestbean.AbsentStudentReqBean;
import com.xh.aosctch.bean.requestbean.AlterContactStaReqBean;
import com.xh.aosctch.classmanager.model.IAbsentStudentListModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;

public class AbsentStudentListModel implements IAbsentStudentListModel {

    @Override
    public void doGetNetData(final int courseId, final String schoolTime, final IAbsentStudentListModelListener listener) {

        AbsentStudentReqBean reqBean = new AbsentStudentReqBean();
        // The instructor id is read from the stored "us_id" value; the caller does not pass it in.
        reqBean.iInstructorId = XHSPUtil.getInt("us_id");
        reqBean.iCourseId = courseId;
        reqBean.tSchoolTime = schoolTime;

        HttpBaseReq<AbsentStudentReqBean> httpBaseReq = new HttpBaseReq<>();
        // A service code goes with the request only when UrlConstants.isUseService is true;
        // otherwise null is passed in its place.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.STUDENT_NO_COME_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    GetAbsentStudentListParser parser = new GetAbsentStudentListParser(
                            new JsonObject(parse), courseId, schoolTime);
                    ArrayList<AbsentStudentEntity> absentStudents = parser.getLists();

                    // The database is written before the listener runs, so a listener that reads
                    // the absent-student table sees the new rows. If this write throws, the catch
                    // reports a parse error even though the reply arrived.
                    DBUtil.getAbsentStudentDao().deleteAndInsertAll(schoolTime, courseId, absentStudents);

                    if (listener != null) {
                        listener.onGetNetDataSuccess(absentStudents);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or storing ends here. The listener then gets a
                    // fixed parse-error message rather than the server's text.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetNetDataFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.onGetNetDataFailed(errorStr);
                }
            }
        });

    }

    @Override
    public void doNetAlterContactStatus(AbsentStudentEntity student, final IAbsentStudentListModelListener listener) {

        // A null student does nothing: no request is sent and the listener is never called.
        if (student != null) {

            AlterContactStaReqBean reqBean = new AlterContactStaReqBean();

            final int usId = student.getAs_us_id();
            final int courseId = student.getAs_course_id();
            final int sayId = student.getAs_say_id();
            final String schoolTime = student.getAs_school_time();
            // The new state is 1 minus the current flag, so 0 becomes 1 and 1 becomes 0. It is
            // kept final so the callback can write the same value to the database.
            final int state = 1 - student.getAs_contact();

            reqBean.iStudentId = usId;
            reqBean.iCourseId = courseId;
            reqBean.iSayId = sayId;
            reqBean.tSchoolTime = schoolTime;
            reqBean.iTtouchStatus = state;


            HttpBaseReq<AlterContactStaReqBean> httpBaseReq = new HttpBaseReq<>();
            httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                    UrlConstants.RootUrlConstant.ALTER_TOUCH_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
                @Override
                public void success(String parse) {
                    try {
                        JsonObject jsonObject = new JsonObject(parse);
                        int code = jsonObject.optInt("data");
                        // Only a data value of 1 counts as success; any other value leaves the
                        // database unchanged and reports a failure.
                        if (code == 1) {
                            // The stored row is matched on student, course, say and school time,
                            // the same values that were sent in the request.
                            DBUtil.getAbsentStudentDao().updateState(usId, courseId, sayId, schoolTime, state);
                        }
                        if (listener != null) {
                            if (code == 1) {
                                listener.onAlterContactStaSuccess();
                            } else {
                                listener.onAlterContactStaFailed("状态修改失败");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onAlterContactStaFailed("数据解析错误！");
                        }
                    }
                }

                @Override
                public void failed(int errorCode, String errorStr) {
                    if (listener != null) {
                        listener.onAlterContactStaFailed(errorStr);
                    }
                }
            });

        }


    }

}
