/*
 * Marker view contract for the main tab screen; it adds nothing to IBaseView.
 */
package com.xh.aosctch.other.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IMainView extends IBaseView {

}
