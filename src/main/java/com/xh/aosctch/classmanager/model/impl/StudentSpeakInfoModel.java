/*
 * Loads one student's monitoring record from the server for a given course and say item, caches it
 * locally, and hands it to a listener. doGetNetData builds the request from its arguments plus an
 * instructor id read from XHSPUtil. It parses the response with GetStudentMonitorParser, stores
 * the entity keyed by student, student-course and say ids, and then reports it. Parse or store
 * exceptions and request failures both end in onGetNetDataFailed; a null listener gets no
 * notification at all.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;
import com.xh.aosctch.bean.parser.GetStudentMonitorParser;
import com.xh.aosctch.bean.requestbean.MonitoringInfoReqBean;
import com.xh.aosctch.classmanager.model.IStudentSpeakInfoModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHSPUtil;

/**
 * 学生说情况视图model层实现类
 */
public class StudentSpeakInfoModel implements IStudentSpeakInfoModel {

    @Override
    public void doGetNetData(final int stuId, final int courseId, final int stuCourseId, final int stuSayId, String tSchoolTime,
                             final IStudentSpeakInfoModelListener listener) {
        MonitoringInfoReqBean reqBean = new MonitoringInfoReqBean();
        // The same instructor id goes into both the request and the parser, so the cached entity
        // carries the id that was sent.
        final int instructorId = XHSPUtil.getInt("us_id");
        reqBean.iInstructorId = instructorId;
        reqBean.iStudentId = stuId;
        reqBean.iMyCourseId = stuCourseId;
        reqBean.iCourseId = courseId;
        reqBean.iSayId = stuSayId;
        reqBean.tSchoolTime = tSchoolTime;
        HttpBaseReq<MonitoringInfoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.DETAILS_MONITORING_URL,
                reqBean, new RequestCallBack.XHHttpBaseCallBack() {
                    @Override
                    public void success(String parse) {
                        try {
                            GetStudentMonitorParser parser = new GetStudentMonitorParser(new JsonObject(parse),
                                    stuId,
                                    stuCourseId, courseId, stuSayId, instructorId);
                            MonitoringInfoEntity entity = parser.getItem();
                            // The listener is told of success only after this store call returns
                            // without throwing.
                            DBUtil.getMonitoringInfoDao().insertAllAfterDeleteById(entity, stuId, stuCourseId, stuSayId);
                            if (null != listener) {
                                listener.onGetNetDataSuccess(entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (null != listener) {
                                listener.onGetNetDataFailed("数据解析错误！");
                            }
                        }
                    }

                    @Override
                    public void failed(int errorNo, String strMsg) {
                        // Network failures pass the server message through unchanged.
                        if (null != listener) {
                            listener.onGetNetDataFailed(strMsg);
                        }
                    }
                });
    }
}
