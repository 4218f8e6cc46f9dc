/*
 * Contract for viewing a say's homework: Intent input, homework kind, node work list, explanation
 * playback and teardown.
 */
package com.xh.aosctch.usercenter.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 查看说整理的homework
 */

public interface ILookSayHomeworkPresenter extends IBasePresenter {

     int  getHwKind();
    void getSayNodeWorkList();
    void getIntentFromSuper(Intent intent);
    void playExplainFile(String explainFile);
    void onDestroy();
}
