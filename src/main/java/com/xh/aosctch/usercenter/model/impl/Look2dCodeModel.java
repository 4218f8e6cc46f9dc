package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.ILook2dCodeModel;

/**
 * 我的-二维码分享
 */
public class Look2dCodeModel implements ILook2dCodeModel {
}
