/*
 * Contract for the personal center screen: it fetches personal info and supplies the avatar
 * address, user name and the user's own phone number.
 */
package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * Description:个人中心Presenter接口
 */

public interface IUserCenterPresenter extends IBasePresenter {
    void getPersonInfo();

    /**
     * 获取头像地址
     *
     * @return
     */
    String getAvatar();

    /**
     * 获取用户名
     *
     * @return
     */
    String getUserName();

    /**
     * 获取自己号码
     *
     * @return
     */
    String getSelfPhone();
}
