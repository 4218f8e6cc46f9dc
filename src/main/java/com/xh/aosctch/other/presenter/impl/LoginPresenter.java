/*
 * Drives the login screen for an ILoginView. init refills the saved account and password, but only
 * once a previous login has been recorded as successful. onLoginBtnClick checks both fields,
 * stores them, and calls CommonHttpUtils.doLogin. On success it records the success flag and opens
 * MainActivity through the view cast to Activity; on failure it hides progress and shows the error
 * text. Each view call first checks mView for null.
 */
package com.xh.aosctch.other.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.xh.aosctch.other.presenter.ILoginPresenter;
import com.xh.aosctch.other.ui.ILoginView;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.util.PreferenceUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

public class LoginPresenter extends XhBasePresenter<ILoginView> implements ILoginPresenter {

    private boolean mIsFirstDialog;

    public LoginPresenter() {
    }

    @Override
    public void init() {
        // Until a login has been recorded as successful, nothing is restored and the view keeps
        // whatever fields it already shows.
        boolean isLoginSuccess = PreferenceUtil.getBoolean("IS_SUCCESS");
        if (isLoginSuccess) {
            String account = PreferenceUtil.getString("account");
            String pwd = PreferenceUtil.getString("pwd");
            if (mView != null) {
                mView.showAccountAndPwd(account, pwd);
            }
        }
    }

    @Override
    public void onLoginBtnClick(String account, String pwd) {
        // The checks run in order, so an empty account is reported before an empty password; if
        // either is empty, nothing is stored or sent. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(account)) {
            if (mView != null) {
                mView.showLoginFailed("账号不能为空!");
            }
        } else if (TextUtils.isEmpty(pwd)) {
            if (mView != null) {
                mView.showLoginFailed("密码不能为空!");
            }
        } else {
            // Account and password are saved before the request, so they stay stored even if the
            // login fails; init only shows them after IS_SUCCESS has been set.
            PreferenceUtil.put("account", account);
            PreferenceUtil.put("pwd", pwd);
            if (mView != null) {
                mView.showProgress();
            }
            CommonHttpUtils.doLogin(new CommonHttpUtils.ICommonHttpListener() {
                @Override
                public void netSuccess(String response) {
                    PreferenceUtil.put("IS_SUCCESS", "true");
                    if (mView != null) {
                        mView.hideProgress();
                        // mView must be an Activity here, or the cast throws ClassCastException;
                        // true is passed through to XHActivityUtil.startActivity.
                        XHActivityUtil.startActivity((Activity) mView, MainActivity.class, true);
                    }
                }

                @Override
                public void netFailed(String errorMsg) {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.showNetFailed(errorMsg);
                    }
                }
            });
        }
    }

}
