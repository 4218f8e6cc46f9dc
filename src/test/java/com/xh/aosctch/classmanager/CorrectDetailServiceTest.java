/*
 * Checks the stroke-upload path end to end. The test builds CorrectDetailService and registers its
 * binder with the shadow application, so the correction detail binds to that same instance. It
 * then writes a stroke file for one stored answer and queues an UploadStrokeTask through the
 * binder. It waits until the answer is marked uploaded and fetches the URL the answer took to
 * compare the bytes with the file.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.classmanager.service.CorrectDetailService;
import com.xh.aosctch.classmanager.service.ICorrectDetailService;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.dao.TCorrectAnswerDao;
import com.xh.common.threadpool.runnable.UploadStrokeTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

/**
 * The stroke-upload service: the correction detail binds CorrectDetailService; a teacher stroke file queued
 * through it (UploadStrokeTask on CorrectThreadPool) is uploaded in the background and the answer takes its URL.
 */
public class CorrectDetailServiceTest extends HomeworkPath {

    @Test
    public void queuedStrokeUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created by Robolectric and its binder taken straight from onBind.
        IBinder binder = Robolectric.setupService(CorrectDetailService.class).onBind(null);
        // what the system hands a client that binds the service
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CorrectDetailService.class), binder);
        openDetail(openCorrection("一元一次方程"), 1);
        // Opening the detail must leave exactly one bound connection.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        TCorrectAnswerDao answers = DBUtil.getTCorrectAnswerDao(501, 5011, null);
        // The stored answer of student 1005 to topic 7004; get(0) throws if the detail screen
        // stored none.
        TCorrectAnswerEntity answer = answers.queryAllByHoIdHoIndexAndStudentId(7004, 0, 0, 1005).get(0);
        File stroke = new File(app.getCacheDir(), "stroke-1005-7004.txt");
        // The exact content is read back from the server at the end.
        Files.write(stroke.toPath(), "600,400&10,10;50,50".getBytes(StandardCharsets.UTF_8));
        // The task uploads the file this local path names.
        answer.setCa_local_tea_path(stroke.getPath());
        ((ICorrectDetailService) binder).addUploadStrokeRunnable(new UploadStrokeTask(answer, answers));

        // An upload status of 1 marks the upload as finished; the task runs on a pool thread, so
        // the test polls.
        waitUntil(() -> answer.getCa_local_upload_status() == 1);
        // The message argument prints the actual URL if it is not served under the fake server's
        // "/files/".
        assertTrue(answer.getCa_tea_correct(), answer.getCa_tea_correct().startsWith(server().getBaseUrl() + "/files/"));
        // The "\\A" delimiter makes the Scanner return the whole stream as one token.
        try (InputStream in = new URL(answer.getCa_tea_correct()).openStream()) {
            assertEquals("600,400&10,10;50,50", new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
    }
}
