/*
 * Calendar decorator that labels each day found in the map with the briefs of up to four of its
 * classes, one per line, in black at size 11. shouldDecorate selects the days by key, and decorate
 * builds the text from that day's list. A day whose list is null or yields no text gets a single
 * space.
 */
package com.xh.aosctch.bean.decorator;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.view.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.view.DayViewFacade;
import com.xh.aosctch.bean.responsebean.ClassScheduleSub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用于标记有课表的日期
 */

public class ScheduleClassDecorator implements DayViewDecorator {
    private HashMap<CalendarDay,ArrayList<ClassScheduleSub>> dates;

    public ScheduleClassDecorator(HashMap<CalendarDay,ArrayList<ClassScheduleSub>> dates){
        this.dates=dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.containsKey(day);
    }

    @Override
    public void decorate(CalendarDay calendarDay, DayViewFacade view) {
        StringBuilder sb = new StringBuilder();

        List<ClassScheduleSub> subs = dates.get(calendarDay);
        if (subs == null) {
            view.setRemark(" ");
        } else {
            // show at most the first four class briefs, one per line
            for (int i = 0; i < 4 && i < subs.size(); i++) {
                // A newline goes only before the second and later briefs, so six classes give
                // "b0\nb1\nb2\nb3" with no trailing break.
                if (i != 0) {
                    sb.append("\n");
                }
                sb.append(subs.get(i).getClass_brief());
            }
            // An empty list, or briefs that are all empty strings, leave the builder empty, and
            // the day then gets the same single-space label as a null list.
            if (sb.length() == 0) {
                view.setRemark(" ");
            } else {
                view.setRemark(sb.toString())
                        .setRemarkColor(Color.BLACK)
                        .setRemarkSize(11);
            }
        }
    }
}
