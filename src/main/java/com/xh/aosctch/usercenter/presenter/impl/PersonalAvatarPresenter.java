package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.usercenter.presenter.IPersonalAvatarPresenter;
import com.xh.aosctch.usercenter.ui.IPersonalAvatarView;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 个人头像 业务实现类
 */
public class PersonalAvatarPresenter extends XhBasePresenter<IPersonalAvatarView> implements IPersonalAvatarPresenter {
}
