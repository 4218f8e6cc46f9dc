/*
 * Drives tab 1's week strip of seven day cells and the session list below it. Each cell shows a
 * weekday, a date and, when non-empty, a session count read through count() and counts(). The
 * first test checks today's cells, picks d+2, swipes to the week before to pick d-2, then returns
 * to today and checks that the strip and the homework dot follow the chosen day. The second test
 * waits for the countdowns on tab 1 and on the opened session to change and checks each drop of
 * about one second.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForReachActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;

import org.junit.Test;

import java.util.Calendar;

/**
 * Tab 1's week strip (yesterday .. today+5) and the chosen day's sessions. Today holds 802 (under way, one
 * adjusted student, homework to correct) and 803 (in 2 h); d+2 holds 804, d-2 the ended 801.
 */
public class HaveClassManagerTest extends AppTest {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, since Calendar numbers Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Day-cell ids in strip order, cell 1 at index 0; CELLS[3] is the fourth cell.
     */
    private static final int[] CELLS = {R.id.class_week1_layout, R.id.class_week2_layout, R.id.class_week3_layout,
            R.id.class_week4_layout, R.id.class_week5_layout, R.id.class_week6_layout, R.id.class_week7_layout};
    /**
     * Count badge ids in the same order as CELLS.
     */
    private static final int[] COUNTS = {R.id.class_week1_red_point, R.id.class_week2_red_point, R.id.class_week3_red_point,
            R.id.class_week4_red_point, R.id.class_week5_red_point, R.id.class_week6_red_point, R.id.class_week7_red_point};
    /** 802 (adjusted, counting down to its end) and 803 (counting down to its start). */
    private static final String TODAY = "\\d\\d:\\d\\d-\\d\\d:\\d\\d\n调\n1门课\n3人\n\\d\\d:\\d\\d:\\d\\d结束\n"
            + "\\d\\d:\\d\\d-\\d\\d:\\d\\d\n1门课\n1人\n\\d\\d:\\d\\d:\\d\\d开始\n";

    @Test
    public void weekStripDaysAndSwipes() {
        MainActivity main = startApp();
        ListView sessions = main.findViewById(R.id.class_manager_lv);
        View strip = main.findViewById(R.id.class_manager_vf);
        View dot = main.findViewById(R.id.homework_list_red_dot);
        // Today is the second cell, since the strip starts at yesterday.
        waitUntil(() -> sessions.getCount() == 2 && "2".equals(count(strip, 2)));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        TextView first = strip.findViewById(R.id.class_week1_txt);
        TextView firstDate = strip.findViewById(R.id.class_week1_date);
        assertEquals(WEEKS[day.get(Calendar.DAY_OF_WEEK) - 1], first.getText().toString());
        // MONTH is zero-based, hence +1; for example, March 5 reads "3.5".
        assertEquals((day.get(Calendar.MONTH) + 1) + "." + day.get(Calendar.DAY_OF_MONTH), firstDate.getText().toString());
        // Arrays.toString shows hidden counts as empty entries, so today (2) and d+2 (1) give "[,
        // 2, , 1, , , ]".
        assertEquals("[, 2, , 1, , , ]", counts(strip));
        assertTrue(texts(sessions), texts(sessions).matches(TODAY));
        assertEquals(View.VISIBLE, dot.getVisibility());

        strip.findViewById(CELLS[3]).performClick();
        idle();
        assertEquals("09:00-10:30\n2门课\n3人\n09:00开始\n", texts(sessions));
        // The homework dot follows the chosen day and is hidden on d+2, which has no homework to
        // correct.
        assertEquals(View.INVISIBLE, dot.getVisibility());
        assertTrue(main.findViewById(R.id.go_today_tv).isShown());

        // Moving right from x 100 to x 300 brings in the previous week, whose last cell is d-2.
        fling(strip.findViewById(CELLS[3]), 100, 300);   // to the right: the week before (d-8 .. d-2)
        waitUntil(() -> "1".equals(count(strip, 7)));
        assertEquals("[, , , , , , 1]", counts(strip));
        strip.findViewById(CELLS[6]).performClick();
        idle();
        // Session 801 has ended and shows a new-work icon.
        assertEquals("09:00-10:30\n2门课\n4人\n已结束\n", texts(sessions));
        assertEquals(View.VISIBLE, sessions.getChildAt(0).findViewById(R.id.item_class_new_work_iv).getVisibility());
        assertEquals(View.VISIBLE, dot.getVisibility());

        main.findViewById(R.id.go_today_tv).performClick();
        idle();
        assertTrue(texts(sessions), texts(sessions).matches(TODAY));
        assertEquals("[, 2, , 1, , , ]", counts(strip));
        // Back on today, the go-today control is hidden again.
        assertTrue(!main.findViewById(R.id.go_today_tv).isShown());
    }

    @Test
    public void countdownsTickEverySecond() {
        MainActivity main = startApp();
        ListView sessions = main.findViewById(R.id.class_manager_lv);
        waitUntil(() -> sessions.getCount() == 2);
        TextView underWay = sessions.getChildAt(0).findViewById(R.id.item_class_info);
        String before = underWay.getText().toString();
        waitUntil(() -> !before.equals(underWay.getText().toString()));
        // The ints widen to doubles with delta 1, allowing a skipped tick: from "01:59:58结束" (7198
        // s) the next reading must be 7196 to 7198.
        assertEquals(seconds(before) - 1, seconds(underWay.getText().toString()), 1);

        // The first row is 802, already under way, so the reached-session screen opens.
        sessions.performItemClick(sessions.getChildAt(0), 0, 0);
        HaveClassForReachActivity session = next(HaveClassForReachActivity.class);
        TextView info = session.findViewById(R.id.have_class_info_tv);
        String shown = info.getText().toString();
        assertTrue(shown, shown.endsWith("结束"));
        waitUntil(() -> !shown.equals(info.getText().toString()));
        assertEquals(seconds(shown) - 1, seconds(info.getText().toString()), 1);
    }

    /** "hh:mm:ss结束" as seconds. */
    private static int seconds(String countdown) {
        // Reads the leading "hh:mm:ss" and throws if the text is shorter than eight characters.
        String[] parts = countdown.substring(0, 8).split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
    }

    /** The count on cell n (1-7), "" while hidden. */
    private static String count(View strip, int n) {
        TextView point = strip.findViewById(COUNTS[n - 1]);
        // A hidden badge counts as "", so days without sessions read empty.
        return point.getVisibility() == View.VISIBLE ? point.getText().toString() : "";
    }

    private static String counts(View strip) {
        String[] out = new String[7];
        for (int n = 1; n <= 7; n++) {
            out[n - 1] = count(strip, n);
        }
        // For example, "[, 2, , 1, , , ]" when only cells 2 and 4 show counts.
        return java.util.Arrays.toString(out);
    }

    /** A horizontal swipe on a day cell from x = fromX to x = toX. */
    private static void fling(View cell, float fromX, float toX) {
        // The three events share the down time t and are 20 ms apart at a fixed y of 20, with the
        // move at the midpoint of the swipe.
        long t = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 20, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 20, 0));
    }
}
