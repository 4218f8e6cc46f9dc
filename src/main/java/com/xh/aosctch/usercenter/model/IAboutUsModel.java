package com.xh.aosctch.usercenter.model;

/**
 * 我的-关于我们
 */
public interface IAboutUsModel {
}
