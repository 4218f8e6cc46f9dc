/*
 * Marker view contract that adds nothing beyond the base view methods it inherits.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IScheduleAgainClassView extends IBaseView {
}
