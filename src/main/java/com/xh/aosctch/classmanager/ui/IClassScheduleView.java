/*
 * Class timetable view that only reports whether the network fetch succeeded or failed.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.xhcore.common.base.IBaseView;

/**
 * 班级课表 View层
 */
public interface IClassScheduleView extends IBaseView {

    void showGetNetClassScheduleSuccess();

    void showGetNetClassScheduleFailed(String errorMsg);

}
