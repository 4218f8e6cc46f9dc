/*
 * Drives the absent-student list of a started session through the UI and checks each result on the
 * fake server's store. The first test flips a row's contacted state and reloads to prove the
 * change reached the server. Two tests check a row and tap the envelope: one ends on the send
 * screen, the other on a dialog for a student with no contact number. The last test opens one
 * guardian's contact dialog, first to place a call and then to send a typed text.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.AbsentStudentListActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A started session's absent students (赵强 1004, 陈静 1005 without numbers) and their guardians. */
public class AbsentStudentListTest extends LessonPath {

    @Test
    public void markContactedStaysMarked() {
        AbsentStudentListActivity absent = openAbsentStudents();
        ListView list = absent.findViewById(R.id.my_class_absent_lv);
        // texts() gives each visible text followed by a newline, so a row reads as the name, then
        // its contact state.
        assertEquals("赵强\n未联系\n", texts(row(list, "赵强")));
        // The state-change action only appears after a left swipe on the row, so the swipe must
        // come before looking it up.
        swipeLeft(row(list, "赵强"));
        View action = row(list, "赵强").findViewById(R.id.item_class_absent_change_state);
        assertTrue(action.isShown());
        action.performClick();
        waitUntil(() -> "联系状态修改成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("赵强\n已联系\n", texts(row(list, "赵强")));
        // The server's study record for student 1004 in lesson 5012 counts the change once, so a
        // single click must leave exactly 1.
        assertEquals(1, study(1004, 5012).get("touched").getAsInt());

        pause();
        // A fresh load from the server must still show the contacted state, so this checks stored
        // data rather than the row's local state.
        absent.findViewById(R.id.head_widget_right_after_img).performClick();   // reload from the server
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("赵强\n已联系\n", texts(row(list, "赵强")));
    }

    @Test
    public void textSelectedGuardians() {
        // Only student 1004 is checked, so the send screen and the one recorded message are about
        // that student alone.
        textTheChecked("赵强");
        SendMsgActivity send = next(SendMsgActivity.class);
        ListView templates = send.findViewById(R.id.send_msg_content_lv);
        // The send screen loads three message templates before one of them can be picked.
        waitUntil(() -> templates.getChildCount() == 3);
        assertTrue(texts(send.getWindow().getDecorView()).contains("赵强"));
        clickRow(templates, "未到课");
        pause();
        send.findViewById(R.id.send_msg_btn).performClick();
        waitUntil(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one message is stored, addressed to the number shown for student 1004 in the
        // contact dialog below and carrying the course name and the picked template's text.
        List<JsonObject> sms = server().store().all("sms");
        assertEquals(1, sms.size());
        assertEquals("13700001004", sms.get(0).get("phone").getAsString());
        assertEquals("八年级数学提高", sms.get(0).get("courseName").getAsString());
        assertEquals("您好，您的孩子今天未到课，请确认原因。", sms.get(0).get("content").getAsString());
    }

    @Test
    public void noNumberGetsTheNoContactDialog() {
        // The second absent student has no contact number, so the envelope leads to a dialog
        // instead of the send screen.
        textTheChecked("陈静");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("陈静 同学无联系人"));
    }

    @Test
    public void callOrTextOneGuardian() {
        // For the rest of this test the shadowed TelephonyManager reports a ready SIM.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        AbsentStudentListActivity absent = openAbsentStudents();
        ListView list = absent.findViewById(R.id.my_class_absent_lv);
        row(list, "赵强").findViewById(R.id.item_class_absent_phone).performClick();
        idle();
        View contacts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog lists one contact: its label, the relation and the number.
        assertEquals("首选\n妈妈\n13700001004\n", texts(contacts));
        contacts.findViewById(R.id.dialog_contact_father_phone).performClick();
        // getNextStartedActivity takes the recorded call intent off Robolectric's queue of started
        // activities.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700001004", call.getDataString());

        contacts.findViewById(R.id.dialog_contact_father_envelop).performClick();
        SendMsgActivity send = next(SendMsgActivity.class);
        waitUntil(() -> ((ListView) send.findViewById(R.id.send_msg_content_lv)).getChildCount() == 3);
        ((EditText) send.findViewById(R.id.send_msg_content_et)).setText("明天请准时到课。");
        pause();
        send.findViewById(R.id.send_msg_btn).performClick();
        waitUntil(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sms = server().store().all("sms").get(0);
        assertEquals("13700001004", sms.get("phone").getAsString());
        assertEquals("明天请准时到课。", sms.get("content").getAsString());
    }

    /** Checks the absent student's row and taps the envelope. */
    private void textTheChecked(String name) {
        // Shared by the two envelope tests; it opens a fresh list, checks one named row, then taps
        // the list's envelope.
        AbsentStudentListActivity absent = openAbsentStudents();
        ListView list = absent.findViewById(R.id.my_class_absent_lv);
        row(list, name).findViewById(R.id.item_class_absent_check).performClick();
        absent.findViewById(R.id.my_class_absent_envelop_iv).performClick();
    }

    /**
     * Scans every stored study and returns the first one that matches both ids. If none matches it
     * throws an AssertionError, so the test fails here instead of on a null.
     */
    private static JsonObject study(int studentId, int lessonId) {
        for (JsonObject s : server().store().all("studies")) {
            if (s.get("studentId").getAsInt() == studentId && s.get("lessonId").getAsInt() == lessonId) {
                return s;
            }
        }
        throw new AssertionError("no study");
    }
}
