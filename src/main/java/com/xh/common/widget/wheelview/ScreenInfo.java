package com.xh.common.widget.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size of the activity's display, read when made.
 */
public class ScreenInfo {

    private final int mHeight;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mHeight = metrics.heightPixels;
    }

    /** Display height in pixels. */
    public int getHeight() {
        return mHeight;
    }
}
