/*
 * Walks the question area from enrollment tab two through the test server. It filters open and
 * closed questions, searches by name, opens a thread, and replies to and closes it. Each step
 * waits for the list or thread to reload, and checks the store where the app writes. The thread
 * screen's result is forwarded to the list by hand, so the list reloads.
 */
package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.AskAreaActivity;
import com.xh.aosctch.enroll.ui.impl.AskInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Questions by status and name, one thread read, an empty and a real reply, the question closed. */
@Config(qualifiers = "w800dp-h1280dp")
public class AskAreaTest extends EnrollPath {

    @Test
    public void searchReadReplyAndClose() {
        tap(tabTwo().findViewById(R.id.enroll_ask_area_tv));
        AskAreaActivity area = next(AskAreaActivity.class);
        View list = area.findViewById(R.id.enroll_ask_lv);
        // open questions: 张小明's and 陈静's
        waitUntil(() -> texts(list).contains("陈静") && texts(list).contains("张小明"));
        // Closed questions are left out of the default list.
        assertFalse(texts(list).contains("赵强"));

        pause();
        // The closed filter swaps the rows: the closed question appears and the open ones go.
        area.findViewById(R.id.enroll_ask_is_deal_btn).performClick();
        waitUntil(() -> texts(list).contains("赵强") && !texts(list).contains("陈静"));
        pause();
        area.findViewById(R.id.enroll_ask_not_deal_btn).performClick();
        waitUntil(() -> texts(list).contains("陈静"));
        pause();
        ((EditText) area.findViewById(R.id.enroll_ask_search_et)).setText("陈");
        // The search runs on the tap, not on typing, and keeps only rows whose name holds the
        // typed character.
        area.findViewById(R.id.enroll_ask_search_txt).performClick();
        waitUntil(() -> !texts(list).contains("张小明"));
        assertTrue(texts(list).contains("陈静"));

        // After the search the one row left opens its thread.
        list.findViewById(R.id.list_ask_layout).performClick();
        AskInfoActivity info = next(AskInfoActivity.class);
        View thread = info.findViewById(R.id.ask_answer_lv);
        waitUntil(() -> texts(thread).contains("移项后符号怎么变？"));
        assertTrue(texts(thread).contains("陈静"));

        pause();
        info.findViewById(R.id.ask_answer_send).performClick();
        // An empty reply is refused at once with a toast, so no wait is needed.
        assertEquals("请输入文字！", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) info.findViewById(R.id.ask_answer_input_et)).setText("移项要变号");
        info.findViewById(R.id.ask_answer_send).performClick();
        waitUntil(() -> texts(thread).contains("移项要变号"));
        assertTrue(texts(thread).contains("王老师"));
        JsonObject ask = server().store().byId("asks", 3);
        // The reply is appended to question 3's messages in the store, making two.
        assertEquals(2, ask.getAsJsonArray("messages").size());

        pause();
        find(info.getWindow().getDecorView(), "关闭答疑").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定关闭此问答？"));
        confirm.findViewById(R.id.dialog_sure_btn).performClick();
        waitUntil(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        // Closing sets the question's stored status to 0.
        assertEquals(0, ask.get("status").getAsInt());

        info.onBackPressed();
        // The result is handed back by hand with no data intent, and the list reloads without the
        // closed question.
        shadowOf(area).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), null);
        idle();
        assertFalse(texts(list).contains("陈静"));
    }
}
