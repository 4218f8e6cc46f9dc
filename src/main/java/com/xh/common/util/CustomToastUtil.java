package com.xh.common.util;

import com.xh.xhcore.common.util.XHToast;

/**
 * Short toasts on the application context, so callers need no Context. The three kinds name what
 * the message reports; all show the text as it is.
 */
public class CustomToastUtil {

    public static void showInfoToast(String msg) {
        showToast(msg);
    }

    public static void showErrorToast(String msg) {
        showToast(msg);
    }

    public static void showSuccessToast(String msg) {
        showToast(msg);
    }

    public static void showToast(String msg) {
        XHToast.showShort(msg);
    }
}
