/*
 * Fetches the instructor's class schedule for one month over HTTP and stores it in two DAOs, one
 * for summary rows and one for detail rows. The same month string sent in the request is the key
 * under which both stored sets are replaced. The listener learns only success or failure, and any
 * schedule data must be read from the database afterward.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.aosctch.bean.parser.GetSyllabusParser;
import com.xh.aosctch.bean.requestbean.SyllabusStaReqBean;
import com.xh.aosctch.classmanager.model.IClassScheduleModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;

public class ClassScheduleModel implements IClassScheduleModel {

    @Override
    public void doGetNetClassScheduleData(final String monthStr, final IClassScheduleModelListener listener) {

        SyllabusStaReqBean staReqBean = new SyllabusStaReqBean();
        // The instructor id is read from the stored "us_id" value; the caller does not pass it in.
        staReqBean.iInstructorId = XHSPUtil.getInt("us_id");
        staReqBean.month = monthStr;

        HttpBaseReq<SyllabusStaReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null,
                UrlConstants.RootUrlConstant.SYLLABUS_STA_URL, staReqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                try {
                    GetSyllabusParser parser = new GetSyllabusParser(new JsonObject(parse));

                    ArrayList<SyllabusStaEntity> syllabusStaArrayList = parser.getSyllabusSta();
                    ArrayList<SyllabusStaDetailEntity> syllabusStaDetailArrayList = parser.getSyllabusStaDetailList();

                    // Summary rows are written before detail rows. An exception in either write
                    // reaches the catch and is reported as a parse error.
                    DBUtil.getSyllabusStaDao().insertAfterDeleteByMonth(syllabusStaArrayList, monthStr);
                    DBUtil.getSyllabusStaDetailDao().insertDetailAfterDeleteByMonth(syllabusStaDetailArrayList, monthStr);

                    // Success is signalled only after both writes finish, so the database holds
                    // the month's rows when the listener runs.
                    if (listener != null) {
                        listener.getNetClassScheduleSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.getNetClassScheduleFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.getNetClassScheduleFailed(errorStr);
                }
            }
        });
    }
}
