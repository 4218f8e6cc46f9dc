package com.xh.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xh.common.base.BaseActivity;
import com.xh.common.base.XHApplication;
import com.xuehai.provider.core.db.CPVDUserData;
import com.xuehai.provider.core.dto.CPVDUser;

/**
 * Platform broadcasts: the launcher's exit closes every screen and ends the process, as the
 * double back press in MainActivity does; a session reset reloads the signed-in platform user
 * and puts the new session and user id on the application, as SplashPresenter does at start.
 */
public class PlatformExitReceiver extends BroadcastReceiver {

    private static final String ACTION_EXIT = "com.xh.launcher.exit";
    private static final String ACTION_SESSION_RESET = "com.xuehai.cpvd.session.reset.success";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_EXIT.equals(action)) {
            BaseActivity.closeAllActivity();
            System.exit(0);
        } else if (ACTION_SESSION_RESET.equals(action)) {
            CPVDUser user = CPVDUserData.getUser(context);
            // No platform user any more: the current session stays until the app is left.
            if (user != null) {
                XHApplication.getXHApplication().setUserId(String.valueOf((int) user.getUserId()));
                XHApplication.getXHApplication().setSession(user.getAccessToken());
            }
        }
    }
}
