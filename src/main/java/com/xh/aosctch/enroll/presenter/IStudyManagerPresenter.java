/*
 * Declares a study-manager presenter that loads all students and warnings, checks scan state and
 * fetches a WeChat login URL.
 */
package com.xh.aosctch.enroll.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IStudyManagerPresenter extends IBasePresenter {
    void getAllStudentList();
    void getNetWarningList();
    void checkScan();

    void getWeiXinLoginUrl();
}
