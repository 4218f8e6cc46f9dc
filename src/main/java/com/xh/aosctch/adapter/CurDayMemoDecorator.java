/*
 * Calendar decorator that marks each day present in the map with a "done/total" remark, counting
 * the memos with status 1 against all memos for that day.
 */
package com.xh.aosctch.adapter;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.prolificinteractive.materialcalendarview.view.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.view.DayViewFacade;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.common.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CurDayMemoDecorator  implements DayViewDecorator {
    private HashMap<CalendarDay, List<MemoItem>> dates;
    private Context context;

    public CurDayMemoDecorator(Context context, HashMap<CalendarDay, List<MemoItem>> dates) {
        this.dates = dates;
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Any day present as a key is decorated, even when its list is empty.
        return dates.containsKey(day);
    }

    @Override
    public void decorate(CalendarDay calendarDay, DayViewFacade view) {
        List<MemoItem> subData = dates.get(calendarDay);
        // A null or empty list gets a single-space remark instead of a count.
        if (subData == null || subData.size() == 0) {
            view.setRemark(" ");
        } else {
            int sum = subData.size();
            int okSum = 0;
            for (MemoItem item:subData) {
                if (item.getMi_status() == 1) {
                    okSum++;
                }
            }

            // Five memos with two at status 1 give "2/5", drawn dark blue at size 18.
            String string = String.format(Locale.getDefault(), "%d/%d", okSum, sum);
            view.setRemark(string).setRemarkColor(Utils.getColor(context, R.color.text_dark_blue)).setRemarkSize(18);
        }
    }
}
