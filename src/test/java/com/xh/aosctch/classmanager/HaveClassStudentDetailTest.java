/*
 * Drives the lesson-students screen of the started session against the test server's store. Each
 * test opens it through the inherited path and acts on its list, voice popup, intro dialog or
 * message buttons. It then checks both what the screen shows and what the store received. Store
 * records are edited before a refresh, or before the screen opens, to steer what the app loads.
 * Results of screens it starts are fed back by hand. The media player is stubbed before every
 * test, so each recorded or downloaded file reports a fixed length.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.HaveClassStudentDetailActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.manager.MediaManager;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.util.FilePathUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The students of lesson 5012 in the session under way, its voice summary, intro and group message. */
public class HaveClassStudentDetailTest extends LessonPath {

    /** The device's player knows every file it is given as three seconds of sound. */
    @Before
    public void player() {
        // MediaInfo takes the duration and the preparation delay in milliseconds, so every source
        // is ready at once and lasts 3000 ms, which the screens later show as 00:03.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @Test
    public void lessonStudentsAndRefresh() {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        ListView list = lesson.findViewById(R.id.my_class_student_detail_list);
        // The header count agrees with the three rows the opening path waits for before returning.
        assertTrue(texts(lesson.getWindow().getDecorView()).contains("共3人"));
        assertEquals("B\n张小明\n已到\n电话\n", texts(row(list, "张小明")));
        assertEquals("C\n陈静(调)\n未到\n电话\n", texts(row(list, "陈静")));
        assertEquals(View.VISIBLE, row(list, "张小明").findViewById(R.id.item_class_student_detail_listen_point2).getVisibility());

        // Only the store changes here: student 1004 in lesson 5012 gets sign-in value 2. The
        // screen keeps the old state until the header's refresh image reloads the list, which is
        // why the wait follows the click and not the edit.
        for (JsonObject s : server().store().all("studies")) {   // 赵强 signs in late
            if (s.get("studentId").getAsInt() == 1004 && s.get("lessonId").getAsInt() == 5012) {
                s.addProperty("signIn", 2);
            }
        }
        pause();
        lesson.findViewById(R.id.head_widget_right_after_img).performClick();
        waitUntil(() -> texts(row(list, "赵强")).contains("迟到"));
    }

    @Test
    public void playTheVoiceSummary() throws Exception {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        // Before any recording, the summary shows the stored length of twenty seconds, not the
        // stubbed three seconds.
        assertEquals("00:20", texts(lesson.findViewById(R.id.my_class_student_detail_layout_voice)).trim());
        lesson.findViewById(R.id.my_class_student_detail_voice).performClick();
        waitUntil(() -> MediaManager.getInstance().isPlaying());
        // The download lands at the path FilePathUtil derives from the file's URL. Reading it back
        // proves the bytes the server served were saved whole by the time playback began.
        File saved = new File(FilePathUtil.getVoicePathFromUrl(server().getBaseUrl() + "/files/voice-802-5012.amr"));
        assertEquals("#!AMR voice summary 802/5012", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void recordChooseAndSendAVoice() throws Exception {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        View popup = openVoices(lesson);
        pause();
        popup.findViewById(R.id.dialog_edit_voice_send).performClick();
        idle();
        // Sending with no recording is refused with a dialog, not a toast, so the latest dialog's
        // text is read.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先录制音频文件！"));

        record(popup);
        // 00:03 is the stubbed 3000 ms duration of the file just recorded.
        assertTrue(texts(popup).contains("00:03"));
        // Chooses the first voice slot, so the send has a selected recording.
        popup.findViewById(R.id.dialog_edit_voice1).findViewById(R.id.voice_radio_button).performClick();
        pause();
        popup.findViewById(R.id.dialog_edit_voice_send).performClick();
        waitUntil(() -> "音频上传成功!".equals(ShadowToast.getTextOfLatestToast()));

        // Index 2 is the third stored voice, the one this upload added. Its duration is kept in
        // whole seconds, so 3000 ms gives 3, and its file URL points into the server's files area.
        JsonObject voice = server().store().all("voices").get(2);
        assertEquals(3, voice.get("duration").getAsInt());
        assertTrue(voice.get("file").getAsString().startsWith(server().getBaseUrl() + "/files/"));
        // After the upload, the lesson's summary shows the new voice's length in place of 00:20.
        assertEquals("00:03", texts(lesson.findViewById(R.id.my_class_student_detail_layout_voice)).trim());
    }

    /** A press too short to give a second of sound leaves the voice recorded before it sendable. */
    @Test
    public void aTooShortRecordingKeepsSendOn() throws Exception {
        View popup = openVoices(openLessonStudents());
        record(popup);
        pause();
        // From here each file reports 300 ms, under one second, so the second press yields no
        // usable voice even though it is held as long as the first.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        record(popup);
        // Send stays clickable because the first three-second recording is still there to send.
        assertTrue(popup.findViewById(R.id.dialog_edit_voice_send).isClickable());
    }

    /** The voice popup of the lesson's students screen. */
    private View openVoices(HaveClassStudentDetailActivity lesson) {
        lesson.findViewById(R.id.my_class_student_detail_edit_voices).performClick();
        idle();
        // The voice editor is a popup window, not a dialog, so it is fetched from the
        // application's shadow as its latest popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A press on the popup's record button while the microphone hears the teacher. */
    private void record(View popup) throws IOException {
        View record = popup.findViewById(R.id.dialog_edit_voice_pass_to_speak);
        long t = SystemClock.uptimeMillis();
        // Down and up share one down time and are 3000 ms apart, a held press matching the stubbed
        // duration.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // the microphone's sound lands in the recorder's file
        Files.write(new File(MediaManager.getInstance().getFileName()).toPath(), "#!AMR teacher".getBytes(StandardCharsets.UTF_8));
        // The release comes only after the file is written, so the recording it ends has known
        // bytes.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    @Test
    public void lessonIntro() {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        lesson.findViewById(R.id.my_class_student_detail_local_say_info).performClick();
        idle();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        String shown = texts(intro.getWindow().getDecorView());
        // The intro dialog names the lesson and shows the intro text exactly as stored for lesson
        // 5012.
        assertTrue(shown.contains("二元一次方程组"));
        assertTrue(shown.contains(server().store().byId("lessons", 5012).get("intro").getAsString()));
    }

    @Test
    public void textTheGuardiansAndNameWhoHasNone() {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        lesson.findViewById(R.id.my_class_student_select_all_layout).performClick();
        idle();
        lesson.findViewById(R.id.my_class_student_detail_send_envelop).performClick();
        // The intent is peeked, not consumed, before next takes the started screen, so it can be
        // handed back with the result further down.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SendMsgActivity send = next(SendMsgActivity.class);
        ((EditText) send.findViewById(R.id.send_msg_content_et)).setText("今晚复习消元法");
        pause();
        send.findViewById(R.id.send_msg_btn).performClick();
        waitUntil(send::isFinishing);
        // All three students are selected, but only two texts are stored, one per student with a
        // guardian number.
        assertEquals(2, server().store().all("sms").size());   // 陈静 has no number
        // Robolectric does not deliver a finished screen's result by itself. The code and intent
        // are passed to the lesson, which then reports the student who was left out.
        shadowOf(lesson).receiveResult(asked, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("陈静 同学未添加监护人号码"));
    }

    /** 张小明's first number is his mother's landline: the text goes to his father's mobile. */
    @Test
    public void textGoesToAMobileWhenTheFirstNumberIsALandline() {
        // Changed before the screen opens, so the student the app loads already carries the
        // landline.
        server().store().byId("students", 1001).addProperty("motherPhone", "010-62552288");
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        lesson.findViewById(R.id.my_class_student_select_all_layout).performClick();
        idle();
        lesson.findViewById(R.id.my_class_student_detail_send_envelop).performClick();
        SendMsgActivity send = next(SendMsgActivity.class);
        ((EditText) send.findViewById(R.id.send_msg_content_et)).setText("今晚复习消元法");
        pause();
        send.findViewById(R.id.send_msg_btn).performClick();
        waitUntil(send::isFinishing);
        // The text for student 1001 is found under the mobile number 13600001001.
        assertEquals(1, server().store().where("sms", m -> "13600001001".equals(m.get("phone").getAsString())).size());
    }

    @Test
    public void messageTheSelectedStudents() {
        HaveClassStudentDetailActivity lesson = openLessonStudents();
        lesson.findViewById(R.id.my_class_student_select_all_layout).performClick();
        idle();
        lesson.findViewById(R.id.my_class_student_detail_send_xy).performClick();
        SendXYActivity xy = next(SendXYActivity.class);
        // The message screen lists the selected students' names joined by commas, in row order.
        assertTrue(texts(xy.getWindow().getDecorView()).contains("张小明,赵强,陈静"));
        ((EditText) xy.findViewById(R.id.myclass_xy_input)).setText("今晚复习消元法");
        xy.findViewById(R.id.myclass_xy_send).performClick();
        waitUntil(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Three stored messages carry the typed content, one for each selected student.
        assertEquals(3, server().store().where("messages", m -> "今晚复习消元法".equals(m.get("content").getAsString())).size());
    }
}
