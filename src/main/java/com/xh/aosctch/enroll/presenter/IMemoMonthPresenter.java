/*
 * Declares a monthly memo calendar presenter: initialise, set the current CalendarDay, load memos
 * for the month, and change one memo's status by id.
 */
package com.xh.aosctch.enroll.presenter;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.xhcore.common.base.IBasePresenter;

public interface IMemoMonthPresenter extends IBasePresenter {
    void initData();
    void setCurDay(CalendarDay curDay);
    void getMemoByMoth();

    void updateMemoStatus(int currentStatus, String memoId);
}
