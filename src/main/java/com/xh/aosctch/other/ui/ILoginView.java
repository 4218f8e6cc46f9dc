/*
 * Contract the login presenter uses to fill in saved credentials and to report login or network
 * failures.
 */
package com.xh.aosctch.other.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface ILoginView extends IBaseView {

    void showAccountAndPwd(String account, String pwd);

    void showLoginFailed(String msg);

    void showNetFailed(String errorMsg);
}
