/*
 * Single-callback view contract: the presenter asks the screen to redraw its current data.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IMessageView extends IBaseView {
    void refreshView();
}
