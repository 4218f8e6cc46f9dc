/*
 * Drives tab 2 of MainActivity through tabTwo() and checks the student list against the fake
 * server's store. It covers the grouping by initial letter with each student's classify, the count
 * and the two badges, and the search by name, classify and date range with its two refusals. It
 * also checks the report sending that passes through the WeChat QR dialog, and the reload after a
 * student's screen returns a result. The tests share the main field, which students() or a direct
 * tabTwo() call sets, so text() and pickDate() only work after one of them has run. Where a test
 * needs different server data, it changes the store before tabTwo(), so the first load already
 * sees the change.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.prolificinteractive.materialcalendarview.bean.CalendarDay;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.aosctch.usercenter.ui.impl.BindWeiXinActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Tab 2: the student list, its filters, sending the study reports. */
@Config(qualifiers = "w800dp-h1280dp")
public class EnrollTest extends EnrollPath {

    /**
     * Holds the activity the current test drives; it is null until students() or tabTwo() runs in
     * that test, and text() and pickDate() read their views from it.
     */
    private MainActivity main;

    /** Tab 2's list of students, once all have come from the server. */
    private ListView students() {
        main = tabTwo();
        return main.findViewById(R.id.enroll_lv);
    }

    /**
     * Trimmed because the joined texts end with a newline, as the expected lists show; the count
     * then compares as plain "5人".
     */
    private String text(int id) {
        return texts(main.findViewById(id)).trim();
    }

    @Test
    public void lettersClassifyBadgesAndCount() {
        ListView list = students();
        // Each letter header comes before its group, and each name is followed by its classify
        // label; 张小明 and 赵强 share the one Z header.
        assertEquals("C\n陈静\n未分类\nL\n李华\n待缴费\nW\n王芳\n待选课\nZ\n张小明\n学习中\n赵强\n学习中\n", texts(list));
        assertEquals("5人", text(R.id.enroll_student_number_tv));
        assertEquals("3", text(R.id.warning_num_tv));    // open warnings of 王芳, 赵强 and 陈静
        assertEquals("3", text(R.id.manager_num_tv));    // unsent reports of 张小明, 陈静, 赵强
    }

    @Test
    public void filterByNameClassifyAndDates() {
        ListView list = students();
        ((EditText) main.findViewById(R.id.enroll_search_et)).setText("张");
        main.findViewById(R.id.search_tv).performClick();
        // The search reply comes asynchronously, so the wait for 赵强 to drop out shows that the
        // name-filtered list has replaced the full one before the assertion.
        waitUntil(() -> !texts(list).contains("赵强"));
        assertEquals("Z\n张小明\n学习中\n", texts(list));
        pause();

        ((EditText) main.findViewById(R.id.enroll_search_et)).setText("");
        idle();
        // sure_tv opens the classify popup; popup() reads it from the application's latest popup
        // window right after this click.
        main.findViewById(R.id.sure_tv).performClick();
        ListView classify = popup().getContentView().findViewById(R.id.popup_classify_lv);
        // Picks the entry by its entity name rather than its position, so the order of the popup's
        // entries does not matter.
        for (int i = 0; i < classify.getCount(); i++) {
            if ("在学".equals(((CourseClassifyEntity) classify.getItemAtPosition(i)).getCc_name())) {
                classify.performItemClick(null, i, i);
            }
        }
        idle();
        main.findViewById(R.id.search_tv).performClick();
        // The name was cleared, so only the classify filter applies: 赵强 comes back, 陈静 stays out,
        // and the two students labelled 学习中 remain.
        waitUntil(() -> texts(list).contains("赵强") && !texts(list).contains("陈静"));
        assertEquals("Z\n张小明\n学习中\n赵强\n学习中\n", texts(list));
        pause();

        // both dates on the 28th of next month: no order and no lesson then
        Calendar next = Calendar.getInstance();
        // Only the month of next is used, because pickDate always picks the 28th, a day that every
        // month has.
        next.add(Calendar.MONTH, 1);
        pickDate(R.id.tv_form_data_and_week, next);
        pickDate(R.id.tv_to_data_and_week, next);
        main.findViewById(R.id.search_tv).performClick();
        // An empty range gives no rows at all, not even letter headers.
        waitUntil(() -> list.getCount() == 0);
        pause();

        // start after the end: refused before any request
        pickDate(R.id.tv_to_data_and_week, Calendar.getInstance());
        // The from date is still next month's 28th, while the to date is now this month's 28th, so
        // the order check fails and the toast is read at once.
        main.findViewById(R.id.search_tv).performClick();
        assertEquals("开始日期不能在结束时间之后!", ShadowToast.getTextOfLatestToast());
        pause();

        // an emoji in the name: refused by the presenter
        pickDate(R.id.tv_form_data_and_week, Calendar.getInstance());
        ((EditText) main.findViewById(R.id.enroll_search_et)).setText("\uD83D\uDE00");
        // The from date was reset to this month first, so the dates pass and the name check is the
        // one that refuses.
        main.findViewById(R.id.search_tv).performClick();
        assertEquals("暂不支持Emoji表情!", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the date popup of a label and picks the 28th of the month of day (this month or the next). */
    private void pickDate(int label, Calendar day) {
        idle();
        main.findViewById(label).performClick();
        idle();
        View calendar = popup().getContentView().findViewById(R.id.date_select_calendar_view);
        // Only the month is compared, not the year: any other month is taken as the next one, and
        // the header's third child (the forward turn) is clicked once before the 28th is looked up
        // by its CalendarDay tag.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            ((ViewGroup) ((ViewGroup) calendar).getChildAt(0)).getChildAt(2).performClick();
        }
        calendar.findViewWithTag(CalendarDay.from(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 28)).performClick();
        idle();
    }

    /**
     * The latest popup shown in the app, either the classify list or a date picker; each caller
     * reads it right after the click that opened it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void reportsGoOutAfterTheScanOrNameTheUnboundParents() throws Exception {
        main = tabTwo();
        // With reports whose parents are unbound, this tap shows the QR dialog first; scan() then
        // requests teacher 9001's scan page, so the app's poll sees a scan.
        main.findViewById(R.id.warning_manager_ll).performClick();
        Dialog qr = qrDialog();
        scan();
        // the app polls the scan and sends again: 张小明's report goes, 陈静 and 赵强 have no parent on WeChat
        BindWeiXinActivity page = next(BindWeiXinActivity.class);
        // The list page's URL carries teacher 9001, the same id that scan() uses.
        assertTrue(page.getIntent().getStringExtra("sConfirmSendUrl").endsWith("/course/html/study/wechatList.htm?appId=1400&teacherId=9001&active=2"));
        assertTrue(!qr.isShowing());
        // The send was partial: summary 1 is marked sent, and summary 2 (陈静's) is still unsent.
        assertEquals(1, server().store().byId("summaries", 1).get("sent").getAsInt());
        assertEquals(0, server().store().byId("summaries", 2).get("sent").getAsInt());
    }

    @Test
    public void allParentsBoundSendsAtOnceAndAnEmptyBadgeSendsNothing() throws Exception {
        // Binding parents 2005 and 2004 and marking summary 2 as already sent leaves no report
        // without a bound parent, so after the scan the send finishes with a toast instead of
        // opening the list page.
        for (long id : new long[]{2005, 2004}) {
            server().store().byId("parents", id).addProperty("wechatBound", 1);
        }
        server().store().byId("summaries", 2).addProperty("sent", 1);   // 陈静 has no parents at all
        main = tabTwo();
        main.findViewById(R.id.warning_manager_ll).performClick();
        qrDialog();
        scan();
        waitUntil(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        // With every report sent, the badge is hidden as INVISIBLE, and a second tap only shows a
        // toast.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.manager_num_tv).getVisibility());
        assertEquals(1, server().store().byId("summaries", 4).get("sent").getAsInt());
        pause();
        main.findViewById(R.id.warning_manager_ll).performClick();
        assertEquals("无学情发送!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChangedStudentReloadsTheList() {
        ListView list = students();
        // Position 3 is 李华 because position 0 is the C header, 1 is 陈静 and 2 is the L header.
        list.performItemClick(null, 3, 3);   // 李华
        // The started intent is kept so that the result can be delivered against the same request.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        server().store().byId("students", 1002).addProperty("classify", 3);   // as his screen's classify pick does
        // The store was changed directly, so 学习中 appears only if result code 101 makes tab 2 load
        // its list again from the server.
        shadowOf(main).receiveResult(request, 101, null);
        waitUntil(() -> texts(list).contains("李华\n学习中"));
    }
}
