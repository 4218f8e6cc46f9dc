/* Stand-in for the maker's xhcore library (not available): string helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

public class XHStringUtil {

    /** True for null, "" and text made only of whitespace. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
