/* Stand-in for the maker's xhcore library (not available): JSON helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
