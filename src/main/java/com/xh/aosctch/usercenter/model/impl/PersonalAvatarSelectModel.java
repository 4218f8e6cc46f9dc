/*
 * Updates the user's portrait to a value built from an integer key. On success, it replaces the
 * cached personal info under "MY_CENTER_PERSONAL_INFO" with the profile parsed from the reply.
 * That cache write happens before netSuccess, so listeners can read the new profile at once.
 */
package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.bean.parser.PersonalInfoParser;
import com.xh.aosctch.bean.requestbean.UpdateUserInfoReqBean;
import com.xh.aosctch.usercenter.model.IPersonalAvatarSelectModel;
import com.xh.common.base.AppConfig;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;

/**
 * 我的-个人信息页面
 */
public class PersonalAvatarSelectModel implements IPersonalAvatarSelectModel {
    @Override
    public void updatePersonalAvatar(int avator_key, final NetResponseCallback callback) {
        // The portrait is sent as "local:" followed by the key; for example, key 3 becomes
        // "local:3".
        String avator_value = "local:" + avator_key;
        final UpdateUserInfoReqBean updateUserInfoReqBean = new UpdateUserInfoReqBean();
        updateUserInfoReqBean.setsPortrait(avator_value);
        HttpBaseReq<UpdateUserInfoReqBean> httpBaseReq = new HttpBaseReq();
        // Shares the user-info update endpoint with the phone change; only the portrait field is
        // set on this request.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102004" : null, UrlConstants.RootUrlConstant.MY_CENTER_UPDATE_USER_INFO, updateUserInfoReqBean, new RequestCallBack.XHHttpBaseCallBack() {

            @Override
            public void success(String parse) {
                try {
                    PersonalInfoParser personalInfoParser = new PersonalInfoParser(new JsonObject(parse));
                    AppConfig.put("MY_CENTER_PERSONAL_INFO", personalInfoParser);
                    if (callback != null) {
                        callback.netSuccess();
                    }
                } catch (Exception e) {
                    // A parse failure leaves the cache unchanged, because put runs only after
                    // parsing succeeds.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.netFailure("数据解析错误！");
                    }
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                if (callback != null) {
                    // On transport failure the cached profile is left as it was.
                    callback.netFailure(errorStr);
                }
            }
        });
    }
}
