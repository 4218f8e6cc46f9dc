/*
 * Declares one avatar update that takes an integer key, answered through NetResponseCallback.
 */
package com.xh.aosctch.usercenter.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 我的-个人信息页面
 */
public interface IPersonalAvatarSelectModel {
    void updatePersonalAvatar(int avator_key, NetResponseCallback netResponseCallback);
}
