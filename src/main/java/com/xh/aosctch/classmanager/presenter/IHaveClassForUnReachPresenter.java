/*
 * Presenter contract for the not-arrived view; it declares nothing beyond IBasePresenter.
 */
package com.xh.aosctch.classmanager.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IHaveClassForUnReachPresenter extends IBasePresenter {
}
