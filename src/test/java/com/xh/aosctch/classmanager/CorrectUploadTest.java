/*
 * Marks the answer of student 1005 right, then uploads from the correction screen's header. It
 * waits for the success toast and for the uncorrected tab to empty. The test then checks on the
 * server that both of the student's answers are corrected, that the written one is now right, and
 * that the stored teacher-minute file holds the student's strokes.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The corrections uploaded: the stroke files, then batch-ratify; the lists change. */
public class CorrectUploadTest extends HomeworkPath {

    @Test
    public void uploadMovesTheStudentToCorrected() throws Exception {
        CorrectTopicActivity correct = openCorrection("一元一次方程");
        // Opening the detail and marking creates the local changes that the upload sends.
        markHerAnswerRight(openDetail(correct, 1));

        correct.findViewById(R.id.head_right_upload_tv).performClick();
        waitUntil(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The uncorrected tab becomes empty only after the lists reload from the server.
        waitUntil(() -> texts(correct.getWindow().getDecorView()).contains("暂无数据"));
        // The student moves from uncorrected to corrected, so the counts go from 1 and 1 to 0 and
        // 2.
        assertTrue(texts(correct.getWindow().getDecorView()).startsWith("未批改(0)\n已批改(2)\n"));
        // the server: 陈静's answers corrected, the written one now right; her teacher strokes kept
        JsonObject written = server().store().byId("answers", 4);
        assertEquals(1, written.get("corrected").getAsInt());
        assertEquals(1, written.get("right").getAsInt());
        assertEquals(1, server().store().byId("answers", 3).get("corrected").getAsInt());
        // One minute record is stored; its teacherMinute URL serves the uploaded stroke file.
        JsonObject minute = server().store().all("minutes").get(0);
        assertEquals(1005, minute.get("studentId").getAsInt());
        try (InputStream in = new URL(minute.get("teacherMinute").getAsString()).openStream()) {
            String strokes = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // The file is JSON carrying the student id and a teacherStrokeStr field.
            assertTrue(strokes, strokes.contains("\"ca_student_id\":1005") && strokes.contains("\"teacherStrokeStr\":\""));
        }
    }
}
