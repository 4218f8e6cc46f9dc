/*
 * Sends the two phone-change requests through HttpBaseReq and folds each HTTP outcome into
 * CallBack's two-code form: 1 with an empty message on success, and 2 with the server's error text
 * on failure. Neither method reads the response body, so callers learn only whether the request
 * went through.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.requestbean.ChangeSelfPhoneReqBean;
import com.xh.aosctch.bean.requestbean.UpdateUserInfoReqBean;
import com.xh.aosctch.usercenter.model.IChangePhoneModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.CallBack;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.RequestCallBack;

/**
 * 我的-更换绑定手机
 */
public class ChangePhoneModel implements IChangePhoneModel {
    @Override
    public void sendChangeSelfPhoneVCode(ChangeSelfPhoneReqBean changeSelfPhoneReqBean, final CallBack callBack) {
        HttpBaseReq<ChangeSelfPhoneReqBean> httpBaseReq = new HttpBaseReq();
        // The service code is passed only when UrlConstants.isUseService is set; otherwise null is
        // sent.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102004" : null, UrlConstants.RootUrlConstant.MY_CENTER_GET_V_CODE, changeSelfPhoneReqBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                callBack.back(1, "");
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                // The numeric errorCode is dropped and only errorStr reaches the caller; callBack
                // must not be null, because it is called here without a check.
                callBack.back(2, errorStr);
            }
        });
    }

    @Override
    public void updatePersonalPhone(UpdateUserInfoReqBean reqBean, final CallBack callBack) {
        HttpBaseReq<UpdateUserInfoReqBean> httpBaseReq = new HttpBaseReq();
        // Uses the same user-info update endpoint as the avatar update and sends whatever fields
        // the caller set on reqBean.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102004" : null, UrlConstants.RootUrlConstant.MY_CENTER_UPDATE_USER_INFO, reqBean, new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                callBack.back(1, "");
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                callBack.back(2, errorStr);
            }
        });
    }
}
