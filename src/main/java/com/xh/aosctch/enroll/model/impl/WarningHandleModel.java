/*
 * Sends three early-warning requests through HttpBaseReq.requestWithXHKZ and passes each result to
 * the caller's listener. Every request uses the same request-bean type and a service number chosen
 * from UrlConstants.isUseService. The two fetch methods parse the success body with Gson into
 * GetEarlyWarningParser and hand on its bean. The update method hands on the raw body string. Each
 * method builds its own request object and shares no state with the others, so calls may come in
 * any order, and results arrive only through the callbacks.
 */
package com.xh.aosctch.enroll.model.impl;

import com.google.gson.Gson;
import com.xh.aosctch.bean.parser.GetEarlyWarningParser;
import com.xh.aosctch.bean.requestbean.GetEarlyWarningReqBean;
import com.xh.aosctch.enroll.model.IWarningHandleModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;

public class WarningHandleModel implements IWarningHandleModel {
    @Override
    public void getEarlyWarning(GetEarlyWarningReqBean earlyWarningBean, final NetCallBackListener listener) {
        HttpBaseReq<GetEarlyWarningReqBean> req = new HttpBaseReq<>();
        // When isUseService is false the service number is null. The same literal and rule repeat
        // in all three methods, so a change must be made in each of them.
        String serversionNo = UrlConstants.isUseService ? "SA102002" : null;
        req.requestWithXHKZ(serversionNo, UrlConstants.RootUrlConstant.GET_EARLY_WARNING, earlyWarningBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                // Parsing happens before the listener check, so a body Gson cannot parse throws
                // here even when no listener is attached.
                GetEarlyWarningParser earlyWarningParser = new Gson().fromJson(parse,GetEarlyWarningParser.class);
                // With a null listener the request still runs and the parsed result is simply
                // dropped.
                if(listener != null){
                    listener.getNetSuccess(earlyWarningParser.getGetEarlyWarningBean());
                }
            }

            @Override
            public void failed(int code, String msg) {
                if(listener != null){
                    // Only the message is passed on, and the numeric code is discarded.
                    listener.getNetFailed(msg);
                }
            }
        });
    }

    @Override
    public void updateEarlyWarning(GetEarlyWarningReqBean earlyWarningBean, final CommonHttpUtils.ICommonHttpListener listener) {
        HttpBaseReq<GetEarlyWarningReqBean> req = new HttpBaseReq<>();
        String serversionNo = UrlConstants.isUseService ? "SA102002" : null;

        req.requestWithXHKZ(serversionNo, UrlConstants.RootUrlConstant.UPDATE_EARLY_WARNING, earlyWarningBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                if(listener != null){
                    // The body is passed on unparsed, unlike the two fetch methods, so the
                    // listener decides how to read the update result.
                    listener.netSuccess(parse);
                }
            }

            @Override
            public void failed(int code, String msg) {
                if(listener != null){
                    listener.netFailed(msg);
                }
            }
        });
    }

    @Override
    public void getDateEarlyWarning(GetEarlyWarningReqBean earlyWarningBean, final NetCallBackListener listener) {
        HttpBaseReq<GetEarlyWarningReqBean> req = new HttpBaseReq<>();
        String serversionNo = UrlConstants.isUseService ? "SA102002" : null;
        // This differs from getEarlyWarning only in the endpoint, and the response is parsed and
        // relayed the same way.
        req.requestWithXHKZ(serversionNo, UrlConstants.RootUrlConstant.GET_DATE_EARLY_WARNING, earlyWarningBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                GetEarlyWarningParser earlyWarningParser = new Gson().fromJson(parse,GetEarlyWarningParser.class);
                if(listener != null){
                    listener.getNetSuccess(earlyWarningParser.getGetEarlyWarningBean());
                }
            }

            @Override
            public void failed(int code, String msg) {
                if(listener != null){
                    listener.getNetFailed(msg);
                }
            }
        });
    }
}
