/*
 * Calendar decorator that labels each day found in the map with the study count of its
 * SyllabusStaEntity, drawn in dark blue at size 18. shouldDecorate picks the days whose key is in
 * the map, and decorate then writes the label for each of those days.
 */
package com.xh.aosctch.bean.decorator;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.view.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.view.DayViewFacade;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.SyllabusStaEntity;
import com.xh.common.util.Utils;

import java.util.HashMap;

/**
 * 用于标记有课表的日期
 */

public class ClassScheduleDecorator implements DayViewDecorator {
    private HashMap<CalendarDay,SyllabusStaEntity> dates;
    private Context context;

    /**
     * The map is kept by reference, so entries changed later affect which days are decorated.
     */
    public ClassScheduleDecorator(Context context, HashMap<CalendarDay,SyllabusStaEntity> dates){
        this.dates=dates;
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.containsKey(day);
    }

    @Override
    public void decorate(CalendarDay calendarDay, DayViewFacade view) {
        SyllabusStaEntity entity = dates.get(calendarDay);
        // A key mapped to null still passes shouldDecorate, so that day gets a single-space label
        // instead of a count.
        if (entity == null) {
            view.setRemark(" ");
        } else {
            view.setRemark(String.valueOf(entity.getSs_study_num()))
                    .setRemarkColor(Utils.getColor(context, R.color.text_dark_blue))
                    .setRemarkSize(18);
        }
    }
}
