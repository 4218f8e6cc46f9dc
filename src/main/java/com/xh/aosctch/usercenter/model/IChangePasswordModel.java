package com.xh.aosctch.usercenter.model;

/**
 * 我的-修改密码
 */
public interface IChangePasswordModel {
}
