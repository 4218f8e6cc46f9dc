/*
 * Declares the main-screen presenter for an IMainView on top of XhBasePresenter, with no behavior
 * of its own.
 */
package com.xh.aosctch.other.presenter.impl;

import com.xh.aosctch.other.presenter.IMainPresenter;
import com.xh.aosctch.other.ui.IMainView;
import com.xh.xhcore.common.base.XhBasePresenter;

public class MainPresenter extends XhBasePresenter<IMainView> implements IMainPresenter {

    public MainPresenter() {
    }

}
