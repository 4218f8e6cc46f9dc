/*
 * Marks calendar days that are keys in the map with a remark: the number of warnings, in blue at
 * size 16, or a single space when the list is null or empty. The map is kept by reference, so
 * later edits to it change what later decorations show.
 */
package com.xh.aosctch.enroll.adapter;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.view.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.view.DayViewFacade;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.common.util.Utils;

import java.util.HashMap;
import java.util.List;

public class HandleWarningDecorator implements DayViewDecorator {

    private Context context;

    private HashMap<CalendarDay, List<GetEarlyWarningBean>> datas;

    public HandleWarningDecorator(Context context, HashMap<CalendarDay, List<GetEarlyWarningBean>> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Key presence alone decides this, so a key mapped to null is still decorated.
        return datas.containsKey(day);
    }

    @Override
    public void decorate(CalendarDay calendarDay, DayViewFacade view) {
        List<GetEarlyWarningBean> listEntities = datas.get(calendarDay);
        if (Utils.isListEmpty(listEntities)) {
            view.setRemark(" ");
        } else {
            view.setRemark(listEntities.size() + "")
                    .setRemarkColor(Utils.getColor(context, R.color.text_data_and_week_blue))
                    .setRemarkSize(16);
        }
    }
}
