package com.xh.aosctch.usercenter.model;

/**
 * 我的页
 */

public interface IUserCenterModel {
}
