/*
 * Checks one student's monitoring screen, reached through the inherited lesson path, against the
 * test server's store. It covers the shown lines, the node states, and the contact dialog, whose
 * first-choice change is written back to the store. It also covers the homework link. A second
 * test adds store records before opening, to change one node's icon.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.CheckStuHomeworkActivity;
import com.xh.aosctch.classmanager.ui.impl.StudentSpeakInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 张小明's monitoring of lesson 5012 (node 1 done, node 2 under way, homework given), his contacts. */
public class StudentSpeakInfoTest extends LessonPath {

    @Test
    public void monitoringContactsAndHomework() {
        StudentSpeakInfoActivity info = openMonitoring();
        String shown = texts(info.getWindow().getDecorView());
        // The screen's text is the failure message, so a mismatch shows what was displayed.
        assertTrue(shown, shown.startsWith("返回\n张小明\n基本信息 第一中学八年级\n已签到\n"));
        assertTrue(shown, shown.contains("联系人\n07:20\n课堂监听\n作业\n09:00\n上课中\n作业\n练习 2题\n"));
        // The lesson has two nodes here, so the third node's layout stays hidden.
        assertEquals(View.GONE, info.findViewById(R.id.item_monitor_listen_third_layout).getVisibility());
        info.findViewById(R.id.item_monitor_listen_first_state_tv).performClick();   // node 1 has no courseware
        assertEquals("课件地址出错！", ShadowToast.getTextOfLatestToast());
        pause();

        info.findViewById(R.id.student_speak_detail_contact_tv).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("妈妈"));
        View contacts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("首选\n妈妈\n13700001001\n爸爸\n13600001001\n", texts(contacts));
        pause();
        // Child 1 of the contact layout is the second contact row, the father's while the mother
        // is still first.
        View fatherRow = ((ViewGroup) contacts.findViewById(R.id.dialog_contact_layout)).getChildAt(1);
        fatherRow.findViewById(R.id.dialog_contact_first_img).performClick();   // father first
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("首选\n爸爸"));
        // The choice is saved: student 1001's firstPhone in the store becomes 1.
        assertEquals(1, server().store().byId("students", 1001).get("firstPhone").getAsInt());
        ShadowDialog.getLatestDialog().dismiss();

        pause();
        info.findViewById(R.id.student_speak_detail_homework_tv).performClick();
        // next fails unless the homework screen was started.
        next(CheckStuHomeworkActivity.class);
    }

    /** Node 1, done, with four wrong answers: the icons go up to three wrong, so it shows none. */
    @Test
    public void nodeWithFourWrongAnswers() {
        for (int i = 0; i < 4; i++) {
            // Each copy of topic 7011 and answer 6 loses its id, so the store assigns a new one.
            // The answer is then pointed at the new topic, giving the node four more wrong
            // answers.
            JsonObject topic = server().store().byId("topics", 7011).deepCopy();
            topic.remove("id");
            JsonObject answer = server().store().byId("answers", 6).deepCopy();
            answer.remove("id");
            answer.addProperty("topicId", server().store().add("topics", topic).get("id").getAsLong());
            server().store().add("answers", answer);
        }
        StudentSpeakInfoActivity info = openMonitoring();
        assertTrue(texts(info.getWindow().getDecorView()).contains("上课中"));
        // Index 1 of getCompoundDrawables is the top drawable, so null means no wrong-count icon
        // is drawn.
        assertNull(((TextView) info.findViewById(R.id.item_monitor_work_first_state_tv)).getCompoundDrawables()[1]);
    }
}
