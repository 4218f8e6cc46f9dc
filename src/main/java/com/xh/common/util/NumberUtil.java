/*
 * Small conversions: dp to pixels, tolerant string-to-int parsing, and cents to yuan.
 */
package com.xh.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 3dp at density 1.5 gives 5px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int toInt(String str) {
        return toInt(str, 0);
    }

    public static int toInt(String str, int defValue) {
        // Null, empty or unparsable text such as "12a" gives defValue.
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }

        int value = defValue;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
            value = defValue;
            e.printStackTrace();
        }

        return value;
    }

    public static float toYuan(int feeCents) {
        // US symbols keep the dot decimal point that parseFloat needs; 1999 cents becomes 19.99.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String result = df.format((float) feeCents / 100);
        return Float.parseFloat(result);
    }
}
