/*
 * Adapts org.json's JSONArray to the ArrayParse interface by holding one JSONArray and forwarding
 * each call to it. Writes that receive a JsonArray or JsonObject wrapper store the wrapped
 * org.json instance instead, so nested values serialize as JSON. Reads of nested containers come
 * back in new JsonArray or JsonObject wrappers that share storage with this array, so edits
 * through them change this array too. A string that fails to parse leaves an empty array.
 */
package com.xh.common.parse;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArray implements ArrayParse {

    public static JsonArray create() {
        return new JsonArray();
    }

    /**
     * The backing array; the String and JSONArray constructors never leave it null.
     */
    private JSONArray jsonArray;

    public JsonArray() {
        jsonArray = new JSONArray();
    }

    /**
     * A malformed string only prints the stack trace and falls back to an empty array, so "[1,"
     * and "[]" both give length 0.
     */
    public JsonArray(String json) {
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }
    }

    public JsonArray(JSONArray jsonArray) {
        // The given array is stored, not copied, so outside changes to it show through this
        // wrapper.
        this.jsonArray = jsonArray == null ? new JSONArray() : jsonArray;
    }


    public JsonArray(Collection copyFrom) {
        jsonArray = new JSONArray(copyFrom);
    }

    @Override
    public int length() {
        return jsonArray.length();
    }

    @Override
    public ArrayParse put(boolean value) {
        jsonArray.put(value);
        return this;
    }

    @Override
    public ArrayParse put(int value) {
        jsonArray.put(value);
        return this;
    }

    @Override
    public ArrayParse put(long value) {
        jsonArray.put(value);
        return this;
    }

    /**
     * Wrappers are unwrapped first; storing the wrapper object itself would not nest it as a JSON
     * array or object.
     */
    @Override
    public ArrayParse put(Object value) {
        if (value != null) {
            if (value instanceof JsonArray) {
                jsonArray.put(((JsonArray) value).optWrapObject());
            } else if (value instanceof JsonObject) {
                jsonArray.put(((JsonObject) value).optWrapObject());
            } else {
                jsonArray.put(value);
            }
        } else {
            // A null value is still appended, so the length grows by one.
            jsonArray.put(null);
        }
        return this;
    }


    @Override
    public ArrayParse put(int index, Object value) {
        try {
            if (value != null) {
                if (value instanceof JsonArray) {
                    jsonArray.put(index, ((JsonArray) value).optWrapObject());
                } else if (value instanceof JsonObject) {
                    jsonArray.put(index, ((JsonObject) value).optWrapObject());
                } else {
                    jsonArray.put(index, value);
                }
            } else {
                jsonArray.put(index,null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public boolean isNull(int index) {
        return jsonArray.isNull(index);
    }

    @Override
    public Object opt(int index) {
        return jsonArray.opt(index);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Object remove(int index) {
        return jsonArray.remove(index);
    }

    @Override
    public boolean optBoolean(int index) {
        return jsonArray.optBoolean(index);
    }

    @Override
    public boolean optBoolean(int index, boolean fallback) {
        return jsonArray.optBoolean(index, fallback);
    }

    /**
     * Without a fallback, a missing or non-numeric element gives NaN; numeric strings are coerced,
     * so "2.5" gives 2.5.
     */
    @Override
    public double optDouble(int index) {
        return jsonArray.optDouble(index);
    }

    @Override
    public double optDouble(int index, double fallback) {
        return jsonArray.optDouble(index, fallback);
    }

    @Override
    public int optInt(int index) {
        return jsonArray.optInt(index);
    }

    @Override
    public int optInt(int index, int fallback) {
        return jsonArray.optInt(index, fallback);
    }

    @Override
    public long optLong(int index) {
        return jsonArray.optLong(index);
    }

    @Override
    public long optLong(int index, long fallback) {
        return jsonArray.optLong(index, fallback);
    }

    @Override
    public String optString(int index) {
        return jsonArray.optString(index);
    }

    @Override
    public String optString(int index, String fallback) {
        return jsonArray.optString(index, fallback);
    }

    /**
     * Returns null, not an empty wrapper, when the element is absent or not an array.
     */
    @Override
    public ArrayParse optJSONArray(int index) {
        final JSONArray array = jsonArray.optJSONArray(index);
        return array == null ? null : new JsonArray(array);
    }

    @Override
    public ObjectParse optJSONObject(int index) {
        final JSONObject object = jsonArray.optJSONObject(index);
        return object == null ? null : new JsonObject(object);
    }

    /**
     * Returns the live backing array, not a copy; the parent's put methods use this to nest it.
     */
    @Override
    public Object optWrapObject() {
        return jsonArray;
    }


    @Override
    public String toString() {
        return jsonArray.toString();
    }
}
