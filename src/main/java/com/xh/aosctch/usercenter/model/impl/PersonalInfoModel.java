package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.IPersonalInfoModel;

/**
 * 我的-个人信息页面
 */
public class PersonalInfoModel implements IPersonalInfoModel {
}
