/*
 * Enrolls student 1003 in one lesson of a course through the resource and course screens. It
 * checks that an empty enrollment is refused and what the student's course list shows after going
 * back. It also checks the single study record the server stored.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.CourseInfoActivity;
import com.xh.aosctch.enroll.ui.impl.StuCourseResourceActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Choosing a course for a student (StuCourseResourceActivity) and enrolling him in some of its lessons (CourseInfoActivity). */
public class CourseInfoTest extends EnrollPath {

    @Test
    public void enrollInChosenLessons() {
        StudentCourseListActivity student = openStudent("王芳");
        tap(student, R.id.tab_to_choice_class_ibtn);
        StuCourseResourceActivity resources = next(StuCourseResourceActivity.class);
        ListView list = inner(resources.findViewById(R.id.resource_lv));
        waitUntil(() -> texts(list).contains("八年级数学提高"));
        // The list text is the failure message, so a missing or changed row prints what was shown.
        assertTrue(texts(list), texts(row(list, "八年级数学提高")).startsWith("八年级数学提高\n3讲\n数学-八年级\n4\n平台价：¥999.00\n"));
        clickRow(list, "八年级数学提高");
        CourseInfoActivity info = next(CourseInfoActivity.class);
        ListView lessons = info.findViewById(R.id.info_course_lv);
        waitUntil(() -> texts(lessons).contains("第3讲 一次函数"));
        assertTrue(texts(info.getWindow().getDecorView()).contains("方程与函数的提高课程，分A/B/C三档难度。"));

        // Single-lesson mode needs a chosen lesson, so enrolling now only gives the toast.
        tap(info, R.id.info_choice_single_layout);
        tap(info, R.id.info_enroll_btn);
        assertEquals("请选择章节!", ShadowToast.getTextOfLatestToast());

        clickRow(lessons, "二元一次方程组");
        tap(info, R.id.info_enroll_btn);
        waitUntil(info::isFinishing);
        assertEquals("报名成功!", ShadowToast.getTextOfLatestToast());
        back(info, resources);
        // Going back from the finished course screen also finishes the resource screen.
        assertTrue(resources.isFinishing());
        back(resources, student);
        ListView courses = student.findViewById(R.id.student_detail_course_lv);
        waitUntil(() -> texts(courses).contains("八年级数学提高"));
        // Only the one chosen lesson is counted, and the new course shows as unpaid and
        // unscheduled.
        assertTrue(texts(courses), texts(row(courses, "八年级数学提高")).startsWith("八年级数学提高\n1讲\n未付费\n未排课\n"));
        // Exactly one study record links student 1003 to lesson 5012.
        assertEquals(1, server().store().where("studies", s -> s.get("studentId").getAsInt() == 1003
                && s.get("lessonId").getAsInt() == 5012).size());
    }
}
