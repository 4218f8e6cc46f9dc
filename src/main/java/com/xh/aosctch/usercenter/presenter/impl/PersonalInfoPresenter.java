package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.usercenter.presenter.IPersonalInfoPresenter;
import com.xh.aosctch.usercenter.ui.IPersonalInfoView;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 个人信息 业务实现类
 */
public class PersonalInfoPresenter extends XhBasePresenter<IPersonalInfoView> implements IPersonalInfoPresenter {
}
