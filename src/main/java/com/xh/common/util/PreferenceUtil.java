package com.xh.common.util;

import com.xh.xhcore.common.util.XHSPUtil;

/**
 * Reads and writes the same preference store as XHSPUtil, so "account" and "pwd" written at
 * start-up through XHSPUtil are read here, and the other way round.
 */
public class PreferenceUtil {

    public static void put(String key, String value) {
        XHSPUtil.put(key, value);
    }

    /** "" when the key was never written. */
    public static String getString(String key) {
        return XHSPUtil.getString(key);
    }

    /** True only when the stored text is "true"; false when the key was never written. */
    public static boolean getBoolean(String key) {
        return Boolean.parseBoolean(XHSPUtil.getString(key));
    }
}
