package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 个人信息接口
 */

public interface IPersonalInfoPresenter extends IBasePresenter {

}
