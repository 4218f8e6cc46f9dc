/*
 * Checks the detail pages opened from the student 张小明's row against the records in the test
 * server's store: calling and texting a parent, teacher comments, the timetable calendar and
 * system messages. Each test starts at openStudent, follows the started screen with next(...), and
 * waits with waitUntil until a list or view has loaded before asserting on its flattened text.
 * Actions that write, such as sending an SMS or adding and deleting a comment, are checked twice:
 * once on screen and once by reading the store back.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.MessageActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.enroll.ui.impl.StuClassScheduleActivity;
import com.xh.aosctch.enroll.ui.impl.StudentBaseInfoActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** From 张小明's row in tab 2: contacting his parents, comments, timetable, system messages. */
@Config(qualifiers = "w800dp-h1280dp")
public class StudentPagesTest extends EnrollPath {

    @Test
    public void callOrTextAParentWithATemplate() {
        StudentCourseListActivity student = openStudent("张小明");
        student.findViewById(R.id.student_detail_contact).performClick();
        // The latest dialog can be null until the click has been handled, so it is null-checked
        // before its contact layout is looked up.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_layout) != null);
        ViewGroup numbers = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_layout);
        // mother first (his first phone), then father; no other number
        assertEquals(2, numbers.getChildCount());
        assertTrue(texts(numbers.getChildAt(0)).contains("13700001001"));
        assertTrue(texts(numbers.getChildAt(1)).contains("13600001001"));

        // The SIM is reported ready before the phone tap, and the tap is then expected to start an
        // ACTION_CALL intent for the tapped number.
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        // Row 0 holds the mother's number even though the view id says father; each row uses the
        // same ids, so the row index is what picks the parent.
        numbers.getChildAt(0).findViewById(R.id.dialog_contact_father_phone).performClick();
        // getNextStartedActivity removes the call intent from the queue of started intents, so it
        // is not seen again when the envelope tap opens the SMS screen.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700001001", call.getDataString());

        pause();
        // The envelope in row 1 texts the father, so the stored SMS below must carry 13600001001.
        numbers.getChildAt(1).findViewById(R.id.dialog_contact_father_envelop).performClick();
        SendMsgActivity send = next(SendMsgActivity.class);
        ListView templates = (ListView) send.findViewById(R.id.send_msg_content_lv);
        waitUntil(() -> templates.getChildCount() == 3);
        // The receiver field shows the student's name, not the parent's number.
        assertEquals("张小明", ((TextView) send.findViewById(R.id.send_msg_receiver_tv)).getText().toString());
        pause();
        // Sending before any template is chosen only shows a toast; the single stored SMS checked
        // at the end shows that this attempt stored nothing.
        send.findViewById(R.id.send_msg_btn).performClick();
        assertEquals("请输入短信内容!", ShadowToast.getTextOfLatestToast());

        // The template text is read from the store (template 2), so the test does not depend on
        // its wording; clickRow picks the row that shows this text.
        String text = server().store().byId("templates", 2).get("content").getAsString();
        clickRow(templates, text);
        assertEquals(text, ((EditText) send.findViewById(R.id.send_msg_content_et)).getText().toString());
        pause();
        send.findViewById(R.id.send_msg_btn).performClick();
        // A successful send closes the screen, so the success toast is checked only after the
        // activity is finishing.
        waitUntil(send::isFinishing);
        assertEquals("发送成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sms = server().store().all("sms");
        assertEquals(1, sms.size());
        assertEquals("13600001001", sms.get(0).get("phone").getAsString());
        assertEquals(text, sms.get(0).get("content").getAsString());
    }

    @Test
    public void commentsAddAndDeleteWithThePaidCourses() {
        StudentCourseListActivity student = openStudent("张小明");
        // Both course rows must be loaded before the profile is tapped, because the info screen's
        // paid-course list is expected to hold those same two courses.
        waitUntil(() -> ((ListView) student.findViewById(R.id.student_detail_course_lv)).getChildCount() == 2);
        student.findViewById(R.id.student_detail_profile_civ).performClick();
        StudentBaseInfoActivity info = next(StudentBaseInfoActivity.class);
        ListView comments = (ListView) info.findViewById(R.id.student_base_instructor_evaluate_lv);
        waitUntil(() -> comments.getChildCount() == 2);
        // newest first
        assertTrue(texts(comments), texts(comments).indexOf("作业完成质量明显提高。") < texts(comments).indexOf("课堂积极，计算还需加强。"));
        String paid = texts(info.findViewById(R.id.student_base_payed_course_lv));
        assertTrue(texts(info.getWindow().getDecorView()).contains("已缴费课程 2门"));
        assertTrue(paid, paid.contains("八年级数学提高") && paid.contains("八年级英语阅读"));

        pause();
        info.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入评语!", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) info.findViewById(R.id.student_base_info_comment_et)).setText("本周进步很大");
        info.findViewById(R.id.save_btn).performClick();
        // Three rows means the save reached the server and the list reloaded; the new comment
        // lands at index 0 because the list is newest first.
        waitUntil(() -> comments.getChildCount() == 3);
        assertTrue(texts(comments.getChildAt(0)).contains("本周进步很大"));
        // Matches on content, so exactly one stored comment must carry the new text; a double save
        // would give 2.
        assertEquals(1, server().store().where("comments", c -> "本周进步很大".equals(c.get("content").getAsString())).size());

        // the oldest comment (1): drag its row left, tap the delete it shows
        pause();
        // row() finds the row by a prefix of its text, here the oldest comment.
        View row = row(comments, "课堂积极");
        View delete = row.findViewById(R.id.instructor_evaluate_delete_tv);
        // The delete view is only shown after the row is dragged, which the isShown check confirms
        // before the tap.
        swipeLeft(row.findViewById(R.id.instructor_evaluate_swipe));
        assertTrue(delete.isShown());
        delete.performClick();
        waitUntil(() -> !texts(comments).contains("课堂积极"));
        // byId returns null once the server has removed comment 1.
        assertNull(server().store().byId("comments", 1));
    }

    @Test
    public void timetableMarksTheDayAndListsItsLessons() {
        StudentCourseListActivity student = openStudent("张小明");
        student.findViewById(R.id.tab_to_total_schedule_tv).performClick();
        StuClassScheduleActivity schedule = next(StuClassScheduleActivity.class);
        MaterialCalendarView calendar = (MaterialCalendarView) schedule.findViewById(R.id.stu_class_schedule_mcv);
        // session 804 (d+2 09:00): his lesson 3 of 八年级数学提高
        Calendar in2days = Calendar.getInstance();
        // For example, on the 30th of a 30-day month, d+2 is the 2nd of the next month, and that
        // case takes the branch below.
        in2days.add(Calendar.DAY_OF_MONTH, 2);
        // When d+2 falls in a later month, the third child of the calendar's first child is tapped
        // before the day's cell is looked up by its tag.
        if (in2days.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        TextView day = (TextView) calendar.findViewWithTag(CalendarDay.from(in2days));
        // The cell's text gains the subject and start time only once the schedule has loaded.
        waitUntil(() -> day.getText().toString().contains("数学 9:00"));
        day.performClick();
        ListView lessons = (ListView) schedule.findViewById(R.id.stu_class_schedule_lv);
        waitUntil(() -> lessons.getChildCount() == 1);
        // The single row shows the course title, its total lesson count and this session's lesson
        // number, each on its own line.
        assertEquals("八年级数学提高\n共3讲\n第3讲\n", texts(lessons));
    }

    @Test
    public void systemMessagesNewestFirstUnderTheirDay() {
        StudentCourseListActivity student = openStudent("张小明");
        student.findViewById(R.id.tab_to_message_tv).performClick();
        MessageActivity messages = next(MessageActivity.class);
        View list = messages.findViewById(R.id.myclass_message_head_list);
        // The oldest message is waited for, because its arrival shows that the whole list has
        // loaded.
        waitUntil(() -> texts(list).contains("您已成功报名《八年级数学提高》。"));
        Calendar d3 = Calendar.getInstance();
        d3.add(Calendar.DAY_OF_MONTH, -3);
        Calendar d40 = Calendar.getInstance();
        d40.add(Calendar.DAY_OF_MONTH, -40);
        // Day headers use the month-day pattern; for example, a message from three days before the
        // 5th of March has the header 03-02.
        SimpleDateFormat day = new SimpleDateFormat("MM-dd");
        // each row: time and text, then its day header (the library puts the header view after the item)
        assertEquals("18:00\n后天09:00上课，请准时参加。\n" + day.format(d3.getTime()) + "\n10:05\n您已成功报名《八年级数学提高》。\n"
                + day.format(d40.getTime()) + "\n", texts(list));
    }
}
