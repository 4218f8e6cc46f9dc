package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * @describe 我的中心
 */

public interface IUserCenterView extends IBaseView {

}
