package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.SyllabusStaDetailEntity;
import com.xh.aosctch.classmanager.ui.impl.AbsentStudentListActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassForReachActivity;
import com.xh.aosctch.classmanager.ui.impl.HaveClassStudentDetailActivity;
import com.xh.aosctch.classmanager.ui.impl.StudentSpeakInfoActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.common.util.TimeUtil;

/**
 * The way from the start to a session under way (802, course 501, lesson 5012 "二元一次方程组"): tab 1's
 * list, the session, then its absent students, the lesson's students or one student's monitoring.
 */
public abstract class LessonPath extends AppTest {

    /** The absent students of the started session's course (its header "八年级数学提高 N人未到"). */
    protected AbsentStudentListActivity openAbsentStudents() {
        return fromStartedSession("人未到", AbsentStudentListActivity.class, R.id.my_class_absent_lv, 2);
    }

    /** The students of lesson "二元一次方程组" in the started session. */
    protected HaveClassStudentDetailActivity openLessonStudents() {
        return fromStartedSession("二元一次方程组", HaveClassStudentDetailActivity.class, R.id.my_class_student_detail_list, 3);
    }

    /** 张小明's monitoring of that lesson (StudentSpeakInfoActivity), after the lesson's package came, once it shows. */
    protected StudentSpeakInfoActivity openMonitoring() {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        clickRow(lesson.findViewById(R.id.my_class_student_detail_list), "张小明");   // the lesson's package first
        StudentSpeakInfoActivity info = next(StudentSpeakInfoActivity.class);
        waitUntil(() -> texts(info.getWindow().getDecorView()).contains("题"));
        pause();
        return info;
    }

    /** The session of tab 1's list that has started (HaveClassForReachActivity), its courses shown. */
    protected HaveClassForReachActivity openStartedSession() {
        MainActivity main = startApp();
        ListView sessions = main.findViewById(R.id.class_manager_lv);
        waitUntil(() -> startedRow(sessions) >= 0);
        int row = startedRow(sessions);
        sessions.performItemClick(sessions.getChildAt(row), row, row);
        HaveClassForReachActivity session = next(HaveClassForReachActivity.class);
        View courses = session.findViewById(R.id.have_class_list_lv);
        waitUntil(() -> texts(courses).contains("人未到"));
        pause();
        return session;
    }

    /** The started session's line showing part; the screen that opens, once its list shows rows. */
    private <T extends Activity> T fromStartedSession(String part, Class<T> type, int listId, int rows) {
        View courses = openStartedSession().findViewById(R.id.have_class_list_lv);
        click(courses, part);
        T screen = next(type);
        ListView list = screen.findViewById(listId);
        waitUntil(() -> list.getChildCount() == rows);
        pause();
        return screen;
    }

    private static int startedRow(ListView sessions) {
        for (int i = 0; i < sessions.getCount(); i++) {
            SyllabusStaDetailEntity s = (SyllabusStaDetailEntity) sessions.getItemAtPosition(i);
            if (TimeUtil.isTimeStampAfterDate(s.getSsd_start_time()) && !TimeUtil.isTimeStampAfterDate(s.getSsd_end_time())) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks the first shown text under root that contains part: its list row, or its nearest clickable view. */
    private static void click(View root, String part) {
        TextView text = find(root, part);
        assertNotNull("no text " + part, text);
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof ListView) {
                ListView list = (ListView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
    }
}
