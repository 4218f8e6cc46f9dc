/*
 * Application class that stores itself and a main-thread Handler in static fields on create. It
 * then installs itself as the default handler for uncaught exceptions and initializes DBCore and
 * Paper. getPaperCacheDir supplies the folder for AppConfig's book, built from the user and school
 * ids read through XHSPUtil. On a crash, uncaughtException appends the Build fields and the stack
 * trace to error.txt and then kills the process.
 */
package com.xh.common.base;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xh.common.db.greeddao.DBCore;
import com.xh.common.util.FilePathUtil;
import com.xh.common.util.TimeUtil;
import com.xh.xhcore.common.base.XhBaseApplication;
import com.xh.xhcore.common.util.XHAppUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class XHApplication extends XhBaseApplication
        implements Thread.UncaughtExceptionHandler{
    public static final String TAG = "XHApplication";
    public static Handler mMainHandler;
    @SuppressLint("StaticFieldLeak")
    public static XHApplication sXHApplication;

    public static XHApplication getXHApplication() {
        return sXHApplication;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // A Handler on the main looper lets any thread post work to the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        sXHApplication = this;
        // Replaces the default handler without keeping the previous one, so every uncaught
        // exception on any thread ends in uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
        DBCore.init(mContext);
        // Paper must be initialized before AppConfig is first used, because the book is opened on
        // that first use.
        Paper.init(mContext);
    }
    @Override
    public String getM() {
        return sUserId;
    }

    @Override
    public String getS() {
        return sSessionId;
    }

    @Override
    public String getC() {
        return "1400";
    }

    @Override
    public void initRootUrlMap() {
    }

    @Override
    public boolean isNeedInitLogManager() {
        return true;
    }

    public void setUserId(String userId) {
        sUserId = userId;
    }

    public void setSession(String session) {
        sSessionId = session;
    }
    /**
     * 获取paperdb缓存文件路径
     * 路径为SD路径下的xuehai/{uesrid}/filebases/{packageName}/paperdb/{schoolid}
     * @return sd路径
     */
    public static String getPaperCacheDir() {
        // For user id 5, school id 7 and package p, this gives <external
        // storage>/xuehai/5/filebases/p/paperdb/7.
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        rootDir += File.separator + "xuehai" + File.separator
                + XHSPUtil.getInt(AppConfig.KEY_US_ID) + File.separator + "filebases" + File.separator
                + XHAppUtil.getPackageName() + File.separator + "paperdb" + File.separator + XHSPUtil.getInt(AppConfig.KEY_SCHOOL_ID);
        Log.d(TAG, "getPaperCacheDir: " + rootDir);
        return rootDir;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        XHLog.e(TAG, "程序异常崩溃...");
        File file = new File(FilePathUtil.getErrorLogPathFromFileBase());
        // If the folder can neither be found nor made, nothing is written and the process is
        // killed at once.
        if (file.exists() || file.mkdirs()) {
            PrintStream ps = null;
            try {
                // Opens error.txt in append mode, so each crash adds a block after the earlier
                // ones.
                ps = new PrintStream(new FileOutputStream(new File(file, "error.txt"), true));
                // Dumps every public static field of Build; a field that is not static is skipped.
                Class clazz = Class.forName("android.os.Build");
                Field[] fields = clazz.getFields();
                // The same timestamp goes on the start and end lines so the two can be paired in
                // the log.
                String currentTime = TimeUtil.getCurrentDayBySecondStr();
                ps.println("----------------error message " + currentTime + " start--------------");
                for (Field f : fields) {
                    if (!Modifier.isStatic(f.getModifiers())) continue;
                    String name = f.getName();
                    // Passing null as the target works because only static fields reach this line.
                    Object obj = f.get(null);
                    ps.println(name + "===" + obj);
                }
                ps.println("-------------------detail message--------------------");
                e.printStackTrace(ps);
                ps.println("----------------error message " + currentTime + " end----------------");
                ps.println();
                ps.println("//////////////////////一条华丽的分割线///////////////////////");
                ps.println();
            } catch (Exception ex) {
                ex.printStackTrace();
                if (ps != null) {
                    ex.printStackTrace(ps);
                }
            } finally {
                // Runs whether or not the log was written, so the process always ends after a
                // crash that reaches this point.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
