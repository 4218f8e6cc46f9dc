/*
 * Single-callback contract that passes early warnings grouped into lists keyed by calendar day.
 */
package com.xh.aosctch.enroll.ui;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface IWarningHandleView extends IBaseView {
    void refreshData(HashMap<CalendarDay, List<GetEarlyWarningBean>> warnings);
}
