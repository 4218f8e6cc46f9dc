/* Stand-in for the maker's xhcore library (not available): log helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import android.util.Log;

public class XHLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
