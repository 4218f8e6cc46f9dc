package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IStudyStatusPresenter extends IBasePresenter {
    void getStudyStatus();

    void getIntent(Intent intent);

    /**
     * checkScan takes a String studyId here, unlike the no-argument checkScan in other presenters.
     */
    void checkScan(String studyId);

    void sendStudyStatusToParent(String studyId, boolean isShowProgress);

    void updateStudyStatusContent(String content);

    void cancelTimerTask();
}
