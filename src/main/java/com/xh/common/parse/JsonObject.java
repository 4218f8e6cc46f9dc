/*
 * Adapts org.json's JSONObject to the ObjectParse interface, forwarding each call to one held
 * JSONObject. Writes unwrap JsonArray and JsonObject arguments into their org.json instances so
 * they nest as JSON, and nested reads come back in new wrappers sharing the same storage. Every
 * JSONException on write is printed and swallowed, so chained put calls keep returning this with
 * the object left as it was.
 */
package com.xh.common.parse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject implements ObjectParse {

    public static JsonObject create(){
        return new JsonObject();
    }

    private JSONObject jsonObject;

    public JsonObject() {
        jsonObject = new JSONObject();
    }

    /**
     * Malformed input prints the stack trace and yields an empty object, so "{" and "{}" both give
     * length 0.
     */
    public JsonObject(String json){
        JSONObject parsed;
        try {
            parsed = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            parsed = new JSONObject();
        }
        this.jsonObject = parsed;
    }

    /**
     * Stored as given with no null fallback; a null argument makes the first later call throw
     * NullPointerException.
     */
    public JsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public int length() {
        return jsonObject.length();
    }

    @Override
    public ObjectParse put(String name, boolean value) {
        try {
            jsonObject.put(name,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * org.json rejects NaN and infinite values with JSONException, so put("x", Double.NaN) leaves
     * the object unchanged.
     */
    @Override
    public ObjectParse put(String name, double value) {
        try {
            jsonObject.put(name,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public ObjectParse put(String name, int value) {
        try {
            jsonObject.put(name,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public ObjectParse put(String name, long value) {
        try {
            jsonObject.put(name,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * With a null value org.json removes the name instead of storing null, so after put("a", null)
     * has("a") is false, whereas JsonArray.put(null) appends an element.
     */
    @Override
    public ObjectParse put(String name, Object value) {
        try {
            if(value != null){
                if(value instanceof JsonArray){
                    jsonObject.put(name,((JsonArray) value).optWrapObject());
                }else if(value instanceof JsonObject){
                    jsonObject.put(name,((JsonObject) value).optWrapObject());
                }else{
                    jsonObject.put(name, value);
                }
            }else{
                jsonObject.put(name, null);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return this;
    }

    @Override
    public Object remove(String name) {
        return jsonObject.remove(name);
    }

    @Override
    public boolean isNull(String name) {
        return jsonObject.isNull(name);
    }

    /**
     * True even when the value is JSONObject.NULL, for which isNull also reports true.
     */
    @Override
    public boolean has(String name) {
        return jsonObject.has(name);
    }


    @Override
    public Object opt(String name) {
        return jsonObject.opt(name);
    }

    @Override
    public boolean optBoolean(String name) {
        return jsonObject.optBoolean(name);
    }

    @Override
    public boolean optBoolean(String name, boolean fallback) {
        return jsonObject.optBoolean(name, fallback);
    }

    @Override
    public double optDouble(String name) {
        return jsonObject.optDouble(name);
    }

    @Override
    public double optDouble(String name, double fallback) {
        return jsonObject.optDouble(name, fallback);
    }

    @Override
    public int optInt(String name) {
        return jsonObject.optInt(name);
    }

    @Override
    public int optInt(String name, int fallback) {
        return jsonObject.optInt(name, fallback);
    }

    @Override
    public long optLong(String name) {
        return jsonObject.optLong(name);
    }

    @Override
    public long optLong(String name, long fallback) {
        return jsonObject.optLong(name, fallback);
    }

    @Override
    public String optString(String name) {
        return jsonObject.optString(name);
    }

    @Override
    public String optString(String name, String fallback) {
        return jsonObject.optString(name, fallback);
    }

    @Override
    public ArrayParse optJSONArray(String name) {
        final JSONArray array = jsonObject.optJSONArray(name);
        return array == null?null:new JsonArray(array);
    }

    @Override
    public ObjectParse optJSONObject(String name) {
        final JSONObject object = jsonObject.optJSONObject(name);
        return object== null?null:new JsonObject(object);
    }

    /**
     * An empty object's names() is null; since it is typed JSONArray, the JsonArray(JSONArray)
     * constructor turns it into an empty array, so callers get length 0 rather than null.
     */
    @Override
    public ArrayParse names() {
        return new JsonArray(jsonObject.names());
    }

    /**
     * Returns the live backing object, not a copy; put methods on a parent use this to nest it.
     */
    @Override
    public Object optWrapObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
