package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 选择头像性别 Presenter
 */

public interface IPersonalAvatarPresenter extends IBasePresenter{
}
