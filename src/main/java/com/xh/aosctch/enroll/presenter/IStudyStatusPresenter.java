package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IStudyStatusPresenter extends IBasePresenter {
    void getStudyStatus();

    void getIntent(Intent intent);

    /**
     * checkScan takes a String type here, unlike the no-argument checkScan in other presenters.
     */
    void checkScan(String type);

    void sendStudyStatusToParent(String contentId, boolean isPush);

    void updateStudyStatusContent(String content);

    void cancelTimerTask();
}
