/* Stand-in for the maker's xhcore library (not available): screen helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import com.xh.xhcore.common.base.XhBaseApplication;

public class XHScreenUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return XhBaseApplication.mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
