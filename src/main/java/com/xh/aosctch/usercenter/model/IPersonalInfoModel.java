package com.xh.aosctch.usercenter.model;

/**
 * 我的-个人信息页面
 */
public interface IPersonalInfoModel {
}
