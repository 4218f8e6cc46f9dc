/*
 * View contract whose only added callback lets the presenter close the screen.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IRemindDateView extends IBaseView {
    void finishView();
}
