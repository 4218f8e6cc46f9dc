/* Stand-in for the maker's xhcore library (not available): base application. Written from this project's callers. */
package com.xh.xhcore.common.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.xh.logutils.LogManager;

public abstract class XhBaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static String sPackageName;
    protected static String sUserId;
    protected static String sSessionId;
    private static boolean sUseMicroService;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        sPackageName = getPackageName();
        initRootUrlMap();
        if (isNeedInitLogManager()) {
            LogManager.getInstance().init(mContext);
        }
    }

    /** Set once the micro-service registry has answered; the service addresses are then in use. */
    public void setUseMicroService(boolean useMicroService) {
        sUseMicroService = useMicroService;
    }

    /** The signed-in user's id, sent with every request. */
    public abstract String getM();

    /** The session token, sent with every request. */
    public abstract String getS();

    /** The client (app) id, sent with every request. */
    public abstract String getC();

    public abstract void initRootUrlMap();

    public abstract boolean isNeedInitLogManager();
}
