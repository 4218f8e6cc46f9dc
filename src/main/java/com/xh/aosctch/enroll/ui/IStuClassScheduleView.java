/*
 * View contract for a class schedule: day-keyed session maps arrive as local or network data, a
 * network failure arrives as a message, and the chosen sessions arrive as a plain list.
 */
package com.xh.aosctch.enroll.ui;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;
import com.xh.xhcore.common.base.IBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IStuClassScheduleView extends IBaseView {
    void showLocalData(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> result);

    void showNetDataSuccess(HashMap<CalendarDay, ArrayList<ClassScheduleSub>> result);

    void showNetDataFailed(String msg);

    void showSelectCoursesList(List<ClassScheduleSub> result);
}
