/*
 * View contract whose only own callback, refreshView, takes no arguments.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface ILookSayHomeworkView extends IBaseView {
    void refreshView();
}
