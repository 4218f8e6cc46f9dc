/*
 * View contract with one no-argument callback, refreshData, for reloading data.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * @describe 备课实现接口
 */

public interface IStudyRealizeView extends IBaseView {
    void refreshData();
}
