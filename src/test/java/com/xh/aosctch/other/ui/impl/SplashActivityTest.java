package com.xh.aosctch.other.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start stops with the app's own dialog, and its OK closes the splash screen. */
public class SplashActivityTest extends AppTest {

    private SplashActivity launch() {
        return open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** The dialog's message; its OK is pressed and the splash screen must close. */
    private String pressOk(SplashActivity splash) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        assertFalse(splash.isFinishing());
        dialog.findViewById(R.id.dialog_sure_btn).performClick();
        idle();
        assertTrue(splash.isFinishing());
        return message;
    }

    @Test
    public void noPlatformUserAsksToLogInFromThePlatform() {
        System.clearProperty("xh.platform.user");
        SplashActivity splash = launch();
        assertEquals("请先从平台登录！", pressOk(splash));
    }

    @Test
    public void aFailedStartRequestShowsItsFailure() {
        // a platform user the server does not know: the registry answers, the first start request is refused
        String user = System.getProperty("xh.platform.user").replace("userId=9001", "userId=9999");
        System.setProperty("xh.platform.user", user);
        SplashActivity splash = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_btn) != null);
        assertEquals("取班级信息失败！用户不存在", pressOk(splash));
    }
}
