package com.xh.aosctch.usercenter.model;

/**
 * 绑定微信
 */
public interface IBindWeiXinModel {
}
