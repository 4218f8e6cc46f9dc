/*
 * Declares a system-message screen presenter that reads its launching Intent, fetches the message
 * list from the network and exposes the loaded SystemMessageEntity list.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface IMessagePresenter extends IBasePresenter {
    void getIntentFromSuper(Intent intent);
    void getNetSystemMessagesList();
    List<SystemMessageEntity> getSystemMessages();
}
