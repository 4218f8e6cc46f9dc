/*
 * Opens LoginActivity directly and taps login first with both fields empty, then with only the
 * account filled, and finally with both filled, checking the toast at each step. On success it
 * expects MainActivity to be started, the login screen to finish, and user 9001's id and token to
 * be kept by the application and in preferences.
 */
package com.xh.aosctch.other.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.xh.aosctch.AppTest;
import com.xh.aosctch.R;
import com.xh.common.base.XHApplication;
import com.xh.common.util.PreferenceUtil;
import com.xh.xhcore.common.util.XHSPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** LoginActivity (nothing opens it): empty fields get their toasts, a good login signs in through /main/login. */
public class LoginActivityTest extends AppTest {

    @Test
    public void logsInWithAccountAndPassword() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        View button = login.findViewById(R.id.login_btn);
        button.performClick();
        idle();
        assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_account_et)).setText(" teacher01 ");
        button.performClick();
        idle();
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_password_et)).setText("123456");
        button.performClick();
        // peekNextStartedActivity leaves the intent in the queue, so it can be read again for the
        // class check.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The session values are checked in the application object, in XHSPUtil and in
        // PreferenceUtil.
        assertEquals("9001", XHApplication.getXHApplication().getM());
        assertEquals("tok-9001", XHApplication.getXHApplication().getS());
        assertEquals(9001, XHSPUtil.getInt("us_id"));
        assertTrue(PreferenceUtil.getBoolean("IS_SUCCESS"));
    }
}
