/*
 * Declares a reminder-date presenter that reads its launching Intent and saves a memo for the
 * chosen CalendarDay.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.xhcore.common.base.IBasePresenter;

public interface IRemindDatePresenter extends IBasePresenter {
    void getIntentFromSuper(Intent intent);

    void saveMemo(CalendarDay curDay);
}
