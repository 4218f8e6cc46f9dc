package com.xh.common.util;

/**
 * Result callback of the correction and download helpers. Same shape as
 * com.xh.common.http.CallBack, but a type of its own.
 */
public interface CallBack {

    void back(int tag, Object obj);
}
