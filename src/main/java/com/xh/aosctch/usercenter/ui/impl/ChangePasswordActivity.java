/*
 * Change-password screen that only supplies its layout and a ChangePasswordPresenter; initView is
 * empty, so no title, views or listeners are set up here.
 */
package com.xh.aosctch.usercenter.ui.impl;

import com.xh.aosctch.R;
import com.xh.aosctch.usercenter.presenter.impl.ChangePasswordPresenter;
import com.xh.aosctch.usercenter.ui.IChangePasswordView;
import com.xh.common.base.BaseActivity;

/**
 * 文件描述：修改密码
 */

public class ChangePasswordActivity extends BaseActivity<IChangePasswordView, ChangePasswordPresenter> implements IChangePasswordView {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {

    }

    @Override
    public ChangePasswordPresenter initPresenter() {
        return new ChangePasswordPresenter();
    }
}
