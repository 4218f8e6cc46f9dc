/*
 * Follows the student 王芳's unpaid order 406 through renaming it and adding a lesson from a similar
 * course, checking toasts, screen text and the store's myCourses, studies and lessons records.
 * openOrder is the shared entry point: it opens the student, touches the order's row and waits for
 * a known lesson before returning the screen. The second test deletes course 505's lessons in the
 * store before anything opens, so every screen it reaches loads them already gone.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.AddSimilarCourseActivity;
import com.xh.aosctch.enroll.ui.impl.CourseInfoActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.enroll.ui.impl.StudentUnPayCourseDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** An unpaid course (StudentUnPayCourseDetailActivity): rename it, add a similar course's lesson (AddSimilarCourseActivity). */
public class StudentUnPayCourseDetailTest extends EnrollPath {

    @Test
    public void renameAndAddASimilarCourse() {
        StudentUnPayCourseDetailActivity order = openOrder();
        ListView lessons = order.findViewById(R.id.myclass_detail_lv);
        // The decor view text starts with the back label, the course name as title, the class type
        // and then the course name again.
        assertTrue(texts(order.getWindow().getDecorView()).startsWith("返回\n七年级语文写作\n1对多\n七年级语文写作\n"));

        tap(order, R.id.class_info_change_title_ibtn);
        EditText name = (EditText) inDialog(R.id.dialog_change_coname_et);
        // A name of a single space is refused with the empty-name toast, so blank input counts as
        // empty here.
        name.setText(" ");
        tap(inDialog(R.id.dialog_change_sure_btn));
        assertEquals("新名称不能为空!", ShadowToast.getTextOfLatestToast());
        name.setText("王芳的语文课");
        tap(inDialog(R.id.dialog_change_sure_btn));
        // The rename goes through the server, so the test waits for the success toast before
        // reading myCourses 406 back.
        waitUntil(() -> "更改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王芳的语文课", server().store().byId("myCourses", 406).get("title").getAsString());

        tap(order, R.id.myclass_detail_setschedule_layout);
        AddSimilarCourseActivity similar = next(AddSimilarCourseActivity.class);
        ListView offered = similar.findViewById(R.id.myclass_add_course_lv);
        waitUntil(() -> offered.getChildCount() > 0);
        // the other 语文 course; the order's own is left out
        assertEquals(1, offered.getCount());
        clickRow(offered, "七年级语文阅读");
        CourseInfoActivity info = next(CourseInfoActivity.class);
        ListView choices = info.findViewById(R.id.info_course_lv);
        waitUntil(() -> texts(choices).contains("第2讲 古诗赏析"));
        // Only lesson 1 is chosen; the later check that 古诗赏析 is absent shows that the unchosen
        // lesson was not added.
        clickRow(choices, "第1讲 散文阅读");
        tap(info, R.id.info_enroll_btn);
        waitUntil(info::isFinishing);
        // The test walks back through each screen in turn, so the order screen is resumed last and
        // reloads its lessons.
        back(info, similar);
        back(similar, order);
        waitUntil(() -> texts(lessons).contains("散文阅读"));
        String shown = texts(order.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王芳的语文课\n1对多\n七年级语文写作\n七年级语文阅读\n"));
        assertFalse(shown.contains("古诗赏析"));
        // Studies are counted by myCourseId, so the add is confirmed against order 406 in the
        // store, not only on screen.
        assertEquals(3, server().store().where("studies", "myCourseId", 406).size());
    }

    /** A similar course with no lessons yet: enrolling with nothing chosen asks for a lesson. */
    @Test
    public void similarCourseWithoutLessons() {
        // The lessons are removed before openOrder, so no screen has loaded them yet.
        for (JsonObject lesson : server().store().where("lessons", "courseId", 505)) {
            server().store().remove("lessons", lesson);
        }
        StudentUnPayCourseDetailActivity order = openOrder();
        tap(order, R.id.myclass_detail_setschedule_layout);
        AddSimilarCourseActivity similar = next(AddSimilarCourseActivity.class);
        ListView offered = similar.findViewById(R.id.myclass_add_course_lv);
        waitUntil(() -> offered.getChildCount() > 0);
        clickRow(offered, "七年级语文阅读");
        CourseInfoActivity info = next(CourseInfoActivity.class);
        tap(info, R.id.info_enroll_btn);
        // With no lesson chosen, enrolling only shows a toast and the screen stays open.
        assertEquals("请选择章节!", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    /** 王芳's unpaid 七年级语文写作 (order 406), once its lessons show. */
    private StudentUnPayCourseDetailActivity openOrder() {
        StudentCourseListActivity student = openStudent("王芳");
        // The row is touched rather than clicked to open the order detail.
        touch(row((ListView) student.findViewById(R.id.student_detail_course_lv), "七年级语文写作"));
        StudentUnPayCourseDetailActivity order = next(StudentUnPayCourseDetailActivity.class);
        // Waiting for lesson 2 ensures the order's lesson list has loaded before the tests use it.
        waitUntil(() -> texts(order.findViewById(R.id.myclass_detail_lv)).contains("第2讲 议论文写作"));
        return order;
    }
}
