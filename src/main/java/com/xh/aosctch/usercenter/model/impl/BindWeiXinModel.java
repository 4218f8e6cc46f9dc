package com.xh.aosctch.usercenter.model.impl;

import com.xh.aosctch.usercenter.model.IBindWeiXinModel;

/**
 * 绑定微信
 */

public class BindWeiXinModel implements IBindWeiXinModel {
}
