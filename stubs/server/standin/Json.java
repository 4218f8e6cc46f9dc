/* Stand-in for the course centre's servers (not available): JSON building and reading helpers.
   Written from this project's callers. */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

/** Building replies and reading data rows, with "" / 0 for what is absent (the app's parsers show null as "null"). */
final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** {"k1": v1, "k2": v2, ...}; values as {@link #tree}. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < keysAndValues.length; k += 2) {
            o.add((String) keysAndValues[k], tree(keysAndValues[k + 1]));
        }
        return o;
    }

    /** A JSON array of the items, each as {@link #tree}. */
    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(tree(item));
        }
        return a;
    }

    /** A value as JSON: JSON stays, strings / numbers / booleans become primitives, other objects go through Gson. */
    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return new JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Iterable) {
            return arr((Iterable<?>) value);
        }
        return GSON.toJsonTree(value);
    }

    /** The rows sorted by their "orders" (lessons, nodes, topics). */
    static List<JsonObject> ordered(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(r -> i(r, "orders")));
        return rows;
    }

    static long l(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.parseLong(e.getAsString().trim());
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) l(o, key);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
