/*
 * Declares a message-sending presenter that reads its Intent, exposes the recipients' names, loads
 * message content and sends a text.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface ISendMsgPresenter extends IBasePresenter {
    String getStudentsName();
    void getNetMsgContent();
    void sendMessage(String msg);
    void getIntentFromSuper(Intent intent);
}
