/*
 * Declares a student timetable presenter that parses its Intent, loads schedule data locally or
 * from the network, and reacts to a calendar date being picked.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.xhcore.common.base.IBasePresenter;

public interface IStuClassSchedulePresenter extends IBasePresenter {
    void getLocalData();
    void getNetData();
    void parseIntent(Intent data);
    void onDateClick(CalendarDay calendarDay);
}
