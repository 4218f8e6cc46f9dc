package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.usercenter.presenter.IChangePasswordPresenter;
import com.xh.aosctch.usercenter.ui.IChangePasswordView;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 修改密码的Presenter
 */

public class ChangePasswordPresenter extends XhBasePresenter<IChangePasswordView> implements IChangePasswordPresenter{
}
