/*
 * Exercises the early-warning list: handling one warning or several at once, the calendar of
 * handled warnings, and editing and sending a lesson's study status, with the store's warnings,
 * summaries and parents records as the reference. warnings() is the shared entry point: it opens
 * the list from tab two and waits until the row count equals the number of stored warnings whose
 * done flag is 0. Because that count is taken when warnings() runs, a test that marks warnings
 * done in the store beforehand gets a correspondingly shorter list. done(id) reads the flag back
 * from the store after each action.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.StudyStatusActivity;
import com.xh.aosctch.enroll.ui.impl.WarningActivity;
import com.xh.aosctch.enroll.ui.impl.WarningHandleActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Handling early warnings, the handled ones by month, a lesson's study status; the one-key rules. */
@Config(qualifiers = "w800dp-h1280dp")
public class WarningTest extends EnrollPath {

    /** Tab 2, then 预警: its list once the open warnings are in. */
    private WarningActivity warnings() {
        tap(tabTwo().findViewById(R.id.warning_ll));
        WarningActivity screen = next(WarningActivity.class);
        // For example, the second test marks warnings 1 and 2 done first, so this count and the
        // awaited row count both drop by two.
        int open = server().store().where("warnings", "done", 0).size();
        waitUntil(() -> list(screen).getChildCount() == open);
        pause();
        return screen;
    }

    private static ListView list(android.app.Activity screen) {
        return screen.findViewById(R.id.warning_list_view);
    }

    /**
     * Only a flag of exactly 1 counts as handled.
     */
    private static boolean done(long id) {
        return server().store().byId("warnings", id).get("done").getAsInt() == 1;
    }

    @Test
    public void handleOneThenTheOthersAtOnce() {
        WarningActivity screen = warnings();
        ListView list = list(screen);
        // newest first: 王芳 (scores), 赵强 (absent twice), 陈静 (scores)
        assertEquals("王芳\n记叙文阅读\n详情\n80\n85\n58\n赵强\n一元一次方程\n详情\n已缺课2个讲次\n陈静\n一元一次方程\n详情\n78\n70\n52\n",
                texts(list));
        // Row 1 is 赵强, whose warning has id 1, so handling it sets done(1).
        list.getChildAt(1).findViewById(R.id.warning_item_sign_iv).performClick();
        waitUntil(() -> "处理成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(done(1));
        pause();

        // The first tap switches the screen into selection mode, and the button's label changes to
        // 完成.
        screen.findViewById(R.id.warning_one_key_done_tv).performClick();
        idle();
        assertEquals("完成", ((TextView) screen.findViewById(R.id.warning_one_key_done_tv)).getText().toString());
        // Checking the box and tapping 完成 handles both remaining warnings, 5 and 2, and the label
        // returns to 一键处理.
        screen.findViewById(R.id.warning_check_box).performClick();
        idle();
        pause();
        screen.findViewById(R.id.warning_one_key_done_tv).performClick();
        waitUntil(() -> "一键处理".equals(((TextView) screen.findViewById(R.id.warning_one_key_done_tv)).getText().toString()));
        assertTrue(done(5) && done(2));
    }

    @Test
    public void oneKeyNeedsAChoiceAndSomethingOpen() {
        // With warnings 1 and 2 marked done in advance, only warning 5 stays open.
        server().store().byId("warnings", 1).addProperty("done", 1);
        server().store().byId("warnings", 2).addProperty("done", 1);
        WarningActivity screen = warnings();
        screen.findViewById(R.id.warning_one_key_done_tv).performClick();
        idle();
        pause();
        // In selection mode with nothing ticked, tapping again gives the no-selection toast.
        screen.findViewById(R.id.warning_one_key_done_tv).performClick();
        assertEquals("没有选择要处理的数据!", ShadowToast.getTextOfLatestToast());
        idle();
        pause();
        // Handling the only open row alone leaves nothing open for the bulk action.
        list(screen).getChildAt(0).findViewById(R.id.warning_item_sign_iv).performClick();
        waitUntil(() -> "处理成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(done(5));
        pause();
        screen.findViewById(R.id.warning_one_key_done_tv).performClick();
        // This toast differs from the no-selection one: here there is nothing open at all.
        assertEquals("没有要处理数据！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handledWarningsByMonthAndDay() {
        WarningActivity warnings = warnings();
        warnings.findViewById(R.id.head_widget_right_after_text).performClick();
        WarningHandleActivity screen = next(WarningHandleActivity.class);
        ViewGroup calendar = screen.findViewById(R.id.class_schedule_mcv);
        // warning 4 (王芳, absent once) was raised yesterday and is handled
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // When yesterday falls in the previous month, the first child of the calendar's header row
        // is tapped after the looper settles.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            idle();
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        }
        // Calendar.MONTH is zero-based and is passed through unchanged, so the tag matches the
        // cell's CalendarDay.
        CalendarDay yesterday = CalendarDay.from(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        TextView cell = (TextView) calendar.findViewWithTag(yesterday);
        // The cell shows its day number and, on a second line, the number of warnings handled that
        // day, here 1.
        waitUntil(() -> cell.getText().toString().equals(day.get(Calendar.DAY_OF_MONTH) + "\n1"));
        cell.performClick();
        idle();
        assertEquals("王芳\n记叙文阅读\n详情\n已缺课1个讲次\n", texts(list(screen)));
    }

    @Test
    public void studyStatusRefusesEmptyOrEmojiTextAndKeepsAnUnchangedOne() {
        WarningActivity warnings = warnings();
        // The item click opens the study status for the warning in row 0.
        list(warnings).performItemClick(list(warnings).getChildAt(0), 0, 0);   // 王芳
        StudyStatusActivity screen = next(StudyStatusActivity.class);
        EditText text = screen.findViewById(R.id.input_study_status_et);
        // The original text is saved once it has loaded, so it can be put back later.
        waitUntil(() -> text.getText().length() > 0);
        String before = text.getText().toString();
        pause();
        screen.findViewById(R.id.edit_study_status_iv).performClick();
        idle();
        // Empty text and a single surrogate-pair character are each refused with their own toast.
        for (String[] input : new String[][]{{"", "请输入学情信息!"}, {"\uD83D\uDE00", "暂不支持emoji表情输入!"}}) {
            text.setText(input[0]);
            pause();
            screen.findViewById(R.id.edit_ok_tv).performClick();
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
            idle();
        }
        // Confirming the unchanged text hides the confirm button and leaves summary 3 exactly as
        // it was.
        text.setText(before);
        pause();
        screen.findViewById(R.id.edit_ok_tv).performClick();
        idle();
        assertEquals(android.view.View.INVISIBLE, screen.findViewById(R.id.edit_ok_tv).getVisibility());
        assertEquals(before, server().store().byId("summaries", 3).get("content").getAsString());
    }

    @Test
    public void studyStatusShowsEditsAndSends() throws Exception {
        // Parent 2005 is marked as WeChat-bound before the screens open, so sending later goes
        // through the QR dialog and the scan.
        server().store().byId("parents", 2005).addProperty("wechatBound", 1);
        WarningActivity warnings = warnings();
        // Row 1 is 赵强, whose study status is summary 4.
        list(warnings).performItemClick(list(warnings).getChildAt(1), 1, 1);   // 赵强
        StudyStatusActivity screen = next(StudyStatusActivity.class);
        EditText text = screen.findViewById(R.id.input_study_status_et);
        waitUntil(() -> text.getText().length() > 0);
        // The title, the key point and the editable text are joined and compared in a single
        // string.
        assertEquals("赵强一元一次方程学习情况\n方程的解法与检验\n本讲缺课，已安排补听录播。\n",
                texts(screen.findViewById(R.id.head_widget_title)) + texts(screen.findViewById(R.id.say_important_tv)) + texts(text));
        pause();

        screen.findViewById(R.id.edit_study_status_iv).performClick();
        idle();
        text.setText("本讲缺课，周六补课。");
        pause();
        screen.findViewById(R.id.edit_ok_tv).performClick();
        waitUntil(() -> "更新成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The edit is saved as summary 4's content in the store.
        assertEquals("本讲缺课，周六补课。", server().store().byId("summaries", 4).get("content").getAsString());
        pause();

        screen.findViewById(R.id.head_widget_right_after_img).performClick();
        qrDialog();
        scan();
        waitUntil(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After the scan, summary 4 is marked sent.
        assertEquals(1, server().store().byId("summaries", 4).get("sent").getAsInt());
    }
}
