/*
 * Supplies the avatar and user name for a QR-code viewing screen from a PersonalInfoHelper that
 * exists only after getPersonalInfo has been called; before that, both getters return the literal
 * "无".
 */
package com.xh.aosctch.usercenter.presenter.impl;

import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.usercenter.presenter.ILook2dCodePresenter;
import com.xh.aosctch.usercenter.ui.ILook2dCodeView;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 查看二维码 业务实现类
 */
public class Look2dCodePresenter extends XhBasePresenter<ILook2dCodeView> implements ILook2dCodePresenter {

    private PersonalInfoHelper personalInfoHelper;

    @Override
    public String getAvatar() {
        if (personalInfoHelper != null) {
            return personalInfoHelper.getAvatar();
        }
        return "无";
    }

    @Override
    public String getUserName() {
        if (personalInfoHelper != null) {
            return personalInfoHelper.getUserName();
        }
        return "无";
    }

    @Override
    public void getPersonalInfo() {
        // Each call builds a fresh helper and replaces any earlier one.
        personalInfoHelper = new PersonalInfoHelper();
    }

}
