/*
 * Declares a per-student memo presenter that saves, loads and deletes memos and opens a
 * reminder-date picker. It also shows a contact dialog, links to the student's course list and
 * supplies the screen title.
 */
package com.xh.aosctch.enroll.presenter;

import android.app.Activity;
import android.content.Intent;

import com.xh.xhcore.common.base.IBasePresenter;

public interface IPersonalMemoPresenter extends IBasePresenter {
    /**
     * Takes the Activity along with the Intent, so the implementation can hold the screen it
     * starts other screens from.
     */
    void getIntentFromSuper(Intent intent, Activity activity);

    void jump2RemindDateActivity(String txtInMemoEdit);

    void saveMemoContent(String content);

    void getMemoByStu();

    void deleteMemo(String mongoId);

    void showContactDialog();

    void jump2StudentCourseListActivity();

    String getTitle();
}
