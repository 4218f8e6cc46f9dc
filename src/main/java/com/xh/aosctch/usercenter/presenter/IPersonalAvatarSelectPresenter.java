package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 个人头像选择
 */

public interface IPersonalAvatarSelectPresenter extends IBasePresenter {
    /**
     * 更新个人头像 idx
     *
     * @param avatatIdx
     */
    void updatePersonalAvatar(int avatatIdx);
}
