/* Stand-in for the material-calendarview fork (not available): per-day decoration. Written from this project's callers. */
package com.prolificinteractive.materialcalendarview.view;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    /** Called for each shown day whose shouldDecorate is true. */
    void decorate(CalendarDay day, DayViewFacade view);
}
