package com.xh.aosctch.classmanager;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicActivity;
import com.xh.aosctch.classmanager.ui.impl.CorrectTopicDetailActivity;
import com.xh.aosctch.classmanager.ui.impl.HomeWorkListActivity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.questiontype.QTQuestionView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The way from the start to the homework screens: tab 1's "作业列表" (HomeWorkListActivity), a lesson's correction
 * (CorrectTopicActivity) and one topic's correction by student (CorrectTopicDetailActivity); taps and pen strokes
 * on a question view.
 */
public abstract class HomeworkPath extends LessonPath {

    /** The homework lists, the uncorrected lessons shown. */
    protected HomeWorkListActivity openHomeworkList() {
        MainActivity main = startApp();
        main.findViewById(R.id.homework_list_rl).performClick();
        HomeWorkListActivity list = next(HomeWorkListActivity.class);
        ListView lessons = inner(list.findViewById(R.id.lv_correct_topic));
        waitUntil(() -> lessons.getChildCount() > 1);
        return list;
    }

    /** Taps the uncorrected lesson that shows name; the app downloads and unpacks its package, then opens its correction. */
    protected CorrectTopicActivity openCorrection(String name) {
        HomeWorkListActivity list = openHomeworkList();
        clickRow(inner(list.findViewById(R.id.lv_correct_topic)), name);
        CorrectTopicActivity correct = next(CorrectTopicActivity.class);
        ListView topics = correct.findViewById(R.id.correct_topic_lv);
        waitUntil(() -> topics.getChildCount() > 0);
        return correct;
    }

    /** The detail of the topic shown at position: a tap on its statistics line. */
    protected CorrectTopicDetailActivity openDetail(CorrectTopicActivity correct, int position) {
        QTQuestionView topic = question(correct.findViewById(R.id.correct_topic_lv), position);
        pause();
        tap(topic, line(topic, "第1空"));
        CorrectTopicDetailActivity detail = next(CorrectTopicDetailActivity.class);
        idle();
        return detail;
    }

    /** In the detail of 陈静's written answer (topic 2 of lesson 1): wrong turned right, a tick on it, the detail closed. */
    protected void markHerAnswerRight(CorrectTopicDetailActivity detail) {
        QTQuestionView answers = detail.findViewById(R.id.qt_question_view);
        tap(answers, mark(answers, 0));
        write(answers, box(answers, 0));
        pause();
        detail.findViewById(R.id.correct_toolbar_back).performClick();
        waitUntil(detail::isFinishing);
    }

    protected static QTQuestionView question(ListView list, int position) {
        return (QTQuestionView) list.getChildAt(position).findViewById(R.id.qt_question_view);
    }

    /** The lines the question view shows, one a line. */
    protected static String lines(QTQuestionView view) {
        StringBuilder out = new StringBuilder();
        for (Object line : (List<?>) field(view, "mLines")) {
            out.append(field(line, "text")).append('\n');
        }
        return out.toString();
    }

    /** The area of the first line that starts with prefix. */
    protected static RectF line(QTQuestionView view, String prefix) {
        for (Object line : (List<?>) field(view, "mLines")) {
            if (((String) field(line, "text")).startsWith(prefix)) {
                float x = (float) field(line, "x");
                float top = (float) field(line, "top");
                return new RectF(x, top, x + 4, top + 4);
            }
        }
        throw new AssertionError("no line " + prefix + " in\n" + lines(view));
    }

    /** The right/wrong mark of the answer shown at index. */
    private static RectF mark(QTQuestionView view, int index) {
        return (RectF) field(((List<?>) field(view, "mAnswers")).get(index), "mark");
    }

    /** The box of the answer shown at index. */
    private static RectF box(QTQuestionView view, int index) {
        return (RectF) field(((List<?>) field(view, "mAnswers")).get(index), "box");
    }

    protected static void tap(View view, RectF area) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0));
    }

    /** A pen stroke from the area's top left: (10,10) (40,30) (70,12) from its corner. */
    protected static void write(View view, RectF area) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, area.left + 10, area.top + 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, area.left + 40, area.top + 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, area.left + 70, area.top + 12, 0));
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
