/*
 * Exercises course resources opened from tab 4. It covers the CourseResActivity list with its
 * studied/not-studied switch, grade, semester, search and paging, then the detail screens of a
 * not-studied and a studied course, a lesson's nodes, their homework lists and the courseware
 * player. The private helpers chain: courseRes opens the list, openCourse clicks a course by name,
 * studiedCourse waits for a studied course's lessons, lesson taps a lesson title to reach
 * SayDetailsActivity, and homework opens a LookSayHomeworkActivity. The class-wide 2000dp height
 * is what the child-count waits count on, since they see only laid-out rows.
 */
package com.xh.aosctch.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.ListView;
import android.widget.TextView;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.other.ui.impl.MainActivity;
import com.xh.aosctch.usercenter.ui.impl.CourseResActivity;
import com.xh.aosctch.usercenter.ui.impl.CourseResDetailActivity;
import com.xh.aosctch.usercenter.ui.impl.CourseResStudyDetailActivity;
import com.xh.aosctch.usercenter.ui.impl.LookSayHomeworkActivity;
import com.xh.aosctch.usercenter.ui.impl.SayDetailsActivity;
import com.xh.common.util.FilePathUtil;
import com.xh.questiontype.QTQuestionView;
import com.xh.questiontype.bean.QTQuestionEntity;
import com.xuehai.cwpplayer.CwpPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Course resources from tab 4, a course's lessons, a lesson's nodes and homework, the courseware player. */
@Config(qualifiers = "h2000dp")
public class CourseResTest extends AppTest {

    @Test
    public void studiedOrNotFilteredSearchedAndPaged() {
        CourseResActivity res = courseRes();
        ListView lv = list(res);
        // The studied list as the adapter holds it. Only CourseResourceItemEntity items are named,
        // so other adapter items are left out.
        assertEquals("八年级数学提高,八年级英语阅读,八年级数学基础,八年级英语听说,九年级数学复习,九年级英语写作,七年级数学入门,"
                + "七年级英语词汇,八年级科学探究,九年级科学复习", names(lv));

        // The header's right text toggles to the not-studied list. Its label then reads "未学习".
        res.findViewById(R.id.head_widget_right_text).performClick();
        waitUntil(() -> names(lv).equals("七年级语文写作,九年级科学实验,七年级语文阅读"));
        assertEquals("未学习", ((TextView) res.findViewById(R.id.head_widget_right_text)).getText().toString());

        // A grade filter narrows the not-studied list from three courses to two.
        tap(textView(res, R.id.resource_grade_other_layout, "七年级"));
        waitUntil(() -> names(lv).equals("七年级语文写作,七年级语文阅读"));
        ((TextView) res.findViewById(R.id.resource_search_et)).setText("写作");
        tap(res.findViewById(R.id.resource_search_txt));
        waitUntil(() -> names(lv).equals("七年级语文写作"));

        // A pull-up asks for another page; the server has none, so a toast appears and the list
        // stays as it was.
        pullUp(res.findViewById(R.id.resource_lv));
        waitUntil(() -> "没有更多数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("七年级语文写作", names(lv));

        TextView allSemesters = (TextView) res.findViewById(R.id.resource_session_all_tv);
        // The all-semesters label opens the semester choices. Picking "下学期" empties the list, and
        // the label's tag under R.id.tag_first then reads 0.
        tap(allSemesters);
        tap(textView(res, R.id.resource_session_other_layout, "下学期"));
        waitUntil(() -> names(lv).isEmpty());
        assertEquals(0, (int) (Integer) allSemesters.getTag(R.id.tag_first));
    }

    @Test
    public void notStudiedCourseShowsLessonsAndOpensOne() {
        CourseResActivity res = courseRes();
        res.findViewById(R.id.head_widget_right_text).performClick();
        waitUntil(() -> names(list(res)).contains("七年级语文写作"));
        CourseResDetailActivity detail = openCourse(res, "七年级语文写作", CourseResDetailActivity.class);
        ListView lessons = (ListView) detail.findViewById(R.id.info_course_lv);
        waitUntil(() -> lessons.getChildCount() == 2);
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("七年级语文写作\n2讲\n语文-七年级"));
        assertTrue(shown, shown.contains("平台价：¥499.00") && shown.contains("市场价：¥699.00"));
        assertTrue(shown, shown.contains("从记叙文到议论文的写作训练。") && shown.contains("议论文写作"));

        pause();
        // The click first writes the lesson's exam package to the path built from course 503 and
        // 5031, and only then does SayDetailsActivity appear.
        lessons.performItemClick(lessons.getChildAt(0), 0, 0);
        SayDetailsActivity say = next(SayDetailsActivity.class);
        assertTrue(new File(FilePathUtil.getFullExamPath(503, 5031)).exists());
        waitUntil(() -> texts(say.getWindow().getDecorView()).contains("本讲重点：细节描写"));
    }

    /** A price with cents on a phone that writes a decimal comma; the market price is the one struck through. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void pricesWithCentsUnderADecimalCommaLocale() {
        // 49950 is stored as hundredths and shown as 499,50, with the comma that the de-DE locale
        // uses as its decimal separator.
        server().store().byId("courses", 503).addProperty("price", 49950);
        CourseResActivity res = courseRes();
        res.findViewById(R.id.head_widget_right_text).performClick();
        waitUntil(() -> names(list(res)).contains("七年级语文写作"));
        CourseResDetailActivity detail = openCourse(res, "七年级语文写作", CourseResDetailActivity.class);
        TextView price = (TextView) detail.findViewById(R.id.price_tv);
        TextView market = (TextView) detail.findViewById(R.id.market_price_tv);
        assertEquals("平台价：¥499,50", price.getText().toString());
        // Masking with STRIKE_THRU_TEXT_FLAG checks just that bit: it is 0 for the platform price
        // and set for the market price.
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void studiedCourseShowsLessonStatsAndIntro() {
        CourseResStudyDetailActivity study = studiedCourse("八年级数学提高");
        String first = texts(((ListView) study.findViewById(R.id.info_course_lv)).getChildAt(0));
        // The first lesson row reads: title, duration, size and "简介". Then, for each of A, B and
        // C, a 1 and six per-person tallies follow. The second row has no such block, so its text
        // ends at "简介".
        assertTrue(first, first.startsWith("第1讲 一元一次方程\n40:00\n3.2M\n简介\n"));
        assertTrue(first, first.contains("A\n1\n0人\n0人\n0人\n0人\n0人\n0人\nB\n1\n0人\n1人\n0人\n1人\n0人\n0人\nC\n1\n0人\n0人\n1人\n0人\n1人\n0人"));
        String second = texts(((ListView) study.findViewById(R.id.info_course_lv)).getChildAt(1));
        assertEquals("第2讲 二元一次方程组\n40:00\n3.2M\n简介\n", second);

        tap(study.findViewById(R.id.list_course_res_intro));
        // Tapping the intro opens a dialog holding the lesson name and its description.
        assertEquals("一元一次方程\n方程的解法与检验\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void lessonNodesPlayTheirCourseware() {
        SayDetailsActivity say = lesson("八年级数学提高", 0);
        ListView nodes = (ListView) say.findViewById(R.id.say_details_lv);
        waitUntil(() -> nodes.getChildCount() == 3);
        // Three node rows, each with its number, duration and two buttons. The trailing "2题" is
        // the lesson's homework button.
        assertEquals("返回\n一元一次方程\n本讲重点：移项、合并同类项\n1\n05:30\n听课\n练习\n2\n08:10\n听课\n练习\n3\n06:00\n听课\n练习\n2题\n",
                texts(say.getWindow().getDecorView()));

        // The third node's courseware address is rejected with a toast, and no player is asked
        // for.
        nodes.getChildAt(2).findViewById(R.id.item_say_details_listen_tv).performClick();
        assertEquals("课件地址出错！", ShadowToast.getTextOfLatestToast());
        // The first node asks for the player, which shows the local path of node 50111's file and
        // that file's content.
        nodes.getChildAt(0).findViewById(R.id.item_say_details_listen_tv).performClick();
        CwpPlayerActivity player = player();
        waitUntil(() -> texts(player.getWindow().getDecorView()).endsWith("/files/node-50111.cwp\ncourseware node 50111\n"));
    }

    @Test
    public void homeworkOfALessonAndANodePlaysAnExplanation() {
        SayDetailsActivity say = lesson("八年级数学提高", 0);
        // The lesson's "2题" button opens the after-class homework with two question rows, ids 7003
        // and 7004.
        LookSayHomeworkActivity after = homework(say, R.id.say_details_homework_tv, "2题", 2);
        ListView topics = (ListView) after.findViewById(R.id.look_hw_topic_lv);
        assertEquals("返回\n课后作业\n第1题\n讲解\n第2题\n", texts(after.getWindow().getDecorView()));
        assertEquals("7003 <p>方程 x/2=4 的解是？ A.2 B.8 C.6 D.4</p>\n7004 <p>解方程 5(x-1)=2x+7，写出过程。</p>\n", questions(topics));

        // The explanation button on the first question starts the player on topic 7003's
        // explanation.
        topics.getChildAt(0).findViewById(R.id.wrong_topic_cwp).performClick();
        CwpPlayerActivity player = player();
        waitUntil(() -> texts(player.getWindow().getDecorView()).endsWith("explanation of topic 7003\n"));

        // The first node's "练习" button opens the in-class homework, which holds one question,
        // 7001.
        LookSayHomeworkActivity inClass = homework(say, R.id.item_say_details_work_tv, "练习", 1);
        assertEquals("返回\n课堂作业\n第1题\n", texts(inClass.getWindow().getDecorView()));
        assertEquals("7001 <p>方程 2x+3=7 的解是？ A.1 B.2 C.3 D.4</p>\n", questions((ListView) inClass.findViewById(R.id.look_hw_topic_lv)));
    }

    @Test
    public void subQuestionsAreListedOnceUnderTheirQuestion() {
        // One numbered question, yet three rows: ids 7023, 7024 and 7025 each appear once. The
        // regex checks ids and line count only, not content.
        LookSayHomeworkActivity after = homework(lesson("八年级英语阅读", 1), R.id.say_details_homework_tv, "1题", 3);
        ListView topics = (ListView) after.findViewById(R.id.look_hw_topic_lv);
        assertEquals("返回\n课后作业\n第1题\n", texts(after.getWindow().getDecorView()));
        assertTrue(questions(topics), questions(topics).matches("7023 [^\n]*\n7024 [^\n]*\n7025 [^\n]*\n"));
    }

    private CourseResActivity courseRes() {
        MainActivity main = startApp();
        main.findViewById(R.id.tab_four_rl).performClick();
        idle();
        main.findViewById(R.id.layout_course_res).performClick();
        CourseResActivity res = next(CourseResActivity.class);
        // Waiting for more than one adapter item means the first page has arrived; a count of 0 or
        // 1 does not end the wait.
        waitUntil(() -> list(res).getAdapter().getCount() > 1);
        return res;
    }

    private CourseResStudyDetailActivity studiedCourse(String name) {
        CourseResStudyDetailActivity study = openCourse(courseRes(), name, CourseResStudyDetailActivity.class);
        // "第2讲" shows only once at least two lessons are displayed.
        waitUntil(() -> texts(study.getWindow().getDecorView()).contains("第2讲"));
        return study;
    }

    /** A studied course's lesson (row), opened from its title: the package is downloaded, then SayDetails shows. */
    private SayDetailsActivity lesson(String course, int row) {
        CourseResStudyDetailActivity study = studiedCourse(course);
        // The tap goes to the row's title layout; other parts of the row, such as the intro, do
        // something else.
        tap(((ListView) study.findViewById(R.id.info_course_lv)).getChildAt(row).findViewById(R.id.list_course_res_top_layout));
        return next(SayDetailsActivity.class);
    }

    /** The homework the first view with this id and text opens (the lesson's "N题", or the first node's "练习"), with its rows. */
    private LookSayHomeworkActivity homework(SayDetailsActivity say, int id, String text, int rows) {
        // The button's text becomes the expected label only after its data loads, so clicking
        // earlier could open nothing or the wrong screen.
        waitUntil(() -> ((TextView) say.findViewById(id)).getText().toString().equals(text));
        say.findViewById(id).performClick();
        LookSayHomeworkActivity homework = next(LookSayHomeworkActivity.class);
        waitUntil(() -> ((ListView) homework.findViewById(R.id.look_hw_topic_lv)).getChildCount() == rows);
        return homework;
    }

    private static ListView list(CourseResActivity res) {
        // Tests read courses through the ListView that inner returns for resource_lv.
        return inner(res.findViewById(R.id.resource_lv));
    }

    private static String names(ListView lv) {
        StringBuilder out = new StringBuilder();
        // getCount and getItemAtPosition include items that are not laid out. Names are joined by
        // commas, with none before the first.
        for (int p = 0; p < lv.getCount(); p++) {
            if (lv.getItemAtPosition(p) instanceof CourseResourceItemEntity) {
                out.append(out.length() == 0 ? "" : ",").append(((CourseResourceItemEntity) lv.getItemAtPosition(p)).getCl_name());
            }
        }
        return out.toString();
    }

    private <T extends Activity> T openCourse(CourseResActivity res, String name, Class<T> type) {
        ListView lv = list(res);
        // Every row with this name is clicked, with a null view and the position as id. If no row
        // matches, nothing is clicked, and the result rests on next.
        for (int p = 0; p < lv.getCount(); p++) {
            Object item = lv.getItemAtPosition(p);
            if (item instanceof CourseResourceItemEntity && name.equals(((CourseResourceItemEntity) item).getCl_name())) {
                lv.performItemClick(null, p, p);
            }
        }
        return next(type);
    }

    private static TextView textView(Activity a, int rowId, String text) {
        android.view.ViewGroup row = (android.view.ViewGroup) a.findViewById(rowId);
        // Only direct children of the row are searched. Each is cast to TextView, so any other
        // child type throws ClassCastException.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((TextView) row.getChildAt(i)).getText().toString().equals(text)) {
                return (TextView) row.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Each shown question: its id and content. */
    private static String questions(ListView topics) {
        StringBuilder out = new StringBuilder();
        // Only laid-out rows are read, in display order. Each question gives its getHoId and its
        // raw content, HTML included.
        for (int i = 0; i < topics.getChildCount(); i++) {
            QTQuestionEntity q = ((QTQuestionView) topics.getChildAt(i).findViewById(R.id.qt_question_view)).getQuestion().getQuestionEntity();
            out.append(q.getHoId()).append(' ').append(q.getContent()).append('\n');
        }
        return out.toString();
    }

    /** The courseware player the app asked for (an intent with the player's action), as the system would start it. */
    private CwpPlayerActivity player() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The recorded intent is consumed, and its action is checked. Robolectric records started
        // activities without running them, so the player is then opened here with that same
        // intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xuehai.cwpplayer", intent.getAction());
        return open(CwpPlayerActivity.class, intent);
    }
}
