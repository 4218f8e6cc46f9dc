/*
 * Declares the phone-change calls, one that requests a verification code and one that submits the
 * user-info update; both report through CallBack.
 */
package com.xh.aosctch.usercenter.model;

import com.xh.aosctch.bean.requestbean.ChangeSelfPhoneReqBean;
import com.xh.aosctch.bean.requestbean.UpdateUserInfoReqBean;
import com.xh.common.http.CallBack;

/**
 * 我的-更换绑定手机
 */
public interface IChangePhoneModel {
    void sendChangeSelfPhoneVCode(ChangeSelfPhoneReqBean changeSelfPhoneReqBean, CallBack callBack);

    void updatePersonalPhone(UpdateUserInfoReqBean reqBean, CallBack callBack);
}
