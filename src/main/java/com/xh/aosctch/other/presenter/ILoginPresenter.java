/*
 * Login presenter contract, implemented by LoginPresenter: an init step plus a login-button
 * handler taking account and password.
 */
package com.xh.aosctch.other.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {

    void init();

    void onLoginBtnClick(String account, String pwd);

}
