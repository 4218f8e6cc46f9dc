/*
 * Callback contract a class-scheduling presenter uses to drive its screen. Course tables arrive as
 * maps from calendar day to that day's sessions, either as local data or from the network, and a
 * network failure comes as a message. Per-row methods take a ScheduleClassHolder and a list
 * position, so one time slot can be shown as default, cancelled, selected, disabled or
 * scheduled-after. Other callbacks switch the bottom button among submit, cancel, delete and
 * default, report outcomes as messages, and pick between the first-time and repeat scheduling
 * titles.
 */
package com.xh.aosctch.enroll.ui;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.adapter.holder.ScheduleClassHolder;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;
import com.xh.xhcore.common.base.IBaseView;

import java.util.ArrayList;
import java.util.HashMap;

public interface IScheduleClassView extends IBaseView {
    void showLocalCourseTableData(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> localCourseTableData);

    void showNetCourseTableDataSuccess(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> hashMap);

    void showNetCourseTableDataFailed(String msg);

    void showDefaultTime(ScheduleClassHolder viewHolder, int position);

    void showCancelTime(ScheduleClassHolder viewHolder, int position);

    void showCurrentSpeakTitle(String speakTitle);

    void showScheduleAfterTime(ScheduleClassHolder viewHolder, int position);

    void showTotalSpeakNum(String speakNum);

    void showSubmitSuccess(String successMsg);

    void showDeleteAllotSuccess(String msg);

    void showPatternScheduleClassInterrupt(String msg);

    void showMustClearAllot(String msg);

    void showUnEnableTime(int position);

    void showButtonUnEnable();

    void showSubmitFail(String msg);

    void showScheduleClassAlreadySubmitted(String msg);

    void showNoSubmitDialog(String msg);

    void showSelectTime(int position);

    void showAlertTip(String msg);

    void showButtonSubmit();

    void showButtonCancel();

    void showButtonDelete();

    void showButtonDefault();

    void addSelectTimeViewPre();

    /**
     * isTextEnable and time configure a single-line text slot added to the given row.
     */
    void addSelectTimeViewForSingleLineTxt(ScheduleClassHolder holder, boolean isTextEnable, String time);

    void showClearRadioGroupClear();

    void finishActivity();

    void onShowScheduleClassAgainTitle();

    void onShowScheduleClassTitle();
}
