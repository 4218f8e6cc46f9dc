/*
 * Presenter contract that extends CallBack, adding course-say list loading and Intent handling.
 */
package com.xh.aosctch.classmanager.presenter;

import android.content.Intent;

import com.xh.common.http.CallBack;

public interface ICourseSayListPresenter extends CallBack {

    void getCourseSayList();

    void dealIntent(Intent intent);
}
