/* Stand-in for the maker's xhcore library (not available): app information. Written from this project's callers. */
package com.xh.xhcore.common.util;

import android.content.pm.PackageManager;

import com.xh.xhcore.common.base.XhBaseApplication;

public class XHAppUtil {

    public static String getPackageName() {
        return XhBaseApplication.mContext.getPackageName();
    }

    /** The versionName of this app's manifest, "" when it has none. */
    public static String getVersionName() {
        try {
            String name = XhBaseApplication.mContext.getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
