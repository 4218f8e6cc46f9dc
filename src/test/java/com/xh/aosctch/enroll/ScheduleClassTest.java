/*
 * Follows a course order from a student's course list into ScheduleClassActivity and back, and
 * uses the fake server's store to check what was saved. The first test places every lesson of 李华's
 * unscheduled order on consecutive days at 9:00 with the every-day option, then finds each lesson
 * in his timetable. The second clears 张小明's lessons not yet held and places lesson 3 at 14:00
 * three days ahead. tapDay turns a calendar forward once when the day's cell is not on the shown
 * page, so it reaches days up to the next month.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.ScheduleClassActivity;
import com.xh.aosctch.enroll.ui.impl.StuClassScheduleActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.enroll.ui.impl.StudentLearnedCourseDetailsActivity;
import com.xh.aosctch.enroll.ui.impl.StudentUnPayCourseDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Scheduling an order's lessons (ScheduleClassActivity); the saved times are in the student's timetable. */
public class ScheduleClassTest extends EnrollPath {

    @Test
    public void scheduleEveryDayAndSeeTheTimetable() {
        StudentCourseListActivity student = openStudent("李华");
        ListView courses = student.findViewById(R.id.student_detail_course_lv);
        assertTrue(texts(row(courses, "八年级数学提高")).contains("未排课"));
        // The row reads touches, so it is opened with a down and up through touch() rather than a
        // click.
        touch(row(courses, "八年级数学提高"));
        StudentUnPayCourseDetailActivity order = next(StudentUnPayCourseDetailActivity.class);
        waitUntil(() -> texts(order.findViewById(R.id.myclass_detail_lv)).contains("第3讲 一次函数"));
        tap(order, R.id.myclass_detail_arrange_iv);
        ScheduleClassActivity schedule = next(ScheduleClassActivity.class);
        TextView button = schedule.findViewById(R.id.my_class_schedule_class_btn_sure);
        // The bottom layout shows once the lessons have loaded, and settle() then waits out any
        // progress dialog before the current lesson is read.
        waitUntil(() -> schedule.findViewById(R.id.my_class_schedule_class_bottom_layout).getVisibility() == View.VISIBLE);
        settle();
        assertEquals("第1讲 一元一次方程", ((TextView) schedule.findViewById(R.id.my_class_schedule_class_txt_cur_speak)).getText().toString());

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        tapDay(schedule.findViewById(R.id.my_class_schedule_class_calendarView), CalendarDay.from(day));
        // With a day but no time picked, the sure button only shows a message dialog, which is
        // dismissed below.
        tap(button);
        assertEquals("请选择日期与时间", ((TextView) inDialog(R.id.dialog_message)).getText().toString());
        tap(inDialog(R.id.dialog_sure_btn));

        // slot() also asserts that the 9:00 cell is enabled, so a closed time fails here rather
        // than at submit.
        tap(slot(schedule, "9:00"));
        tap(schedule, R.id.every_day_rb);
        // With every-day set, one press places all remaining lessons on consecutive days from
        // tomorrow; the button then reads 提交 and the current lesson reads 全部排完.
        tap(button);
        assertEquals("提交", button.getText().toString());
        assertEquals("全部排完", ((TextView) schedule.findViewById(R.id.my_class_schedule_class_txt_cur_speak)).getText().toString());
        tap(button);
        waitUntil(() -> inDialog(R.id.dialog_message) != null
                && ((TextView) inDialog(R.id.dialog_message)).getText().toString().startsWith("提交成功！"));
        tap(inDialog(R.id.dialog_sure_btn));
        // After the success dialog both screens finish, so the student's course list is the next
        // screen in front.
        assertTrue(schedule.isFinishing() && order.isFinishing());

        for (JsonObject study : server().store().where("studies", "myCourseId", 402)) {
            assertEquals(1, study.get("status").getAsInt());
            assertTrue(study.get("sessionId").getAsLong() != 0);
        }

        // No result is returned to the course list, so it is only resumed, and the wait below
        // shows its row no longer reads 未排课.
        resume(student);
        waitUntil(() -> !texts(row(courses, "八年级数学提高")).contains("未排课"));
        tap(student, R.id.tab_to_total_schedule_tv);
        StuClassScheduleActivity timetable = next(StuClassScheduleActivity.class);
        MaterialCalendarView month = timetable.findViewById(R.id.stu_class_schedule_mcv);
        // day starts at tomorrow and moves on one day per lesson: lesson 1 tomorrow, lesson 2 the
        // day after, lesson 3 the day after that.
        for (int lesson = 1; lesson <= 3; lesson++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            CalendarDay at = CalendarDay.from(day);
            // A cell that is not on the shown page is null and counts as ready; tapDay turns the
            // page before tapping it.
            waitUntil(() -> cell(month, at) == null || texts(cell(month, at)).contains("9:00"));
            tapDay(month, at);
            assertEquals("八年级数学提高\n共3讲\n第" + lesson + "讲\n", texts(timetable.findViewById(R.id.stu_class_schedule_lv)));
        }
    }

    @Test
    public void rescheduleAPaidCoursesComingLesson() {
        StudentCourseListActivity student = openStudent("张小明");
        touch(row((ListView) student.findViewById(R.id.student_detail_course_lv), "八年级数学提高"));
        StudentLearnedCourseDetailsActivity course = next(StudentLearnedCourseDetailsActivity.class);
        TextView arrange = course.findViewById(R.id.learned_course_arrange_txt);
        waitUntil(() -> "重新排课".equals(arrange.getText().toString()));
        tap(course, R.id.learned_course_arrange_iv);
        assertEquals("确定", arrange.getText().toString());
        tap(course, R.id.learned_course_arrange_iv);
        ScheduleClassActivity schedule = next(ScheduleClassActivity.class);
        waitUntil(() -> schedule.findViewById(R.id.my_class_schedule_class_bottom_layout).getVisibility() == View.VISIBLE);
        settle();
        // In reschedule mode the title reads 重新排课, and the right text 清除无课程 is the clear that is
        // tapped below.
        assertTrue(texts(schedule.getWindow().getDecorView()).startsWith("返回\n重新排课\n清除无课程\n"));
        // lessons 1 and 2 are held or under way: the one to place is lesson 3
        assertEquals("第3讲 一次函数", ((TextView) schedule.findViewById(R.id.my_class_schedule_class_txt_cur_speak)).getText().toString());

        tap(schedule, R.id.head_widget_right_text);
        // The right text only asks for confirmation; the clear happens after the dialog's sure
        // button, and lesson 3's sessionId is then 0.
        tap(inDialog(R.id.dialog_btn_sure));
        waitUntil(() -> "未上清除成功!".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(0, server().store().byId("studies", 3).get("sessionId").getAsInt());

        Calendar day = Calendar.getInstance();
        // Three days ahead keeps the new time after today, and with one lesson left a single
        // placement turns the button to 提交.
        day.add(Calendar.DAY_OF_MONTH, 3);
        tapDay(schedule.findViewById(R.id.my_class_schedule_class_calendarView), CalendarDay.from(day));
        tap(slot(schedule, "14:00"));
        TextView button = schedule.findViewById(R.id.my_class_schedule_class_btn_sure);
        tap(button);
        assertEquals("提交", button.getText().toString());
        tap(button);
        waitUntil(() -> inDialog(R.id.dialog_message) != null
                && ((TextView) inDialog(R.id.dialog_message)).getText().toString().startsWith("提交成功！"));
        JsonObject lesson3 = server().store().byId("studies", 3);
        assertEquals(1, lesson3.get("status").getAsInt());
        // The session start is stored as yyyy-MM-dd HH:mm:ss, so formatting the chosen day with a
        // fixed 14:00:00 gives the expected value.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd 14:00:00").format(day.getTime()),
                server().store().byId("sessions", lesson3.get("sessionId").getAsLong()).get("start").getAsString());
    }

    /** The day's cell, after turning the calendar to its month; the tap selects the day. */
    private void tapDay(MaterialCalendarView calendar, CalendarDay day) {
        // A null cell is taken to mean the day is on the next page; only one forward turn is made.
        if (cell(calendar, day) == null) {
            tap(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
        }
        tap(cell(calendar, day));
    }

    private static View cell(MaterialCalendarView calendar, CalendarDay day) {
        return calendar.findViewWithTag(day);
    }

    /** The time cell with this label on the scheduling screen. */
    private static View slot(ScheduleClassActivity screen, String label) {
        // Each time cell's first text line is its label, for example "9:00"; any later lines are
        // ignored when matching.
        ViewGroup slots = screen.findViewById(R.id.my_class_schedule_class_layout_select_time);
        for (int i = 0; i < slots.getChildCount(); i++) {
            View v = slots.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().split("\n")[0].equals(label)) {
                assertTrue(label + " is closed", v.isEnabled());
                return v;
            }
        }
        throw new AssertionError("no time " + label);
    }
}
