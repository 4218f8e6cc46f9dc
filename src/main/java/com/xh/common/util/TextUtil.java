package com.xh.common.util;

/**
 * Text helpers for display.
 */
public class TextUtil {

    /**
     * Turns half-width characters into their full-width forms (a space into the ideographic space
     * U+3000, other ASCII characters into U+FF01..U+FF5E), so a TextView wraps mixed Chinese and
     * Latin text evenly instead of breaking early at Latin words. Line breaks and other control
     * characters stay.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
