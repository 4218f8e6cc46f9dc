/*
 * Declares a presenter that is also a CallBack, so model results can be delivered to it directly.
 * It reads an Intent and exposes the conversation partner, student and group-send details.
 */
package com.xh.aosctch.response.presenter;

import android.content.Intent;

import com.xh.common.http.CallBack;
import com.xh.xhcore.common.base.IBasePresenter;

public interface ISendXYPresenter extends IBasePresenter, CallBack {
	void dealIntent(Intent intent);

	int getUserId();

	int getStuId();

	String getUserName();

	String getUserAvatar();

	String getSelfAvatar();

	void getResponseList();

	void onSendNsg(String msg);

	int getIsGroupSend();

	String getGroupSendStuNames();

	String getGroupSendStuIds();
}
