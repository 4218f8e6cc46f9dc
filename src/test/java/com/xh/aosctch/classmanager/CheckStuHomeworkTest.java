/*
 * Opens the homework of student lesson 5012 from the monitoring screen and checks the two
 * questions it lists. It also checks that the student's strokes are carried over from the server
 * unchanged. Tapping the second question's explanation must start the player on a file that holds
 * the server's explanation text.
 */
package com.xh.aosctch.classmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.CheckStuHomeworkActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** 张小明's homework of lesson 5012 with his answers and strokes; an explanation played. */
public class CheckStuHomeworkTest extends HomeworkPath {

    @Test
    public void homeworkWithStrokesAndExplanation() throws Exception {
        openMonitoring().findViewById(R.id.student_speak_detail_homework_tv).performClick();
        CheckStuHomeworkActivity homework = next(CheckStuHomeworkActivity.class);
        ListView topics = homework.findViewById(R.id.last_hw_topic_lv);
        // Both questions have to be laid out before rows are read by index.
        waitUntil(() -> topics.getChildCount() == 2);

        // the choice he got wrong, then the blank he wrote (his strokes from the server's package)
        assertEquals("第1题\n第2题\n讲解\n", texts(topics));
        // Greedy with DOTALL, the pattern strips everything up to the last "}" line, leaving only
        // the blank's label and the chosen answer.
        assertEquals("第1空\nD\n", lines(question(topics, 0)).replaceFirst("(?s)^.*\\}\n", ""));
        // The first result's student reply must equal the stored "postil" of answer 7 character
        // for character.
        assertEquals(server().store().byId("answers", 7).get("postil").getAsString(),
                question(topics, 1).getQuestion().getResultArray().valueAt(0).getStuReply());

        topics.getChildAt(1).findViewById(R.id.wrong_topic_cwp).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xuehai.cwpplayer", player.getAction());
        // The player receives a file path in the "path" extra; that file read as UTF-8 must hold
        // the server's explanation text for topic 7012.
        assertEquals("explanation of topic 7012", new String(Files.readAllBytes(new File(player.getStringExtra("path")).toPath()), "UTF-8"));
    }
}
