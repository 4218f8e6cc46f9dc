/* Stand-in for the maker's xhcore library (not available): request callbacks. Written from this project's callers. */
package com.xh.xhcore.common.http;

public interface XHRequestCallBack {

    /** The outcome of a business request, on the main thread. */
    interface HttpCallBack<T> {
        void success(T data);

        void failed(int code, String msg);
    }
}
