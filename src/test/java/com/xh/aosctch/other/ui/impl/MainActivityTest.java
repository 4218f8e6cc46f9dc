/*
 * Starts MainActivity through startApp and checks four things: tab switching by which fragment is
 * visible, the tab-three unread dot against the store's unread messages, exiting with a double
 * back press, and the platform's session-reset and exit broadcasts. exitStatus wraps every action
 * that reaches System.exit: it installs a SecurityManager that records the exit code and throws,
 * runs the action and then the looper until a step completes, and finally restores the previous
 * manager.
 */
package com.xh.aosctch.other.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.ui.impl.HaveClassManagerFragment;
import com.xh.aosctch.enroll.ui.impl.EnrollFragment;
import com.xh.aosctch.response.ui.impl.ResponseFragment;
import com.xh.aosctch.usercenter.ui.impl.UserCenterFragment;
import com.xh.common.base.AppConfig;
import com.xh.common.base.XHApplication;
import com.xh.common.http.CommonHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.List;

/** The tabs and the unread dot, double back, the platform's broadcasts. */
public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwitchAndTheUnreadDotFollowsTheCount() {
        MainActivity main = startApp();
        // The tabs end on tab one, so the loop also checks returning to the first tab.
        int[] tabs = {R.id.tab_two_rl, R.id.tab_three_rl, R.id.tab_four_rl, R.id.tab_one_rl};
        Class<?>[] shown = {EnrollFragment.class, ResponseFragment.class, UserCenterFragment.class, HaveClassManagerFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            Fragment visible = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Of the fragments that are visible, the last one in the list is the one kept.
                visible = f.isVisible() ? f : visible;
            }
            assertEquals(shown[i], visible.getClass());
        }

        // Unread means messages sent to user 9001 whose read flag is 0.
        List<JsonObject> unread = server().store().where("messages",
                m -> m.get("receiverId").getAsLong() == 9001 && m.get("read").getAsInt() == 0);
        View dot = main.findViewById(R.id.tab_three_unread_point);
        assertEquals(unread.size(), (int) AppConfig.get("new_xy_msg", 0));
        assertEquals(View.VISIBLE, dot.getVisibility());
        for (JsonObject m : unread) {
            m.addProperty("read", 1);
        }
        // After the store marks them read, this request is what brings the count in AppConfig to 0
        // and hides the dot.
        CommonHttpUtils.doGetCourseClassify(null);
        waitUntil(() -> dot.getVisibility() == View.GONE);
        assertEquals(0, (int) AppConfig.get("new_xy_msg", 0));
    }

    @Test
    public void backTwiceWithinASecondExits() {
        MainActivity main = startApp();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点一次返回按钮，退出应用！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second back press within a second calls System.exit, and the status it asks for must
        // be 0.
        assertEquals(0, exitStatus(() -> main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertTrue(main.isFinishing());
    }

    @Test
    public void platformBroadcastsResetTheSessionAndExit() {
        MainActivity main = startApp();
        // Only the token inside the platform user property changes, so after the reset broadcast
        // the application's token must read tok-new.
        System.setProperty("xh.platform.user", System.getProperty("xh.platform.user").replace("tok-9001", "tok-new"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.xuehai.cpvd.session.reset.success"));
        idle();
        assertEquals("tok-new", XHApplication.getXHApplication().getS());
        assertEquals(0, exitStatus(() -> {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.xh.launcher.exit"));
            idle();
        }));
        assertTrue(main.isFinishing());
    }

    /** Runs action, then the main looper until it is empty, with System.exit blocked; the status asked for. */
    private int exitStatus(Runnable action) {
        // A one-element array lets the anonymous SecurityManager write the status back; it stays
        // -1 if exit is never called.
        final int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit blocked");
            }
        });
        try {
            // The first pass runs the action; after each blocked exit the looper is idled again,
            // until a step finishes without throwing.
            for (Runnable step = action; ; step = this::idle) {
                try {
                    step.run();
                    break;
                } catch (RuntimeException blocked) {
                    // the blocked exit (maybe wrapped by the looper); a second receiver may still be queued
                }
            }
        } finally {
            // The old manager is restored even if the action fails with an error that is not
            // caught here.
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
