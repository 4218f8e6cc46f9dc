/*
 * Shows the login screen and forwards its user actions to a LoginPresenter, which answers through
 * the ILoginView methods. After the views are bound, initView writes the version label and then
 * starts the presenter. A login click passes the trimmed account and password text to the
 * presenter. Failures come back either as an error toast or as a one-button dialog whose callback
 * finishes the activity. That dialog is kept in mDialog so onDestroy can dismiss it if it is still
 * showing.
 */
package com.xh.aosctch.other.ui.impl;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.other.presenter.impl.LoginPresenter;
import com.xh.aosctch.other.ui.ILoginView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.xhcore.common.util.XHAppUtil;

import java.util.Locale;

public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView {
    @Bind(R.id.login_version_tv)
    TextView mLoginVersionTv;
    @Bind(R.id.login_account_et)
    EditText mLoginAccountEt;
    @Bind(R.id.login_password_et)
    EditText mLoginPasswordEt;
    @Bind(R.id.login_btn)
    Button mLoginBtn;

    /**
     * Last dialog opened by showNetFailed; null until a network failure has been shown.
     */
    private Dialog mDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The label is the fixed prefix text followed by the version name, formatted with the
        // device locale.
        mLoginVersionTv.setText(String.format(Locale.getDefault(), "课程%s", XHAppUtil.getVersionName()));
        // The presenter starts only after the bound views exist, since showAccountAndPwd writes
        // into the edit fields.
        presenter.init();
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @OnClick({R.id.login_btn, R.id.login_forget_password_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Both values are trimmed, so an entry of "  abc " reaches the presenter as "abc".
                presenter.onLoginBtnClick(mLoginAccountEt.getText().toString().trim(), mLoginPasswordEt.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void showAccountAndPwd(String account, String pwd) {
        mLoginAccountEt.setText(account);
        mLoginPasswordEt.setText(pwd);
    }


    @Override
    public void showLoginFailed(String msg) {
        CustomToastUtil.showErrorToast(msg);
    }

    @Override
    public void showNetFailed(String errorMsg) {
        mDialog = DialogUtil.showCallBackDialog(this, errorMsg, "确定", new DialogUtil.CallBack() {
            @Override
            public void back(int type, Object obj) {
                // Any button result closes the login screen; type and obj are not read.
                LoginActivity.this.finish();
            }
        });
    }
}
