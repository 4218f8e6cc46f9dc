/* Stand-in for the maker's xhcore library (not available): preferences helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.xh.xhcore.common.base.XhBaseApplication;

/**
 * The application's default SharedPreferences.
 */
public class XHSPUtil {

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(XhBaseApplication.mContext);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** 0 when the key was never written. */
    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    /** "" when the key was never written. */
    public static String getString(String key) {
        return sp().getString(key, "");
    }
}
