/*
 * View contract whose single callback, refreshPage, takes no arguments.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 文件描述：备课作业界面的接口
 */

public interface ISayDetailsView extends IBaseView{
    void refreshPage();
}
