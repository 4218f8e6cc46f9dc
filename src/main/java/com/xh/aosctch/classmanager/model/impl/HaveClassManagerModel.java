/*
 * Requests the instructor's class statistics for a date range and stores them locally, returning
 * no data itself. The reply is split into a summary list and a detail list, each written together
 * with the weekDays list. The listener's success call carries nothing, so callers read the results
 * back from the DAOs.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.aosctch.bean.parser.GetSyllabusParser;
import com.xh.aosctch.bean.requestbean.SyllabusStaReqBean;
import com.xh.aosctch.classmanager.model.IHaveClassManagerModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;

/**
 * 已上课程
 */
public class HaveClassManagerModel implements IHaveClassManagerModel {
    @Override
    public void doGetNetSyllabusSta(String startDate, String endDate, final ArrayList<String> weekDays, final IHaveClassManagerListener listener) {
        // Both dates are sent exactly as given, and the instructor id is read from the "us_id"
        // preference.
        SyllabusStaReqBean syllabusStaReqBean = new SyllabusStaReqBean();
        syllabusStaReqBean.iInstructorId = XHSPUtil.getInt("us_id");
        syllabusStaReqBean.sdate = startDate;
        syllabusStaReqBean.edate = endDate;

        HttpBaseReq<SyllabusStaReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.SYLLABUS_STA_URL, syllabusStaReqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    GetSyllabusParser parser = new GetSyllabusParser(new JsonObject(parse));
                    ArrayList<SyllabusStaEntity> syllabusStaArrayList = parser.getSyllabusSta();
                    ArrayList<SyllabusStaDetailEntity> syllabusStaDetailArrayList = parser.getSyllabusStaDetailList();
                    // The summary list is written before the detail list, and both writes receive
                    // weekDays; an exception from either write is reported with the same
                    // parse-error message as a bad reply.
                    DBUtil.getSyllabusStaDao().insertAfterDelete(syllabusStaArrayList, weekDays);
                    DBUtil.getSyllabusStaDetailDao().insertDetailAfterDelete(syllabusStaDetailArrayList, weekDays);
                    if (listener != null) {
                        listener.onGetSyllabusStaSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetSyllabusStaFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // A failed request forwards the server's error text and leaves the stored data
                // untouched.
                if (listener != null) {
                    listener.onGetSyllabusStaFailed(errorStr);
                }
            }
        });
    }
}
