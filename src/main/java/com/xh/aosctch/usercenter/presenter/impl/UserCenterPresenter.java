/*
 * Wraps a PersonalInfoHelper for the user center screen, and getPersonInfo must run first to
 * create it. Until then getAvatar returns an empty string, and getUserName and getSelfPhone return
 * "无".
 */
package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.usercenter.presenter.IUserCenterPresenter;
import com.xh.aosctch.usercenter.ui.IUserCenterView;
import com.xh.xhcore.common.base.XhBasePresenter;

public class UserCenterPresenter extends XhBasePresenter<IUserCenterView> implements IUserCenterPresenter {

    private PersonalInfoHelper mPersonalInfoHelper;


    @Override
    public void getPersonInfo() {
        // Each call replaces the helper with a new instance, and the getters read whichever one is
        // current.
        mPersonalInfoHelper = new PersonalInfoHelper();
    }

    @Override
    public String getAvatar() {
        return mPersonalInfoHelper != null ? mPersonalInfoHelper.getAvatar() : "";
    }

    @Override
    public String getUserName() {
        return mPersonalInfoHelper != null ? mPersonalInfoHelper.getUserName() : "无";
    }

    @Override
    public String getSelfPhone() {
        return mPersonalInfoHelper != null ? mPersonalInfoHelper.getPhoneNum() : "无";
    }
}
