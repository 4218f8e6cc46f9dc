/*
 * Opens students' course lists through openStudent and checks the screen's details and course
 * rows, and the chat screen reached from it. It also checks a classify pick, saved both on the
 * fake server and in the local database, and deleting an unpaid course after a swipe. Results are
 * checked in the store as well as on screen.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.db.dao.DBUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A student's details and courses, his classify, deleting an unpaid course. */
public class StudentCourseListTest extends EnrollPath {

    @Test
    public void studentAndHisCourses() {
        StudentCourseListActivity screen = openStudent("张小明");
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("学员信息\n第一中学\n张小明  八年级八(3)班\n在学\n"));
        ListView courses = screen.findViewById(R.id.student_detail_course_lv);
        assertEquals(2, courses.getCount());
        // Each course row starts with its name, level letter and lesson count, and the paid
        // course's row ends with the count already held.
        assertTrue(texts(courses), texts(row(courses, "八年级数学提高")).startsWith("八年级数学提高\nB\n3讲\n"));
        assertTrue(texts(row(courses, "八年级数学提高")).endsWith("已上1\n"));
        assertTrue(texts(row(courses, "八年级英语阅读")).startsWith("八年级英语阅读\nB\n2讲\n"));
        tap(screen, R.id.tab_to_xy_tv);
        // The wait passes once a known message of the conversation has loaded into the chat list.
        SendXYActivity chat = next(SendXYActivity.class);
        waitUntil(() -> texts(chat.findViewById(R.id.list_view)).contains("明白了，谢谢老师！"));
    }

    @Test
    public void classifyIsSavedAndShown() {
        StudentCourseListActivity screen = openStudent("张小明");
        TextView classify = screen.findViewById(R.id.student_detail_classify_tv);
        tap(classify);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = popup.getContentView().findViewById(R.id.popup_classify_lv);
        // The chosen row's own view goes with the click; position 1 is 待缴费, which the store then
        // holds as classify 1.
        choices.performItemClick(row(choices, "待缴费"), 1, 1);
        waitUntil(() -> "待缴费".equals(classify.getText().toString()));
        assertEquals(1, server().store().byId("students", 1001).get("classify").getAsInt());
        // stored, so the enroll list's classify filter and the next opening read the new one
        assertEquals(1, DBUtil.getStudentDetailInfoDao().queryStudentEnrollByStuId(1001).getClassify());
    }

    @Test
    public void deleteAnUnpaidCourse() {
        StudentCourseListActivity screen = openStudent("李华");
        ListView courses = screen.findViewById(R.id.student_detail_course_lv);
        View row = row(courses, "八年级数学提高");
        View delete = row.findViewById(R.id.list_student_course_delete_tv);
        // The delete is hidden until the row is swiped and shown after it.
        assertEquals(View.INVISIBLE, delete.getVisibility());
        swipeLeft(row);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        waitUntil(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The only course of 李华 is gone, so the list is empty, and the order and all its studies
        // have left the store.
        assertEquals(0, courses.getCount());
        assertNull(server().store().byId("myCourses", 402));
        assertTrue(server().store().where("studies", "myCourseId", 402).isEmpty());
    }
}
