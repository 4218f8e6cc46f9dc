/*
 * Holds small UI helpers: posting work to the main thread through the application's main Handler,
 * and building a SpannableStringBuilder that colours and/or resizes one range of a string
 * according to two flags.
 */
package com.xh.common.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.xh.aosctch.R;
import com.xh.common.base.XHApplication;

/**
 * 用于对一些公共方法的抽取
 */

public class CommonUtil {


    /**
     * 执行在UI线程
     *
     * @param runnable
     */
    public static void runOnUIThread(Runnable runnable) {
        // Handler.post always queues, so the runnable runs later on the main looper even when this
        // is called from the main thread.
        XHApplication.mMainHandler.post(runnable);
    }


    /**
     * Returns null for a null or empty s. Important without small text gets only the colour span.
     * Not important gets the sp_16 size whatever hasSmallText is. Important with small text gets
     * the colour plus the sp_38 size. start and end must lie inside s.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(Context context, int color, boolean isImportant, boolean hasSmallText, String s, int start, int end) {
        SpannableStringBuilder style = null;
        if (!TextUtils.isEmpty(s)) {
            style = new SpannableStringBuilder(s);
            if (isImportant && !hasSmallText) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!isImportant) {
                style.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp_16)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (isImportant) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp_38)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }


    /**
     * Same three cases as the overload above, except that the important-with-small-text case uses
     * textSize, which AbsoluteSizeSpan treats as pixels, instead of sp_38.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(Context context, int color, boolean isImportant, int textSize, boolean hasSmallText, String s, int start, int end) {
        SpannableStringBuilder style = null;
        if (!TextUtils.isEmpty(s)) {
            style = new SpannableStringBuilder(s);
            if (isImportant && !hasSmallText) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!isImportant) {
                style.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.sp_16)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (isImportant) {
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }
}
