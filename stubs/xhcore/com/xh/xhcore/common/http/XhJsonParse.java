/* Stand-in for the maker's xhcore library (not available): reply envelope parser. Written from this project's callers. */
package com.xh.xhcore.common.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The reply envelope {"R":int,"I":"msg","M":"msg","D":payload}; R 200 means success.
 */
public class XhJsonParse {

    private int r;
    private String i;
    private String m;
    private JsonElement d;

    /** Throws when the text is not an envelope with an int R. */
    public void parseDataDefault(String json) throws Exception {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        r = root.get("R").getAsInt();
        i = text(root.get("I"));
        m = text(root.get("M"));
        d = root.get("D");
    }

    public int getR() {
        return r;
    }

    public String getI() {
        return i;
    }

    public String getM() {
        return m;
    }

    /** D as JSON text; a JSON string gives the string itself, an absent or null D gives "{}". */
    public String getD() {
        if (d == null || d.isJsonNull()) {
            return "{}";
        }
        if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isString()) {
            return d.getAsString();
        }
        return d.toString();
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
