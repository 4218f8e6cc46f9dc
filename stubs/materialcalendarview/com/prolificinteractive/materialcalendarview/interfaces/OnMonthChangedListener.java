/* Stand-in for the material-calendarview fork (not available): shown-month listener. Written from this project's callers. */
package com.prolificinteractive.materialcalendarview.interfaces;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;

public interface OnMonthChangedListener {

    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
