/* Stand-in for the maker's logutils library (not available): log collector. Written from this project's callers. */
package com.xh.logutils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the reports handed to uploadLog in the app's files folder (log/upload.log), one a line,
 * to be sent when a log server is available.
 */
public class LogManager {

    private static final String TAG = "LogManager";
    private static final LogManager INSTANCE = new LogManager();

    private File mLogFile;

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        mLogFile = new File(new File(context.getFilesDir(), "log"), "upload.log");
    }

    public synchronized void uploadLog(String msg) {
        android.util.Log.i(TAG, "uploadLog: " + msg);
        if (mLogFile == null) {
            return;
        }
        File dir = mLogFile.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(mLogFile, true), "UTF-8")) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            android.util.Log.e(TAG, "uploadLog: " + e.getMessage());
        }
    }
}
