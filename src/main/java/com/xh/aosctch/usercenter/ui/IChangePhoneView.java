/*
 * Callbacks for the bound-phone change screen, implemented by ChangePhoneActivity; changePwnEnable
 * switches the new-phone and code inputs on or off.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 文件描述：更换绑定手机
 */

public interface IChangePhoneView extends IBaseView {

    /**
     * 重新发送倒计时
     */
    void startReSendCountDown();

    /**
     * 密码验证通过
     */
    void passwordAuthenticated();

    /**
     * 更改成功
     */
    void submitSuccess();

    void changePwnEnable(boolean isEnable);
}
