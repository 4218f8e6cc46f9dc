/*
 * Opens the month schedule from tab 1's header text and waits for session counts to load into the
 * day cells. It checks today's two sessions, then the day two ahead with one session and its
 * details. A neighbouring day in the same month must list none. Day cells are found by their
 * CalendarDay tag through cell().
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.ClassScheduleActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The month schedule opened from tab 1's "总课表": days marked with their session counts, a day's sessions. */
@Config(qualifiers = "h800dp")   // the month grid alone fills the default 470dp
public class ClassScheduleTest extends AppTest {

    @Test
    public void monthMarksAndChosenDaysSessions() {
        MainActivity main = startApp();
        main.findViewById(R.id.head_widget_right_text).performClick();
        ClassScheduleActivity schedule = next(ClassScheduleActivity.class);
        MaterialCalendarView month = schedule.findViewById(R.id.class_schedule_mcv);
        ListView sessions = schedule.findViewById(R.id.class_schedule_lv);
        Calendar today = Calendar.getInstance();
        // A marked cell reads the day number, a newline and the session count, so today must end
        // in "\n2".
        waitUntil(() -> cell(month, today).getText().toString().endsWith("\n2"));
        assertEquals(2, sessions.getCount());

        Calendar d2 = Calendar.getInstance();
        d2.add(Calendar.DATE, 2);   // 804
        // The grid shows one month, so when today plus two days falls in the next month, a view in
        // the calendar's first child is clicked to bring that month in.
        if (d2.get(Calendar.MONTH) != today.get(Calendar.MONTH)) {
            pause();
            ((ViewGroup) month.getChildAt(0)).getChildAt(2).performClick();
        }
        // Waits for d2's cell to show exactly one session before tapping it.
        waitUntil(() -> cell(month, d2).getText().toString().equals(d2.get(Calendar.DAY_OF_MONTH) + "\n1"));
        cell(month, d2).performClick();
        idle();
        assertEquals("09:00-10:30\n2门课\n3人\n09:00开始\n", texts(sessions));

        Calendar free = (Calendar) d2.clone();   // a day of the same month without sessions
        // Steps one day back when d2 is the month's last day and one day forward otherwise, so the
        // day stays in the month shown. For example, d2 on the 31st of a 31-day month gives the
        // 30th, and the 15th gives the 16th.
        free.add(Calendar.DATE, d2.get(Calendar.DAY_OF_MONTH) == d2.getActualMaximum(Calendar.DAY_OF_MONTH) ? -1 : 1);
        cell(month, free).performClick();
        idle();
        assertEquals(0, sessions.getCount());
    }

    private static TextView cell(MaterialCalendarView month, Calendar day) {
        // Cells are tagged with their CalendarDay; the lookup returns null when the day is not in
        // the grid shown.
        return month.findViewWithTag(CalendarDay.from(day));
    }
}
