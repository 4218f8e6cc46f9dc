/*
 * Fetches the class detail list for one school time, replaces the stored list with it, and passes
 * the same list to the listener. The instructor id is read from the "us_id" preference, and the
 * adjust flag is sent as a number: true gives 1 and false gives 0.
 */
package com.xh.aosctch.classmanager.model.impl;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.parser.GetSyllabusSubParser;
import com.xh.aosctch.bean.requestbean.SyllabusDetailReqBean;
import com.xh.aosctch.classmanager.model.IHaveClassForReachModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;

/**
 * 已上课到课
 */
public class HaveClassForReachModel implements IHaveClassForReachModel {
    @Override
    public void doGetNetData(String startTime, boolean isAdjust, final IHaveClassForReachModelListener listener) {
        SyllabusDetailReqBean reqBean = new SyllabusDetailReqBean();
        reqBean.iInstructorId = XHSPUtil.getInt("us_id");
        reqBean.tSchoolTime = startTime;
        reqBean.iIsAdjust = isAdjust ? 1 : 0;

        HttpBaseReq<SyllabusDetailReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.SYLLABUS_DETAIL_URL, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                // Parsing and the delete-then-insert share one try block, so a database error is
                // also reported with the parse-error message, and the listener receives the list
                // only after it has been stored.
                try {
                    GetSyllabusSubParser parser = new GetSyllabusSubParser(new JsonObject(parse));
                    ArrayList<SyllabusSubEntity> subs = parser.getSyllabusSubs();
                    DBUtil.getSyllabusSubDao().insertAfterDelete(subs);
                    if (listener != null) {
                        listener.onGetNetDataSuccess(subs);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onGetNetDataFailed("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // A failed request forwards the server's error text and writes nothing.
                if (listener != null) {
                    listener.onGetNetDataFailed(errorStr);
                }
            }
        });

    }
}
