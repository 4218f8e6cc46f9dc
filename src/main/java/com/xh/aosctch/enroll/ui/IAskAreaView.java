/*
 * View callbacks for clearing typed input and redrawing the screen after presenter work.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IAskAreaView extends IBaseView {
    void clearInputText();

    void refreshView();
}
