package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.StudentStatisticalActivity;
import com.xh.common.util.TimeUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The host starts a student's statistics with the extras the screen reads. */
@Config(qualifiers = "w800dp-h1280dp")
public class StudentStatisticalTest extends AppTest {

    @Test
    public void lessonsHeldInTheDatesWithTheirResults() {
        startApp();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -30);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -1);
        StudentStatisticalActivity screen = open(StudentStatisticalActivity.class, new Intent()
                .putExtra("KEY_STUDENT_ID", 1001).putExtra("scoreGradeId", -1)
                .putExtra("KEY_STUDENT_START_TIME", TimeUtil.getYea2DayFromDate(from.getTime()))
                .putExtra("KEY_STUDENT_end_TIME", TimeUtil.getYea2DayFromDate(to.getTime())));
        ListView list = screen.findViewById(R.id.study_say_detail_lv);
        waitUntil(() -> list.getChildCount() > 0);
        // 张小明's one lesson held in those days (two days ago): score 83, one wrong answer, one explanation, one correction
        assertEquals("张小明\n一元一次方程\n已完成\n83.0\n1\n1\n1\n", texts(screen.findViewById(R.id.head_widget_title)) + texts(list));
    }
}
