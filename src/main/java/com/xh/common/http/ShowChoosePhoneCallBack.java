/*
 * Callback returning the user's phone-choice flag, 0 or 1.
 */
package com.xh.common.http;

public interface ShowChoosePhoneCallBack {

	/**
	 * isfirstphone=0没有设置主要电话，第二次，则提示选择 功能入口点击拨打电话->封装callback回调选择界面:0直接，1设置
	 */
	public void back(int firstPhoneBack);
}
