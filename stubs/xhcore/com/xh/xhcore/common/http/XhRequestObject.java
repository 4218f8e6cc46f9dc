/* Stand-in for the maker's xhcore library (not available): request bean holder. Written from this project's callers. */
package com.xh.xhcore.common.http;

import com.google.gson.Gson;

public class XhRequestObject {

    private final Object bean;

    public XhRequestObject(Object bean) {
        this.bean = bean;
    }

    /** The bean as the JSON that travels in K. */
    @Override
    public String toString() {
        return new Gson().toJson(bean);
    }
}
