/*
 * Main-screen presenter contract that adds nothing beyond IBasePresenter; MainPresenter implements
 * it.
 */
package com.xh.aosctch.other.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IMainPresenter extends IBasePresenter {
}
