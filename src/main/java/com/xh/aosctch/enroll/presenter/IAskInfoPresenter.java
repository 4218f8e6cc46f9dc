/*
 * Declares what a single-question screen asks of its presenter: read the launching Intent, load
 * the question and expose it with a status code, send a message, and close the question.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.questiontype.bean.QTQuestion;
import com.xh.xhcore.common.base.IBasePresenter;

public interface IAskInfoPresenter extends IBasePresenter {
    void exeSendMessage(String message);
    void exeCloseQuestion();
    void getIntentFromSuper(Intent intent);
    QTQuestion getQuestion();
    void getAskInfo();
    int getStatus();
}
