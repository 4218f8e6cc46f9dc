/*
 * Declares a presenter that reads its launching Intent and loads one student's statistics.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IStudentStatisticalPresenter extends IBasePresenter {
    void getSingleStudentInfo();
    void getIntentFormSuper(Intent intent);
}
