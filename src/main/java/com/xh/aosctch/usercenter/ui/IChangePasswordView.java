package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 文件描述：修改密码
 */

public interface IChangePasswordView extends IBaseView {
}
