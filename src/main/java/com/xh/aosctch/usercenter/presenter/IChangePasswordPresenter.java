package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 修改密码的Presenter
 */
public interface IChangePasswordPresenter extends IBasePresenter{

}
