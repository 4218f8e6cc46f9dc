package com.xh.aosctch.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.xh.aosctch.R;
import com.xh.aosctch.enroll.ui.impl.StudyManagerActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The host starts the study manager; its lists, and the WeChat QR login closed by the scan. */
@Config(qualifiers = "w800dp-h1280dp")
public class StudyManagerTest extends EnrollPath {

    @Test
    public void listsThenQrLoginUntilTheScan() throws Exception {
        startApp();
        StudyManagerActivity screen = open(StudyManagerActivity.class, new Intent());
        idle();
        assertTrue(texts(screen.findViewById(R.id.student_warning_list_view)).startsWith("小二0\n第0讲\n"));
        assertEquals(20, ((ListView) screen.findViewById(R.id.student_warning_list_view)).getCount());

        screen.findViewById(R.id.head_widget_right_text).performClick();
        Dialog qr = qrDialog();
        assertEquals(0, server().store().where("wechatLogins", "userId", 9001).get(0).get("scanned").getAsInt());
        scan();
        waitUntil(() -> !qr.isShowing());   // the screen's scan check saw the scan
    }
}
