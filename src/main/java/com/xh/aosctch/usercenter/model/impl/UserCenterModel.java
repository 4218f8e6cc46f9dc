package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.IUserCenterModel;

/**
 * 个人中心 Model层
 */

public class UserCenterModel implements IUserCenterModel {

}
