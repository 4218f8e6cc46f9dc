/*
 * Goes from the memo calendar to 张小明's personal memo screen and checks the empty-input refusal. It
 * then sets a reminder on RemindDateActivity, which refuses a day of last month and accepts today;
 * the save toast shows while that screen is still in front. Its result is then handed to the memo
 * screen, which lists the new memo with its reminder and clears the input. Last, a row is swiped
 * open and deleted. Each step checks the toast and the fake server's memos store.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.MemoMonthActivity;
import com.xh.aosctch.enroll.ui.impl.PersonalMemoActivity;
import com.xh.aosctch.enroll.ui.impl.RemindDateActivity;
import com.xh.common.util.TimeUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** A student's memos, reached from the memo calendar: an empty memo, a past reminder date, one with a reminder date, a swipe delete. */
@Config(qualifiers = "w800dp-h1280dp")
public class PersonalMemoTest extends EnrollPath {

    @Test
    public void addWithReminderDateThenSwipeDelete() {
        MemoMonthActivity month = openMemoMonth();
        View list = month.findViewById(R.id.memo_month_listview);
        waitUntil(() -> texts(list).contains("张小明"));
        // find() gives the list's view that holds the name, and clicking it opens that student's
        // memos.
        find(list, "张小明").performClick();
        PersonalMemoActivity memo = next(PersonalMemoActivity.class);
        View memos = memo.findViewById(R.id.memo_personal_listview);
        waitUntil(() -> texts(memos).contains("检查错题本"));
        assertTrue(texts(memo.getWindow().getDecorView()).contains("张小明的个人备忘"));
        assertTrue(texts(memos).contains("提醒家长续费"));
        // Installed before any tap, so both the empty save and the later save read the input
        // through the slowed Editable.
        slowToRead((EditText) memo.findViewById(R.id.memo_personal_input));

        pause();
        memo.findViewById(R.id.memo_personal_save).performClick();
        // Read without waiting, because the refusal happens inside the click itself.
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast());

        pause();
        ((EditText) memo.findViewById(R.id.memo_personal_input)).setText("约家长面谈");
        memo.findViewById(R.id.memo_personal_remind_date).performClick();
        RemindDateActivity remind = next(RemindDateActivity.class);
        // a day of last month first: refused
        ViewGroup calendar = (ViewGroup) remind.findViewById(R.id.memo_remind_calendar_view);
        // The calendar's first child is its header: child 0 turns back a month and child 2 turns
        // forward, as both are used below.
        ViewGroup head = (ViewGroup) calendar.getChildAt(0);
        head.getChildAt(0).performClick();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Day 1 of last month is before today whatever today is, so the refusal does not depend on
        // the date the test runs.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        calendar.findViewWithTag(CalendarDay.from(lastMonth)).performClick();
        pause();
        remind.findViewById(R.id.memo_remind_ok).performClick();
        assertEquals("请选择今天以及之后的日期!", ShadowToast.getTextOfLatestToast());
        // One forward turn brings back this month, where today's cell is found by its tag.
        head.getChildAt(2).performClick();
        calendar.findViewWithTag(CalendarDay.today()).performClick();
        pause();
        remind.findViewById(R.id.memo_remind_ok).performClick();
        waitUntil(remind::isFinishing);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // The finished screen's result is handed to the memo screen here, with no data intent, and
        // the wait below then sees the new memo listed.
        shadowOf(memo).receiveResult(remind.getIntent(), shadowOf(remind).getResultCode(), null);
        // Today formatted by TimeUtil, which is the form both the row's reminder label and the
        // stored remind field are expected to have.
        String today = TimeUtil.getYea2DayFromDate(new Date());
        waitUntil(() -> texts(memos).contains("约家长面谈"));
        assertTrue(texts(memos).contains(today + "提醒"));
        assertEquals("", ((EditText) memo.findViewById(R.id.memo_personal_input)).getText().toString());
        List<JsonObject> made = server().store().where("memos", m -> "约家长面谈".equals(m.get("content").getAsString()));
        // Exactly one stored memo with this content, so the save was made once.
        assertEquals(1, made.size());
        assertEquals(today, made.get(0).get("remind").getAsString());

        // memo 4 (检查错题本): drag its row to the left, tap the delete it shows
        pause();
        // The delete view is tagged with the memo id, and its parent is the swipe row that keeps
        // it out of sight until dragged.
        View delete = memos.findViewWithTag("4");
        View row = (View) delete.getParent();
        swipeLeft(row);
        assertTrue(delete.isShown());
        delete.performClick();
        waitUntil(() -> !texts(memos).contains("检查错题本"));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // byId gives null once the memo is gone from the store.
        assertFalse(server().store().byId("memos", 4) != null);
    }

    /** As on a slow phone, reading the input takes a few milliseconds, so the clock moves while a tap is handled. */
    private static void slowToRead(EditText input) {
        // Every Editable the input creates from now on sleeps 2 ms in toString, so code that reads
        // the text and then the clock sees time pass in between.
        input.setEditableFactory(new Editable.Factory() {
            @Override
            public Editable newEditable(CharSequence source) {
                return new SpannableStringBuilder(source) {
                    @Override
                    public String toString() {
                        try {
                            Thread.sleep(2);
                        } catch (InterruptedException e) {
                            // An interrupt fails the test instead of returning the text early.
                            throw new AssertionError(e);
                        }
                        return super.toString();
                    }
                };
            }
        });
        // Setting text after installing the factory replaces the current Editable with a slowed
        // one.
        input.setText("");
    }
}
