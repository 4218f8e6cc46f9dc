/*
 * View contract with two callbacks: redraw the screen and clear entered text.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IPersonalMemoView extends IBaseView {
    void refreshView();

    void setTextClear();
}
