package com.xh.aosctch.classmanager.presenter.impl;

import com.xh.aosctch.classmanager.presenter.IHaveClassForUnReachPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassForUnReachView;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 未到课逻辑类
 */
public class HaveClassForUnReachPresenter extends XhBasePresenter<IHaveClassForUnReachView> implements IHaveClassForUnReachPresenter {
}
