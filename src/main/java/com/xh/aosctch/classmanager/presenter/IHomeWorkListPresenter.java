/*
 * Homework-list presenter contract whose only own operation computes the indicator width.
 */
package com.xh.aosctch.classmanager.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IHomeWorkListPresenter extends IBasePresenter {

    void calculateIndicatorWidth();
}
