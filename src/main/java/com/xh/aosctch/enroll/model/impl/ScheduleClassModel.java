/*
 * Loads, refreshes, submits and deletes a student's timetable allotments. A local load reads the
 * timetable DAO directly. A network refresh stores the parsed timetable for the student and then
 * gives the listener the rows re-read from the database. A submit posts the allotment list. A
 * delete posts an action string and passes the server's reply to
 * ScheduleClassSaver.saveScheduleClassAgain for the course before notifying the listener. Each
 * outcome goes to a single method of the optional IScheduleClassModelListener.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.ScheduleClassDataBean;
import com.xh.aosctch.bean.entity.TimeTableEntity;
import com.xh.aosctch.bean.parser.DeleteAllotParser;
import com.xh.aosctch.bean.parser.TimeTableParser;
import com.xh.aosctch.bean.requestbean.DeleteAllotReqBean;
import com.xh.aosctch.bean.requestbean.ScheduleClassReqBean;
import com.xh.aosctch.enroll.model.IScheduleClassModel;
import com.xh.aosctch.manager.ScheduleClassSaver;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

import java.util.ArrayList;
import java.util.List;

public class ScheduleClassModel implements IScheduleClassModel {
    private final String TAG = "ScheduleClassModel";

    @Override
    public void doGetLocalTimeTable(int stuId, IScheduleClassModelListener listener) {
        // The query runs only when there is a listener to receive it, and it runs synchronously on
        // the caller's thread.
        if (listener != null) {
            List<TimeTableEntity> timeTableEntities = DBUtil.getTimeTableDao().queryAllByUsId(stuId);
            listener.onGetLocalTimeTable(timeTableEntities);
        }
    }

    @Override
    public void doGetNetTimeTable(final int stuId, final IScheduleClassModelListener listener) {
        CommonHttpUtils.getTimeTable(stuId, new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String parse) {
                try {
                    TimeTableParser timeTableParser = new TimeTableParser(new JsonObject(parse));
                    ArrayList<TimeTableEntity> timeTableList = timeTableParser.getDatas();
                    // A parse or write exception skips the success callback and is reported as a
                    // fixed parse-error message.
                    DBUtil.getTimeTableDao().insertAllAfterDeleteByUsid(stuId, timeTableList);
                    if (listener != null) {
                        // The listener gets this fresh query rather than the parsed list, so it
                        // sees the rows as the DAO returns them.
                        List<TimeTableEntity> timeTableEntities = DBUtil.getTimeTableDao().queryAllByUsId(stuId);
                        listener.onGetNetTimeTableSuccess(timeTableEntities);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetNetTimeTableFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void netFailed(String errorMsg) {
                if (listener != null) {
                    listener.onGetNetTimeTableFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void doSubmitScheduleClass(int stuId, String orderNo, List<ScheduleClassDataBean> allotData, final IScheduleClassModelListener listener) {
        ScheduleClassReqBean reqBean = new ScheduleClassReqBean();
        // The student id is sent as a string (42 becomes "42"), while orderNo and allotData pass
        // through unchanged.
        reqBean.iStudentId = stuId + "";
        reqBean.iOrderNo = orderNo;
        reqBean.allotData = allotData;
        HttpBaseReq<ScheduleClassReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_SAVE_ALLOT_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                if (listener != null) {
                    listener.onSubmitScheduleClassSuccess();
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (listener != null) {
                    listener.onSubmitScheduleClassFailed(errorStr);
                }
            }
        });
    }

    @Override
    public void doClearUnHaveCourse(int stuId, int myCourseId, IScheduleClassModelListener listener) {
        // A clear request sends CLEAR_ALLOT with 0 for both courseId and sayId.
        doDeleteAllot(CLEAR_ALLOT, stuId, myCourseId, 0, 0, listener);
    }

    @Override
    public void doDeleteSingleClass(int stuId, int myCourseId, int courseId, int sayId, IScheduleClassModelListener listener) {
        // A single-lesson delete sends DELETE_ALLOT with the given courseId and sayId.
        doDeleteAllot(DELETE_ALLOT, stuId, myCourseId, courseId, sayId, listener);
    }

    /**
     * Both delete paths go through here. The action decides which tag and success message reach
     * the listener.
     */
    private void doDeleteAllot(final String action, final int stuId, final int myCourseId, final int courseId, final int sayId, final IScheduleClassModelListener listener) {
        DeleteAllotReqBean reqBean = new DeleteAllotReqBean();
        reqBean.iAction = action;
        reqBean.iStudentId = stuId;
        // iMyCourseId is sent as a string (7 becomes "7"), while iStudentId, iCourseId and iSayId
        // stay ints.
        reqBean.iMyCourseId = myCourseId + "";
        reqBean.iCourseId = courseId;
        reqBean.iSayId = sayId;
        HttpBaseReq<DeleteAllotReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_DEL_ALLOT_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG, "parse = [" + parse + "]");
                try {
                    DeleteAllotParser deleteAllotParser = new DeleteAllotParser(new JsonArray(parse));
                    // The reply is saved under myCourseId before the listener hears of success. An
                    // exception here or in parsing becomes onDeleteAllotFailed instead.
                    ScheduleClassSaver.saveScheduleClassAgain(myCourseId, deleteAllotParser.getDatas());
                    if (listener != null) {
                        // Only the two constants are ever passed as action, so any action other
                        // than CLEAR_ALLOT is reported as a single-lesson delete.
                        if (CLEAR_ALLOT.equals(action)) {
                            listener.onDeleteAllotSuccess(CLEAR_ALLOT, "未上清除成功!");
                        } else {
                            listener.onDeleteAllotSuccess(DELETE_ALLOT, "删除单讲成功!");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onDeleteAllotFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG, "errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (listener != null) {
                    listener.onDeleteAllotFailed(errorStr);
                }
            }
        });
    }

    /**
     * Public and static, so code outside the class can compare it with the tag given to
     * onDeleteAllotSuccess. DELETE_ALLOT below is private and per instance.
     */
    public static final String CLEAR_ALLOT = "clearAllot";
    private final String DELETE_ALLOT = "deleteAllot";
}
