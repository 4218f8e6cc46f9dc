/*
 * Opens 张小明's paid course and exercises its lesson list. It covers the adjust and make-up cards, a
 * lesson's difficulty through a wheel dialog, its key switch, moving its date through a wheel
 * popup, and a finished lesson's intro and detail screen. openCourse sets mScreen and mLessons,
 * which every helper and assertion reads, so each test calls it first, after any store change it
 * needs. Checks read both the screen and the fake server's records for order 401 and study 3.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.StudentSpeakInfoActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.enroll.ui.impl.StudentLearnedCourseDetailsActivity;
import com.xh.common.widget.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** A paid course's lessons (StudentLearnedCourseDetailsActivity): cards, difficulty, key, lesson date, a finished lesson's intro and the lesson. */
public class StudentLearnedCourseDetailsTest extends EnrollPath {

    /**
     * Set by openCourse; null until then.
     */
    private StudentLearnedCourseDetailsActivity mScreen;
    private ListView mLessons;

    /** 张小明's 八年级数学提高 (order 401): lesson 1 done, 2 in class, 3 to come. */
    private void openCourse() {
        StudentCourseListActivity student = openStudent("张小明");
        touch(row((ListView) student.findViewById(R.id.student_detail_course_lv), "八年级数学提高"));
        mScreen = next(StudentLearnedCourseDetailsActivity.class);
        mLessons = mScreen.findViewById(R.id.learned_course_say_lv);
        // Waits for lesson 3, the row the tests change, so that it can be found.
        waitUntil(() -> texts(mLessons).contains("第3讲 一次函数"));
    }

    /** The adjust and make-up cards: remaining, then "/" total. */
    private String cards() {
        // Each card reads remaining then total, for example "2\n/3\n" for two of three left.
        return texts(mScreen.findViewById(R.id.learned_course_tip_layout));
    }

    private static JsonObject lesson3() {
        return server().store().byId("studies", 3);
    }

    @Test
    public void cardsDifficultyAndKey() {
        openCourse();
        assertTrue(texts(mLessons), texts(row(mLessons, "第1讲 一元一次方程")).startsWith("第1讲 一元一次方程\n学情\n"));
        assertTrue(cards(), cards().contains("2\n/3\n") && cards().contains("3\n/3\n"));
        // The add button raises one card by one on both counts, 2/3 to 3/4, and the order's
        // remainAdjust is stored as 3.
        tap(mScreen, R.id.learned_course_change_add_num_ibtn);
        waitUntil(() -> cards().contains("3\n/4\n"));
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server().store().byId("myCourses", 401).get("remainAdjust").getAsInt());

        TextView level = row(mLessons, "第3讲 一次函数").findViewById(R.id.list_not_lesson_switch_difficult);
        assertEquals("B", level.getText().toString());
        tap(level);
        // Confirming with the wheel unmoved keeps B, so nothing is saved and a toast says the
        // level did not change.
        tap(inDialog(R.id.dialog_set_difficult_sure_btn));
        assertEquals("难度没有调整！", ShadowToast.getTextOfLatestToast());
        tap(level);
        ((WheelView) inDialog(R.id.dialog_set_difficult_wv)).setSeletion(2);
        tap(inDialog(R.id.dialog_set_difficult_sure_btn));
        waitUntil(() -> "C".equals(((TextView) row(mLessons, "第3讲 一次函数").findViewById(R.id.list_not_lesson_switch_difficult)).getText().toString()));
        assertEquals(3, lesson3().get("difficulty").getAsInt());

        tap(row(mLessons, "第3讲 一次函数").findViewById(R.id.key_control_iv));
        // The key tap is checked only in the store, as closeKey 1.
        waitUntil(() -> lesson3().get("closeKey").getAsInt() == 1);
    }

    /** A course that offers levels B and C only: the wheel opens on the lesson's own level B. */
    @Test
    public void difficultyOfACourseWithoutLevelA() {
        JsonArray levels = new JsonArray();
        levels.add(2);
        levels.add(3);
        // Set before openCourse so that the course's first load already sees only the two levels.
        server().store().byId("courses", 501).add("difficulties", levels);
        openCourse();
        tap(row(mLessons, "第3讲 一次函数").findViewById(R.id.list_not_lesson_switch_difficult));
        // Confirming without moving the wheel saves nothing, so lesson 3 keeps difficulty 2.
        tap(inDialog(R.id.dialog_set_difficult_sure_btn));
        assertEquals("难度没有调整！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lesson3().get("difficulty").getAsInt());
    }

    @Test
    public void switchALessonDateAndOpenAFinishedLesson() {
        openCourse();
        tap(row(mLessons, "第3讲 一次函数").findViewById(R.id.list_not_lesson_switch_class));
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) picker.findViewById(R.id.year)).setSeletion(1);
        ((WheelView) picker.findViewById(R.id.hour)).setSeletion(10);
        ((WheelView) picker.findViewById(R.id.min)).setSeletion(30);
        // Year index 1 is expected to be next year, hour index 10 to be 10 and minute index 30 to
        // be 30, giving a start next year at 10:30:00 with any month and day.
        tap(picker.findViewById(R.id.dialog_btn_sure));
        waitUntil(() -> inDialog(R.id.dialog_message) != null
                && "调课成功！".equals(((TextView) inDialog(R.id.dialog_message)).getText().toString()));
        Calendar now = Calendar.getInstance();
        String moved = server().store().byId("sessions", lesson3().get("sessionId").getAsLong()).get("start").getAsString();
        assertTrue(moved, moved.matches((now.get(Calendar.YEAR) + 1) + "-\\d\\d-\\d\\d 10:30:00"));
        // The move uses one adjust card, so remainAdjust goes from 2 to 1.
        assertEquals(1, server().store().byId("myCourses", 401).get("remainAdjust").getAsInt());
        tap(inDialog(R.id.dialog_sure_btn));

        tap(row(mLessons, "第1讲 一元一次方程").findViewById(R.id.list_his_lesson_intro_tv));
        assertEquals("方程的解法与检验", ((TextView) inDialog(R.id.dialog_intro_tv)).getText().toString());
        tap(row(mLessons, "第1讲 一元一次方程").findViewById(R.id.list_item_common_history));
        StudentSpeakInfoActivity lesson = next(StudentSpeakInfoActivity.class);
        // The lesson screen gets the finished lesson's id 5011 in its intent.
        assertEquals(5011, lesson.getIntent().getIntExtra("KEY_STUDENT_SPEAK_ID", 0));
    }
}
