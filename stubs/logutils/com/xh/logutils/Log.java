/* Stand-in for the maker's logutils library (not available): log facade. Written from this project's callers. */
package com.xh.logutils;

public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
