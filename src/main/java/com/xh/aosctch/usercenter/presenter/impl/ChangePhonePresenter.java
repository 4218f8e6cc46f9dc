/*
 * Drives a phone-number change in three steps. First it checks the entered password against the
 * one saved under "pwd". Next it asks the model to send a verification code. Last it submits the
 * new number. The code is checked locally against the value stored in AppConfig under "v_code_key"
 * before the update request is sent. After a successful update, the new phone is written to the
 * cached personal info in AppConfig. Results come back through CallBack tags: 1 means success and
 * 2 means failure.
 */
package com.xh.aosctch.usercenter.presenter.impl;

import android.text.TextUtils;

import com.xh.aosctch.bean.requestbean.ChangeSelfPhoneReqBean;
import com.xh.aosctch.bean.requestbean.UpdateUserInfoReqBean;
import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.usercenter.model.IChangePhoneModel;
import com.xh.aosctch.usercenter.model.impl.ChangePhoneModel;
import com.xh.aosctch.usercenter.presenter.IChangePhonePresenter;
import com.xh.aosctch.usercenter.ui.IChangePhoneView;
import com.xh.common.base.AppConfig;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHSPUtil;
import com.zhitongyun.util.SessionMD5;

/**
 * 修改手机号的Presenter
 */

public class ChangePhonePresenter extends XhBasePresenter<IChangePhoneView> implements IChangePhonePresenter {

    /**
     * Created in the constructor. It makes the send-code request and the update-phone request.
     */
    private IChangePhoneModel mChangePhoneModel;

    public ChangePhonePresenter() {
        mChangePhoneModel = new ChangePhoneModel();
    }

    @Override
    public void initView() {
        mView.changePwnEnable(true);
    }

    @Override
    public void checkPassWord(CharSequence password) {
        // The password must be non-null. It is trimmed, so surrounding spaces do not count.
        String interPwd = password.toString().trim();
        if (TextUtils.isEmpty(interPwd)) {
            CustomToastUtil.showInfoToast("请输入密码！");
            return;
        }
        if (Utils.containsEmoji(interPwd)) {
            CustomToastUtil.showInfoToast("暂不支持emoji表情输入！");
            return;
        }

        // 输入的密码与本地保存的密码分别取MD5后比较
        interPwd = SessionMD5.getMD5Str(interPwd).toUpperCase();
        // Both sides are hashed and upper-cased the same way, so the check passes only when the
        // trimmed input equals the stored value. The stored value is not trimmed.
        String pwd = XHSPUtil.getString("pwd");
        pwd = SessionMD5.getMD5Str(pwd).toUpperCase();

        // TextUtils.equals also accepts null on either side.
        if (TextUtils.equals(interPwd, pwd)) {
            mView.changePwnEnable(true);
            // On success the view is enabled and told that the password passed; on failure only a
            // toast is shown.
            mView.passwordAuthenticated();
        } else {
            CustomToastUtil.showInfoToast("密码验证失败！");
        }

    }

    @Override
    public void checkPhoneNum(String phoneNum, String vCodekey) {
        // The key is passed on unchanged.
        sendVCode(phoneNum, vCodekey);
    }

    /**
     * 发送验证码
     *
     * @param phoneNum
     */
    private void sendVCode(String phoneNum, String vCodeKey) {
        ChangeSelfPhoneReqBean reqBean = new ChangeSelfPhoneReqBean(phoneNum, vCodeKey);
        mChangePhoneModel.sendChangeSelfPhoneVCode(reqBean, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                String msg = "";
                // Tag 1 starts the view's resend countdown, and tag 2 shows the failure with obj's
                // text. Any other tag is ignored.
                switch (tag) {
                    case 1:
                        msg = "验证码发送成功...";
                        mView.startReSendCountDown();
                        CustomToastUtil.showSuccessToast(msg);
                        break;
                    case 2:
                        msg = "发送验证码失败！" + obj.toString();
                        CustomToastUtil.showInfoToast(msg);
                        break;
                }
            }
        });
    }

    @Override
    public void submit(CharSequence phoneNum, CharSequence vCode) {
        String phone = phoneNum.toString().trim();
        String code = vCode.toString().trim();
        // This is the code value saved in AppConfig, which the typed code must match.
        String vCodeKey = (String) AppConfig.get("v_code_key");

        // If the phone, the code or the stored key is empty, the same toast is shown and nothing
        // is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(vCodeKey)) {
            CustomToastUtil.showInfoToast("请输入手机号和验证码！");
            return;
        }
        // This is an exact, case-sensitive match after trimming, so a stored "1234" with typed
        // input " 1234 " passes.
        if (!vCodeKey.equals(code)) {//判断输入的验证码与获得的是否一致
            CustomToastUtil.showInfoToast("验证码输入错误!");
            return;
        }

        // Only the new phone and the code are set on the update request.
        UpdateUserInfoReqBean reqBean = new UpdateUserInfoReqBean();
        reqBean.setsSelfPhone(phone);
        reqBean.setiVCode(code);

        mChangePhoneModel.updatePersonalPhone(reqBean, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                switch (tag) {
                    case 1://手机号码更换成功
                       // After the view is told, a helper holding the new phone replaces the
                       // cached personal info under "MY_CENTER_PERSONAL_INFO".
                       mView.submitSuccess();
                        PersonalInfoHelper helper = new PersonalInfoHelper();
                        helper.setPhone(phone);
                        AppConfig.put("MY_CENTER_PERSONAL_INFO", helper.getInfo());
                        break;
                    case 2:
                        CustomToastUtil.showInfoToast("手机号码更换失败！" + obj.toString());
                        break;
                }
            }
        });
    }
}
