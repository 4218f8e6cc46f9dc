/*
 * Builds rows of HaveClassManagerAdapter for four sessions placed around the current time and
 * checks each row's item_class_info text and colour. infos loads the sessions with replaceAll,
 * builds each position's view with no recycled view, and records text and colour in position
 * order. The assertions compare against that same order.
 */
package com.xh.aosctch.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The rule for today's session rows: ended, or a countdown to the end or the start, in the app's colour when under way or within five minutes of the start. */
public class SessionInfoTextTest extends AppTest {

    /**
     * Milliseconds in a minute; every session time is an offset of this from now.
     */
    private static final long MINUTE = 60_000;

    private final Context context = RuntimeEnvironment.getApplication();
    private final HaveClassManagerAdapter adapter = new HaveClassManagerAdapter(context);
    /**
     * Filled across infos calls; the assertion expects exactly the four colours of the one call.
     */
    private final List<Integer> colours = new ArrayList<>();

    @Test
    public void todayCountsDown() {
        // Four cases: ended a minute ago; under way, ending in about an hour; starting in 3
        // minutes; starting in 2 hours.
        List<String> infos = infos(session(new Date(now() - 2 * MINUTE), new Date(now() - MINUTE)),
                session(new Date(now() - MINUTE), new Date(now() + 60 * MINUTE)),
                session(new Date(now() + 3 * MINUTE), new Date(now() + 60 * MINUTE)),
                session(new Date(now() + 120 * MINUTE), new Date(now() + 150 * MINUTE)));
        assertEquals("已结束", infos.get(0));
        // The regex accepts seconds 40 to 59 because time passes between building the date and
        // formatting it; e.g. 60 minutes less a few milliseconds shows 00:59:59.
        assertTrue(infos.get(1), infos.get(1).matches("00:59:[45]\\d结束"));
        assertTrue(infos.get(2), infos.get(2).matches("00:02:[45]\\d开始"));
        assertTrue(infos.get(3), infos.get(3).matches("01:59:[45]\\d开始"));
        assertTrue(adapter.isExistTimer());
        // under way and within five minutes of the start in the app's colour, the rest in black
        int primary = context.getResources().getColor(R.color.app_primary);
        int black = context.getResources().getColor(R.color.black);
        assertEquals(Arrays.asList(black, primary, primary, black), colours);
    }

    private List<String> infos(SyllabusStaDetailEntity... sessions) {
        adapter.replaceAll(Arrays.asList(sessions));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < sessions.length; i++) {
            // A null convertView makes getView inflate a new row for each position; the
            // FrameLayout serves as parent.
            TextView info = adapter.getView(i, null, new FrameLayout(context)).findViewById(R.id.item_class_info);
            out.add(info.getText().toString());
            colours.add(info.getCurrentTextColor());
        }
        return out;
    }

    private static SyllabusStaDetailEntity session(Date start, Date end) {
        // Only start and end differ between the sessions; the other arguments are the same for
        // all.
        return new SyllabusStaDetailEntity(null, "", "", start, end, "", 1, 1, 0, 0);
    }

    private static long now() {
        // Read anew at each call, so each date is relative to the moment it is built.
        return System.currentTimeMillis();
    }
}
