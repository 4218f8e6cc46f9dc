/*
 * Opens the correction of one lesson, then the detail of its second topic. The first test marks
 * the answer of student 1005 right by way of markHerAnswerRight and checks the stored answer, its
 * strokes and the upload flag of the student's record. The second test taps next and previous on
 * that topic and checks the toast each one shows.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicDetailActivity;
import com.xh.common.db.dao.DBUtil;
import com.xh.questiontype.QTQuestionView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One topic corrected student by student: right or wrong, handwriting, previous / next. */
public class CorrectTopicDetailTest extends HomeworkPath {

    @Test
    public void markAndWriteOnAnAnswer() {
        CorrectTopicActivity correct = openCorrection("一元一次方程");
        CorrectTopicDetailActivity detail = openDetail(correct, 1);
        QTQuestionView answers = detail.findViewById(R.id.qt_question_view);
        // topic 2 of 2: 陈静's written answer, marked wrong
        assertEquals("2/2", ((android.widget.TextView) detail.findViewById(R.id.correct_topic_number)).getText().toString());
        // endsWith keeps the question text out of the check; the message prints all lines on
        // failure.
        assertTrue(lines(answers), lines(answers).endsWith("第1空  对0  错1  共1\n陈静  第1空\n"));
        markHerAnswerRight(detail);
        // The local answer row for topic 7004 and student 1005 holds the right mark and the upload
        // status 1.
        List<TCorrectAnswerEntity> saved = DBUtil.getTCorrectAnswerDao(501, 5011, null).queryAllByHoIdHoIndexAndStudentId(7004, 0, 0, 1005);
        assertEquals(1, saved.get(0).getCa_is_right());
        assertEquals(1, saved.get(0).getCa_local_upload_status());
        // The stroke string must be a number pair, "&", then three number pairs separated by ";".
        assertTrue(saved.get(0).getTeacherStrokeStr(), saved.get(0).getTeacherStrokeStr().matches("\\d+,\\d+&\\d+,\\d+;\\d+,\\d+;\\d+,\\d+"));
        // her strokes are to be uploaded
        assertEquals(1, DBUtil.getTCorrcetMinuteEntityDao(501, 5011, null).queryBySayIdAndStudentId(5011, 1005).getIsNeedUpload());
    }

    /** The only written topic: no next one, and only a choice topic before it. */
    @Test
    public void previousAndNextTopic() {
        // The topic at index 1 is the last one and the only written one, so both directions are
        // refused with a toast.
        CorrectTopicDetailActivity detail = openDetail(openCorrection("一元一次方程"), 1);
        pause();
        detail.findViewById(R.id.correct_toolbar_next_btn).performClick();
        waitUntil(() -> "无下一题!".equals(ShadowToast.getTextOfLatestToast()));
        pause();
        detail.findViewById(R.id.correct_toolbar_last_btn).performClick();
        // The earlier topic is a choice topic, which this screen refuses to switch to.
        waitUntil(() -> "此题之前均为选择题，不可切换!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
