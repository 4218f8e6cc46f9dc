package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.IPersonalAvatarModel;

/**
 * 我的-个人信息页面
 */
public class PersonalAvatarModel implements IPersonalAvatarModel {
}
