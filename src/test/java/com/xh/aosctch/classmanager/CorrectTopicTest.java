/*
 * Covers a lesson's correction screen: its uncorrected and corrected tabs with per-topic
 * right/wrong counts, and writing on a stem. Switching tabs saves that writing for upload. Two
 * further tests check the lesson package. A good package leaves the exam file and its problem and
 * node tables filled. A missing package ends on a download-failure dialog and the screen is never
 * started.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.classmanager.ui.impl.HomeWorkListActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.db.homework.DaoFactory;
import com.xh.common.util.FilePathUtil;
import com.xh.questiontype.QTQuestionView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** A lesson's correction: its two lists and per-topic statistics, writing on a stem; the lesson package. */
public class CorrectTopicTest extends HomeworkPath {

    @Test
    public void uncorrectedAndCorrectedLists() {
        CorrectTopicActivity correct = openCorrection("一元一次方程");
        ListView topics = correct.findViewById(R.id.correct_topic_lv);
        // 陈静 uncorrected (chose C, wrong), 张小明 corrected; one student a page
        assertEquals("未批改(1)\n已批改(1)\n上传\n全部\n主观题\n1 / 1\n1/2\n讲解\n2/2\n", texts(correct.getWindow().getDecorView()));
        assertEquals("<p>方程 x/2=4 的解是？ A.2 B.8 C.6 D.4</p>\n第1空  对0  错1  共1\n陈静  第1空\nC\n", lines(question(topics, 0)));
        QTQuestionView stem = question(topics, 1);
        // write() draws a stroke on the stem line that starts with "<p>解方程".
        write(stem, line(stem, "<p>解方程"));   // the pen is on: a comment on the stem

        pause();
        correct.findViewById(R.id.correct_already_corrected_btn).performClick();
        // the switch saved the stem's writing (the server's comment and the new stroke) to be uploaded
        List<TCorrectStemEntity> toUpload = DBUtil.getTCorrectStemDao(501, 5011, null).getCorrectedDataByStemCorrect(5011);
        assertEquals(1, toUpload.size());
        assertEquals(7004, toUpload.get(0).getCs_topic_id());
        // The stored string keeps the server's stroke "600,400&20,20;80,20" and appends "&" and
        // the new stroke of three number pairs.
        assertTrue(toUpload.get(0).getCs_stem_correct(), toUpload.get(0).getCs_stem_correct().matches("600,400&20,20;80,20&\\d+,\\d+;\\d+,\\d+;\\d+,\\d+"));

        // The corrected tab fills in asynchronously, so the test waits for the corrected student
        // to appear.
        waitUntil(() -> lines(question(topics, 0)).contains("张小明"));
        // Without DOTALL the pattern removes only the first line, the question stem ending in
        // "</p>", leaving the counts and answers.
        assertEquals("第1空  对1  错0  共1\n张小明  第1空\nB\n", lines(question(topics, 0)).replaceFirst("^.*</p>\n", ""));
        assertEquals("第1空  对0  错1  共1\n", lines(question(topics, 1)).replaceFirst("^.*</p>\n", ""));
    }

    @Test
    public void lessonPackageUnpacked() {
        CorrectTopicActivity correct = openCorrection("一元一次方程");
        assertTrue(correct.getWindow() != null);
        // The downloaded package must leave the exam file at its full path.
        assertTrue(new File(FilePathUtil.getFullExamPath(501, 5011)).isFile());
        // Problem.Content decoded, as the server holds it
        assertEquals(server().store().byId("topics", 7004).get("content").getAsString(),
                DaoFactory.getProblemDao(501, 5011).querProblemByWorkId(7004).getProblemEntity().getHwContent());
        // The node's stored path is the server's file URL itself, not a local copy.
        assertEquals(server().getBaseUrl() + "/files/node-50111.cwp", DaoFactory.getNodeDao(501, 5011).queryLocalPathByNodeId(50111));
    }

    @Test
    public void lessonPackageMissing() {
        // Points lesson 5011's package at a file the server does not have.
        server().store().byId("lessons", 5011).addProperty("package", "file:hw-none.zip");
        HomeWorkListActivity list = openHomeworkList();
        clickRow(inner(list.findViewById(R.id.lv_correct_topic)), "一元一次方程");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下载失败!"));
        // No activity was started, so the correction screen never opened after the failed
        // download.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
