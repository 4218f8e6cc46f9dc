/*
 * Declares the name-keyed reads and writes of a JSON object, paired with ArrayParse. optJSONArray,
 * optJSONObject and names return these interfaces, so nested values and the list of keys are read
 * the same way as the object itself.
 */
package com.xh.common.parse;

/**
 * A JSON object as the parsers read it; JsonObject implements it over org.json.
 */
public interface ObjectParse {
    int length();

    /**
     * Every put returns an ObjectParse, so several fields can be set in one chained expression.
     */
    ObjectParse put(String name, boolean value);

    ObjectParse put(String name, double value);

    ObjectParse put(String name, int value);

    ObjectParse put(String name, long value);

    ObjectParse put(String name, Object value);

    Object remove(String name);

    boolean isNull(String name);

    boolean has(String name);

    Object opt(String name);

    boolean optBoolean(String name);

    boolean optBoolean(String name, boolean fallback);

    double optDouble(String name);

    double optDouble(String name, double fallback);

    int optInt(String name);

    int optInt(String name, int fallback);

    long optLong(String name);

    long optLong(String name, long fallback);

    String optString(String name);

    String optString(String name, String fallback);

    ArrayParse optJSONArray(String name);

    ObjectParse optJSONObject(String name);

    ArrayParse names();

    Object optWrapObject();
}
