/* Stand-in for the maker's xhcore library (not available): close helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import java.io.Closeable;
import java.io.IOException;

public class XHCloseUtil {

    /** Closes each non-null stream, ignoring failures. */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
