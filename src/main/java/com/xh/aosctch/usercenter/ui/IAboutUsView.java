package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 文件描述：关于我们
 */

public interface IAboutUsView extends IBaseView {

}
