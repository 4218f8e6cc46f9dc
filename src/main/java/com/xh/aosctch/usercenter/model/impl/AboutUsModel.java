package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.IAboutUsModel;

/**
 * 我的-关于我们
 */
public class AboutUsModel implements IAboutUsModel {
}
