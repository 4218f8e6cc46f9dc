/*
 * Declares the index-based reads and writes of a JSON array, named after the methods of org.json's
 * JSONArray. Nested arrays and objects come back as ArrayParse and ObjectParse, so a parser can
 * walk a whole document without touching org.json types.
 */
package com.xh.common.parse;

/**
 * A JSON array as the parsers read it; JsonArray implements it over org.json.
 */
public interface ArrayParse {
    int length();

    /**
     * Each put returns an ArrayParse, so several values can be added in one chained expression.
     */
    ArrayParse put(boolean value);

    ArrayParse put(int value);

    ArrayParse put(long value);

    ArrayParse put(Object value);

    ArrayParse put(int index, Object value);

    boolean isNull(int index);

    Object opt(int index);

    Object remove(int index);

    boolean optBoolean(int index);

    boolean optBoolean(int index, boolean fallback);

    double optDouble(int index);

    double optDouble(int index, double fallback);

    int optInt(int index);

    int optInt(int index, int fallback);

    long optLong(int index);

    long optLong(int index, long fallback);

    String optString(int index);

    String optString(int index, String fallback);

    ArrayParse optJSONArray(int index);

    ObjectParse optJSONObject(int index);

    Object optWrapObject();
}
