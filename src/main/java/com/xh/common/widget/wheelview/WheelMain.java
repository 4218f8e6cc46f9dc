package com.xh.common.widget.wheelview;

import android.view.View;

import com.xh.aosctch.R;
import com.xh.common.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date and time picker made of the five WheelViews that a dialog layout holds under the ids
 * year, month, day, hour and min.
 */
public class WheelMain {

    /** How many years the year wheel offers, from the start year on. */
    private static final int YEAR_COUNT = 10;

    /** Display height in pixels, set by the caller. */
    public int screenheight;

    private final WheelView mYearWv;
    private final WheelView mMonthWv;
    private final WheelView mDayWv;
    private final WheelView mHourWv;
    private final WheelView mMinWv;
    private int mStartYear;

    /**
     * @param hasSelectTime whether the caller wants the time of day too; every caller passes
     *                      false and still reads it, so all five wheels are always set up
     */
    public WheelMain(View view, boolean hasSelectTime) {
        mYearWv = (WheelView) view.findViewById(R.id.year);
        mMonthWv = (WheelView) view.findViewById(R.id.month);
        mDayWv = (WheelView) view.findViewById(R.id.day);
        mHourWv = (WheelView) view.findViewById(R.id.hour);
        mMinWv = (WheelView) view.findViewById(R.id.min);
    }

    /**
     * Fills the wheels and selects the given moment; month is Calendar's zero-based month.
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        mStartYear = year;
        initWheel(mYearWv, year, year + YEAR_COUNT - 1, year);
        initWheel(mMonthWv, 1, 12, month + 1);
        initWheel(mDayWv, 1, 31, day);
        initWheel(mHourWv, 0, 23, hour);
        initWheel(mMinWv, 0, 59, minute);
    }

    private void initWheel(WheelView wheelView, int from, int to, int selected) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.getDefault(), "%02d", i));
        }
        wheelView.setOffset(1);
        wheelView.setItems(items);
        wheelView.setSeletion(selected - from);
    }

    /**
     * The picked moment as "yyyy-MM-dd HH:mm", as TimeUtil.getDayMinFromStr reads it. A day past
     * the month's end (31 in April) becomes the month's last day.
     */
    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mStartYear + mYearWv.getSeletedIndex(), mMonthWv.getSeletedIndex(), 1);
        int day = Math.min(mDayWv.getSeletedIndex() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, day, mHourWv.getSeletedIndex(), mMinWv.getSeletedIndex());
    }

    /**
     * The picked time of day as "H:mm", the form of the class-time slot labels (e.g. "9:05").
     */
    public String getHours() {
        return String.format(Locale.getDefault(), "%d:%02d", mHourWv.getSeletedIndex(), mMinWv.getSeletedIndex());
    }
}
