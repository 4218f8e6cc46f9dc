package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 微信绑定
 */

public interface IBindWeiXinPresenter extends IBasePresenter {

}
