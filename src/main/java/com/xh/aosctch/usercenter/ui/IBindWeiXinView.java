package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 文件描述：家长微信绑定
 */

public interface IBindWeiXinView extends IBaseView {
}
