/*
 * Contract giving a screen the user's avatar and name, plus a request for personal info.
 */
package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface ILook2dCodePresenter extends IBasePresenter{

    /**
     * 获取头像
     * @return
     */
    String getAvatar();

    /**
     * 获取用户名
     * @return
     */
    String getUserName();

    void getPersonalInfo();

}
