package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * @describe 个人信息
 */

public interface IPersonalInfoView extends IBaseView {
}
