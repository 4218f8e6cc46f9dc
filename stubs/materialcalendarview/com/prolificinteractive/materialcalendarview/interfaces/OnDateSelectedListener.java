/* Stand-in for the material-calendarview fork (not available): day selection listener. Written from this project's callers. */
package com.prolificinteractive.materialcalendarview.interfaces;

import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;

public interface OnDateSelectedListener {

    /** Called when the user taps a day; selected is true for a tapped day. */
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
