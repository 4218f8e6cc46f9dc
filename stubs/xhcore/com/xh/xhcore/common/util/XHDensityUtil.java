/* Stand-in for the maker's xhcore library (not available): density helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import com.xh.xhcore.common.base.XhBaseApplication;

public class XHDensityUtil {

    public static int dp2px(float dp) {
        float density = XhBaseApplication.mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
