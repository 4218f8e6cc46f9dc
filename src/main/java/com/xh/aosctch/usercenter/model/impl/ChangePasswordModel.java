package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.IChangePasswordModel;

/**
 * 我的-修改密码
 */
public class ChangePasswordModel implements IChangePasswordModel {
}
