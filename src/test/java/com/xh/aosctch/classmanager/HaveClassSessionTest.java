/*
 * Opens sessions from tab 1. It checks a started session's course and lesson list and its refresh
 * after the server's sign-in data changes. The correct button must launch the correction for
 * lesson 5012. Sessions not yet started must show absent counts per course, and a session removed
 * from the server after the list loaded must give the "课次不存在" toast.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForReachActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForUnReachActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A session opened from tab 1, its courses (absent counts) and lessons (students, A/B/C). */
public class HaveClassSessionTest extends LessonPath {

    @Test
    public void startedSessionCoursesLessonsAndRefresh() {
        HaveClassForReachActivity session = openStartedSession();
        View list = session.findViewById(R.id.have_class_list_lv);
        // The lesson row lists its 3 students, the correct button, the A, B and C counts and the
        // course with 2 absent.
        assertEquals("二元一次方程组\n3人\n批改\nA：1人\nB：1人\nC：1人\n八年级数学提高      2人未到\n", texts(list));
        TextView title = session.findViewById(R.id.head_widget_title);
        // "(调)" in the title marks the adjusted session.
        assertTrue(title.getText().toString(), title.getText().toString().matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d\\(调\\)"));

        // Signs student 1004 in on the server for session 802, so after the reload only one
        // student is absent.
        for (JsonObject st : server().store().where("studies", "sessionId", 802)) {
            if (st.get("studentId").getAsInt() == 1004) {
                st.addProperty("signIn", 1);
            }
        }
        pause();
        session.findViewById(R.id.head_widget_right_after_img).performClick();
        waitUntil(() -> texts(list).contains("1人未到"));
    }

    @Test
    public void correctButtonOpensTheLessonsCorrection() {
        HaveClassForReachActivity session = openStartedSession();
        pause();
        find(session.findViewById(R.id.have_class_list_lv), "批改").performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CorrectTopicActivity.class.getName(), intent.getComponent().getClassName());
        // Lesson 5012 is passed with its one uncorrected item.
        assertEquals(5012, intent.getIntExtra("KEY_SAY_ID", 0));
        assertEquals(1, intent.getIntExtra("KEY_UN_CORRECT_NUM", 0));
    }

    @Test
    public void notStartedSessionsAbsentPerCourse() {
        MainActivity main = startApp();
        ListView sessions = main.findViewById(R.id.class_manager_lv);
        waitUntil(() -> sessions.getCount() == 2);
        // The row whose text contains "开始" is 803, which has not started yet.
        clickRow(sessions, "开始");   // 803, today in 2 h
        HaveClassForUnReachActivity soon = next(HaveClassForUnReachActivity.class);
        ListView courses = soon.findViewById(R.id.have_class_un_reach_lv);
        waitUntil(() -> courses.getCount() == 1);
        assertEquals("八年级英语阅读\n1人未到\n", texts(courses));
        String info = ((TextView) soon.findViewById(R.id.have_class_un_reach_tv)).getText().toString();
        // 803 starts in about two hours, so the countdown begins with 01 or 02.
        assertTrue(info, info.matches("0[12]:\\d\\d:\\d\\d开始"));

        // The fourth cell is d+2, which holds 804 with two courses.
        main.findViewById(R.id.class_week4_layout).performClick();   // d+2: 804, two courses
        idle();
        pause();
        // Tapping 804 opens the not-started screen, whose fixed start time is shown as "09:00开始".
        sessions.performItemClick(sessions.getChildAt(0), 0, 0);
        HaveClassForUnReachActivity later = next(HaveClassForUnReachActivity.class);
        ListView laterCourses = later.findViewById(R.id.have_class_un_reach_lv);
        waitUntil(() -> laterCourses.getCount() == 2);
        assertEquals("八年级数学提高\n2人未到\n八年级英语阅读\n1人未到\n", texts(laterCourses));
        assertEquals("09:00开始", ((TextView) later.findViewById(R.id.have_class_un_reach_tv)).getText().toString());
    }

    @Test
    public void sessionTheServerNoLongerHasGetsItsMessage() {
        MainActivity main = startApp();
        ListView sessions = main.findViewById(R.id.class_manager_lv);
        waitUntil(() -> sessions.getCount() == 2);
        // The row for 802 stays in the loaded list, so opening it asks the server for a session it
        // no longer has.
        server().store().remove("sessions", server().store().byId("sessions", 802));
        sessions.performItemClick(sessions.getChildAt(0), 0, 0);
        next(HaveClassForReachActivity.class);
        waitUntil(() -> "课次不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
