/*
 * Drives the third tab's conversation list and a single conversation against the test server's
 * stored messages. openTab starts the app, taps tab 3 and waits until the conversations have
 * loaded. It keeps the main activity in mMain, which later assertions read for the tab badge, the
 * search box and the list. openConversation builds on openTab: it clicks the row of student 1001
 * and waits until that thread is shown. Tests then compare the shown text, the red dots, the
 * "new_xy_msg" value in AppConfig and the messages held in the server store.
 */
package com.xh.aosctch.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.base.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tab 3's conversations and one conversation (SendXYActivity). */
public class ResponseTest extends AppTest {

    /**
     * Set only by openTab, so any test that reads it must first call openTab or openConversation.
     */
    private MainActivity mMain;

    /** Tab 3, once its conversations are shown. */
    private PullToRefreshListView openTab() {
        mMain = startApp();
        mMain.findViewById(R.id.tab_three_rl).performClick();
        idle();
        PullToRefreshListView list = mMain.findViewById(R.id.lv_response_list);
        // The wait ends only once the latest message of the first conversation is shown, so later
        // assertions never see a half-loaded list.
        waitUntil(() -> texts(list).contains("明白了，谢谢老师！"));
        return list;
    }

    /** The shown row of the student with this name. */
    private static View conversation(View list, String name) {
        // getTouchables yields only views that can take a touch and are laid out, so a row
        // scrolled out of view is not found. The error then carries the whole list text to show
        // what was on screen.
        for (View v : list.getTouchables()) {
            if (v.getId() == R.id.item_xy_layout_stu
                    && ((TextView) v.findViewById(R.id.item_xy_stu_name)).getText().toString().equals(name)) {
                return v;
            }
        }
        throw new AssertionError("no row " + name + " in\n" + texts(list));
    }

    private static boolean dot(View list, String name) {
        // An INVISIBLE or GONE red point both count as no dot, and a missing row throws through
        // conversation.
        return conversation(list, name).findViewById(R.id.item_xy_profile_red_point).getVisibility() == View.VISIBLE;
    }

    /** The first shown view with this id under root. */
    private static View shown(View root, int id) {
        // Only clickable or long-clickable views are searched, and the first one in traversal
        // order wins, so tests reach the first bubble or avatar of a kind.
        for (View v : root.getTouchables()) {
            if (v.getId() == id) {
                return v;
            }
        }
        throw new AssertionError("none shown");
    }

    /** SendXYActivity for 张小明, opened from his row, once his messages are shown. */
    private SendXYActivity openConversation() {
        PullToRefreshListView list = openTab();
        conversation(list, "张小明").performClick();
        SendXYActivity chat = next(SendXYActivity.class);
        waitUntil(() -> texts(chat.findViewById(R.id.list_view)).contains("明白了，谢谢老师！"));
        return chat;
    }

    @Test
    public void conversationsShowLatestMessageAndUnreadDotAndRefresh() {
        PullToRefreshListView list = openTab();
        // The list text itself is the failure message, so a wrong order shows exactly what was
        // displayed.
        assertTrue(texts(list), texts(list).startsWith("张小明\n明白了，谢谢老师！\n李华\n老师，这周的课能调到周日吗？\n赵强\n今天的课记得带练习册\n"));
        assertTrue(dot(list, "张小明") && dot(list, "李华") && !dot(list, "赵强"));
        // Two conversations have dots, and the stored count matches them at 2, which also keeps
        // the tab 3 badge visible.
        assertEquals(2, (int) AppConfig.get("new_xy_msg", 0));
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.tab_three_unread_point).getVisibility());

        // A new unread message (read 0) from student 1003 to teacher 9001, put straight into the
        // server store so that only a refresh can bring it to the list.
        JsonObject m = new JsonObject();
        m.addProperty("studentId", 1003);
        m.addProperty("senderId", 1003);
        m.addProperty("receiverId", 9001);
        m.addProperty("content", "老师，明天几点上课？");
        m.addProperty("time", "now");
        m.addProperty("read", 0);
        server().store().add("messages", m);
        // A synthetic pull-down: down at y=100, moves to 150 and 250, up at 250, all at x=50. The
        // events are 10 ms apart, so the list is dragged 150 px downward.
        int[] y = {100, 150, 250, 250};
        for (int i = 0; i < 4; i++) {
            // i=0 gives ACTION_DOWN, i=3 gives ACTION_UP, and i=1 and 2 give ACTION_MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, 50, y[i], 0));
        }
        // After the refresh, the conversation with the new message heads the list, and the stored
        // count rises from 2 to 3.
        waitUntil(() -> texts(list).startsWith("王芳\n老师，明天几点上课？\n张小明\n"));
        assertTrue(dot(list, "王芳"));
        assertEquals(3, (int) AppConfig.get("new_xy_msg", 0));
    }

    @Test
    public void searchByName() {
        PullToRefreshListView list = openTab();
        ((EditText) mMain.findViewById(R.id.et_response_search)).setText("李");
        idle();
        assertEquals("李华\n老师，这周的课能调到周日吗？\n", texts(list));
        assertEquals(View.VISIBLE, mMain.findViewById(R.id.iv_response_delete).getVisibility());
        // The delete icon stays visible while the box holds text. Clicking it clears the search,
        // restores the full list and hides the icon as INVISIBLE, not GONE.
        mMain.findViewById(R.id.iv_response_delete).performClick();
        idle();
        assertTrue(texts(list).startsWith("张小明\n明白了，谢谢老师！\n李华\n"));
        assertEquals(View.INVISIBLE, mMain.findViewById(R.id.iv_response_delete).getVisibility());
    }

    @Test
    public void openConversationShowsHistoryAndClearsDot() {
        SendXYActivity chat = openConversation();
        assertEquals("张小明\n王老师，作业第三题不会做\n先看例题2的解题思路\n张小明\n明白了，谢谢老师！\n",
                texts(chat.findViewById(R.id.list_view)).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n", ""));
        PullToRefreshListView list = mMain.findViewById(R.id.lv_response_list);
        // Opening one thread clears only that row's dot. The stored count falls from 2 to 1, and
        // exactly one message to teacher 9001 stays unread in the store.
        assertTrue(!dot(list, "张小明") && dot(list, "李华"));
        assertEquals(1, (int) AppConfig.get("new_xy_msg", 0));
        assertEquals(1, server().store().where("messages", m -> m.get("receiverId").getAsInt() == 9001
                && m.get("read").getAsInt() == 0).size());
    }

    @Test
    public void replyAppearsInTheThread() {
        SendXYActivity chat = openConversation();
        EditText input = chat.findViewById(R.id.myclass_xy_input);
        // A blank reply gets a toast before anything is sent. idle then runs what is queued before
        // the real reply is typed.
        input.setText("  ");
        chat.findViewById(R.id.myclass_xy_send).performClick();
        assertEquals("请输入文字！", ShadowToast.getTextOfLatestToast());
        idle();
        input.setText("好的，下次课再讲一遍");
        chat.findViewById(R.id.myclass_xy_send).performClick();
        // The sent reply is appended at the end of the thread, and the input is emptied. The store
        // holds exactly one copy, sent from teacher 9001 to student 1001.
        waitUntil(() -> texts(chat.findViewById(R.id.list_view)).endsWith("好的，下次课再讲一遍\n"));
        assertEquals("", input.getText().toString());
        assertEquals(1, server().store().where("messages", m -> m.get("content").getAsString().equals("好的，下次课再讲一遍")
                && m.get("receiverId").getAsInt() == 1001 && m.get("senderId").getAsInt() == 9001).size());
    }

    @Test
    public void longPressCopiesTheMessage() {
        SendXYActivity chat = openConversation();
        // The first right-hand bubble is the teacher's own message; after a long press, its text
        // is the clipboard's first item.
        shown(chat.findViewById(R.id.list_view), R.id.item_xy_right_chatcontent).performLongClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("先看例题2的解题思路", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void avatarOpensTheStudentsCourses() {
        SendXYActivity chat = openConversation();
        shown(chat.findViewById(R.id.list_view), R.id.item_xy_left_userhead).performClick();
        // getNextStartedActivity removes the recorded intent, so it can be read only once.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudentCourseListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1001, started.getIntExtra("KEY_STUDENT_ID", 0));
    }
}
