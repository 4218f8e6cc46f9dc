/*
 * Declares a lesson-scheduling presenter that loads a timetable locally or from the network and
 * reacts to date, time-slot, clear and submit actions.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.adapter.holder.ScheduleClassHolder;
import com.xh.xhcore.common.base.IBasePresenter;

import java.text.ParseException;

public interface IScheduleClassPresenter extends IBasePresenter {
    void getLocalTimeTable();
    void getNetTimeTable();
    void onDateClick(CalendarDay curDay);
    void onTimeClick(ScheduleClassHolder holder);
    void onClearUnHaveCourseClick();
    void checkSubmitOK();
    /**
     * This is the only method here that declares ParseException, so callers must handle date-text
     * parsing failures raised from button actions.
     */
    void onScheduleClassButtonClick(String button_str) throws ParseException;
    /**
     * Sets an int mode flag whose values are defined by the implementation.
     */
    void setCurrentFlag(int flag);
    void parseIntent(Intent intent);
    void refreshTime();
    boolean isFinishPlanCourse();
}
