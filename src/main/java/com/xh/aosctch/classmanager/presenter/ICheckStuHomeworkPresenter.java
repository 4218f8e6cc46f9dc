/*
 * Presenter contract for checking a student's homework: it reads inputs from an Intent, loads the
 * latest topic list, and plays explanation audio by URL.
 */
package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface ICheckStuHomeworkPresenter extends IBasePresenter {
    /**
     * 处理intent或者外部传过来的值
     */
    void getIntentFormSuper(Intent intent);

    /**
     * 获取试卷
     */
    void getLastTopicList();

    /**
     * 播讲解音频
     */
    void playExplainFile(String explainFileUrl, int sayId, int hoId);
}
