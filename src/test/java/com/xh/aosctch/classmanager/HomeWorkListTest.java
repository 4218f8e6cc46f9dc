package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.HomeWorkListActivity;
import com.xh.aosctch.classmanager.ui.impl.StudySayDetailActivity;
import com.xh.aosctch.classmanager.ui.impl.StudySayListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The uncorrected homework by lesson; courses (paged), their begun lessons, one lesson's students. */
public class HomeWorkListTest extends HomeworkPath {

    @Test
    public void uncorrectedLessons() {
        HomeWorkListActivity list = openHomeworkList();
        // 陈静 has not been corrected in lesson 1 (张小明 has), 张小明 not in lesson 2
        assertEquals("第1讲 一元一次方程\n八年级数学提高\n未批1\n第2讲 二元一次方程组\n八年级数学提高\n未批1\n",
                texts(list.findViewById(R.id.lv_correct_topic)));
    }

    @Test
    public void coursesLessonsStudents() {
        StudySayListActivity lessons = openLessons("八年级数学提高");
        // handed-in homework of the students who began the lesson
        assertEquals("八年级数学提高\n第1讲 一元一次方程\n2/3\n题目详情\n第2讲 二元一次方程组\n0/3\n题目详情\n",
                texts(lessons.getWindow().getDecorView()).replace("返回\n", ""));

        StudySayDetailActivity students = openLessonStudents(lessons);
        // best total first: status, total, sign-in, attendance and homework scores
        assertEquals("一元一次方程\n张小明\n已批改\n83\n10\n28\n45\n陈静\n待批改\n52\n5\n20\n27\n赵强\n未交作业\n0\n0\n0\n0\n",
                texts(students.getWindow().getDecorView()).replace("返回\n", ""));
    }

    /** A lesson's students show the new scores on each pull-down. */
    @Test
    public void lessonStudentsRefreshOnEachPullDown() {
        StudySayDetailActivity students = openLessonStudents(openLessons("八年级数学提高"));
        View list = students.findViewById(R.id.lv_study_say_detail);
        JsonObject zhao = server().store().where("studies", s -> s.get("lessonId").getAsLong() == 5011
                && s.get("studentId").getAsLong() == 1004).get(0);
        for (int score : new int[] {90, 95}) {
            zhao.addProperty("totalScore", score);
            pause();
            pullDown(list);
            waitUntil(() -> texts(list).startsWith("赵强\n未交作业\n" + score + "\n"));
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void coursesPageOnPullUp() {
        View courses = openCourses().findViewById(R.id.lv_check_detail);
        // ten courses a page: the teacher's students studied eleven
        assertEquals(10, texts(courses).split("人学").length - 1);
        pullUp(courses);
        waitUntil(() -> texts(courses).contains("七年级科学启蒙"));
        assertTrue(texts(courses).endsWith("九年级科学复习\n共0讲\n科学-九年级\n0人学\n七年级科学启蒙\n共0讲\n科学-七年级\n0人学\n"));
    }

    /** The homework list's second page: the courses the teacher's students studied. */
    private HomeWorkListActivity openCourses() {
        HomeWorkListActivity list = openHomeworkList();
        list.findViewById(R.id.tv_work_list_check_detail).performClick();
        ListView courses = inner(list.findViewById(R.id.lv_check_detail));
        waitUntil(() -> courses.getChildCount() > 1);
        return list;
    }

    /** The students of the lesson "一元一次方程", from its learner count, once they show. */
    private StudySayDetailActivity openLessonStudents(StudySayListActivity lessons) {
        row(inner(lessons.findViewById(R.id.lv_study_say_list)), "一元一次方程").findViewById(R.id.tv_learn_count).performClick();
        StudySayDetailActivity students = next(StudySayDetailActivity.class);
        ListView rows = inner(students.findViewById(R.id.lv_study_say_detail));
        waitUntil(() -> rows.getChildCount() > 3);
        return students;
    }

    private StudySayListActivity openLessons(String course) {
        ListView courses = inner(openCourses().findViewById(R.id.lv_check_detail));
        clickRow(courses, course);
        StudySayListActivity lessons = next(StudySayListActivity.class);
        View rows = lessons.findViewById(R.id.lv_study_say_list);
        waitUntil(() -> texts(rows).contains("讲"));
        return lessons;
    }
}
