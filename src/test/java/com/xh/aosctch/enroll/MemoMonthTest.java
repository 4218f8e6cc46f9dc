/*
 * Opens the memo calendar from tab 2 and checks that today's cell shows the count of done memos
 * over all memos. It then checks that ticking one memo and unticking another (after a confirm
 * dialog) are saved to the fake server's store and move that count.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.MemoMonthActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The follow-up memo calendar from tab 2; ticking one of today's memos, unticking another. */
@Config(qualifiers = "w800dp-h1280dp")
public class MemoMonthTest extends EnrollPath {

    @Test
    public void todayShowsDoneOfTotalAndTicksAreSaved() {
        MemoMonthActivity memo = openMemoMonth();
        // Today's cell is found by its CalendarDay tag; its text ends with a done/total line, for
        // example "1/2" for one of two memos done.
        TextView today = (TextView) memo.findViewById(R.id.memo_month_calendarView).findViewWithTag(CalendarDay.today());
        // today: memo 1 (张小明, open) and memo 3 (赵强, done)
        waitUntil(() -> today.getText().toString().endsWith("\n1/2") && texts(memo.findViewById(R.id.memo_month_listview)).contains("赵强"));
        String list = texts(memo.findViewById(R.id.memo_month_listview));
        assertTrue(list, list.contains("张小明\n提醒家长续费") && list.contains("赵强\n反馈缺课情况"));

        // The check boxes are tagged with the memo id as a string, so "1" is memo 1.
        CheckBox box = (CheckBox) memo.findViewById(R.id.memo_month_listview).findViewWithTag("1");
        // Ticking needs no confirmation: the cell moves from 1/2 to 2/2, and memo 1 is stored with
        // status 1.
        box.performClick();
        waitUntil(() -> today.getText().toString().endsWith("\n2/2"));
        assertEquals(1, server().store().byId("memos", 1).get("status").getAsInt());

        // untick memo 3: confirmed in a dialog, then saved as undone
        ((CheckBox) memo.findViewById(R.id.memo_month_listview).findViewWithTag("3")).performClick();
        // Read right after the click, so the confirm dialog has to be showing by then.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定取消？"));
        pause();
        confirm.findViewById(R.id.dialog_sure_btn).performClick();
        waitUntil(() -> today.getText().toString().endsWith("\n1/2"));
        assertEquals(0, server().store().byId("memos", 3).get("status").getAsInt());
    }
}
