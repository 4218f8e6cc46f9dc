/*
 * Reads and updates a student's study summary on the server, both using a GetStudyStatusReqBean
 * built by the caller and reporting through NetCallBackListener. A read passes the parsed status
 * bean to getNetSuccess. An update passes null on success and reads a result flag from the reply
 * to decide between success and failure. No state is kept between calls.
 */
package com.xh.aosctch.enroll.model.impl;

import com.google.gson.Gson;
import com.xh.aosctch.bean.parser.CheckScanParser;
import com.xh.aosctch.bean.parser.GetStudyStatusParser;
import com.xh.aosctch.bean.requestbean.GetStudyStatusReqBean;
import com.xh.aosctch.enroll.model.IStudyStatusModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;

public class StudyStatusModel implements IStudyStatusModel {

    @Override
    public void getNetStudyStatus(GetStudyStatusReqBean bean, final NetCallBackListener listener) {

        HttpBaseReq<GetStudyStatusReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.GET_STUDENT_SUMMARY_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {

                //解析返回数据
                GetStudyStatusParser studyStatusBean = new Gson().fromJson(parse, GetStudyStatusParser.class);

                // The parser is used without a null check once Gson has mapped the reply.
                if (listener != null) {
                    // Only the inner status bean is handed over, not the whole parser.
                    listener.getNetSuccess(studyStatusBean.getStudyStatusBean());
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    listener.getNetFailed(errorStr);
                }
            }
        });

    }

    @Override
    public void updateStudyStatus(GetStudyStatusReqBean bean, final NetCallBackListener listener) {

        HttpBaseReq<GetStudyStatusReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.UPDATE_STUDENT_SUMMARY_URL, bean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {

                // The reply is read as a result flag. Only 1 counts as success, so a reply with 0
                // ends in the retry failure message even though the request itself succeeded.
                CheckScanParser parser = new CheckScanParser(new JsonObject(parse));
                int result = parser.getResult();
                if (listener != null) {
                    if (result == 1) {
                        // A successful update carries no data, so listeners must accept a null
                        // payload.
                        listener.getNetSuccess(null);
                    } else {
                        listener.getNetFailed("更新失败！请重试");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (listener != null) {
                    // The error text from the request layer is passed through unchanged.
                    listener.getNetFailed(errorStr);
                }
            }
        });
    }
}
