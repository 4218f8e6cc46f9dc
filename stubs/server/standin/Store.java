/* Stand-in for the course centre's servers (not available): the data, loaded from one JSON file and kept in
   memory while the server runs. Written from this project's callers. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The data file's top level holds one array a kind ("teachers", "students", ...); rows are JSON objects with a
 * numeric "id". Rows are live: changing a row, {@link #add} and {@link #remove} change what later requests see.
 * The file itself is never written. Dates in rows are {@link Dates} expressions, relative to the load time.
 */
public final class Store {

    private final JsonObject root;
    final Dates dates = new Dates();

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load(File file) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    private JsonArray array(String kind) {
        if (!root.has(kind)) {
            root.add(kind, new JsonArray());
        }
        return root.getAsJsonArray(kind);
    }

    /** Every row of kind, in file order (then added order). */
    public List<JsonObject> all(String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(kind)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    public List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all(kind)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Rows whose numeric field equals value. */
    public List<JsonObject> where(String kind, String field, long value) {
        return where(kind, row -> Json.l(row, field) == value);
    }

    /** The row of kind with this id, or null. */
    public JsonObject byId(String kind, long id) {
        List<JsonObject> rows = where(kind, "id", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The "name" of the row of kind with this id, "" for none. */
    public String name(String kind, long id) {
        JsonObject row = byId(kind, id);
        return row == null ? "" : Json.s(row, "name");
    }

    /** Appends row; one without an "id" gets the highest id of its kind plus one. */
    public JsonObject add(String kind, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject other : all(kind)) {
                max = Math.max(max, Json.l(other, "id"));
            }
            row.addProperty("id", max + 1);
        }
        array(kind).add(row);
        return row;
    }

    public boolean remove(String kind, JsonObject row) {
        return array(kind).remove(row);
    }
}
