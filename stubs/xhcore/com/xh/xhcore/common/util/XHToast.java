/* Stand-in for the maker's xhcore library (not available): toast helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import android.widget.Toast;

import com.xh.xhcore.common.base.XhBaseApplication;

public class XHToast {

    /** duration as Toast takes it: 0 short, 1 long. */
    public static void show(String msg, int duration) {
        Toast.makeText(XhBaseApplication.mContext, msg, duration).show();
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }
}
