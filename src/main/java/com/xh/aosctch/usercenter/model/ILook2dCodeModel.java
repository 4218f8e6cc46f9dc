package com.xh.aosctch.usercenter.model;

/**
 * 我的-二维码分享
 */
public interface ILook2dCodeModel {
}
