/* Stand-in for the course centre's servers (not available): one business request and the helpers every
   endpoint shares. Written from this project's callers. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** One K= request: its parameters, the teacher named by M, and the store. */
final class Call {

    /** An envelope endpoint: returns D (a JsonElement, a String, null for none, or any object Gson can write). */
    interface Handler {
        Object answer(Call call) throws Exception;
    }

    /** Thrown (from {@link #fail}) to answer R = code with message msg. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final CourseServer server;
    final Store store;
    private final JsonObject params;
    private JsonObject teacher;

    Call(CourseServer server, JsonObject params) {
        this.server = server;
        this.store = server.store();
        this.params = params;
    }

    /** The bean sent as K (URL-encoded JSON) in the query or the form body; a bare JSON body is taken as well. */
    static JsonObject readK(String rawQuery, byte[] body) throws UnsupportedEncodingException {
        String form = new String(body, StandardCharsets.UTF_8).trim();
        if (form.startsWith("{")) {
            return JsonParser.parseString(form).getAsJsonObject();
        }
        for (String source : new String[]{form, rawQuery == null ? "" : rawQuery}) {
            for (String pair : source.split("&")) {
                if (pair.startsWith("K=")) {
                    return JsonParser.parseString(URLDecoder.decode(pair.substring(2), "UTF-8")).getAsJsonObject();
                }
            }
        }
        return new JsonObject();
    }

    Failure fail(int code, String msg) {
        return new Failure(code, msg);
    }

    /** A parameter as int: numbers and digit strings are read, anything else is 0. */
    int i(String name) {
        return Json.i(params, name);
    }

    long l(String name) {
        return Json.l(params, name);
    }

    /** A parameter as text, "" when absent. */
    String s(String name) {
        return Json.s(params, name);
    }

    JsonElement param(String name) {
        return params.get(name);
    }

    /** The teacher whose user id is M; an unknown M answers R 401 "用户不存在". */
    JsonObject teacher() {
        if (teacher == null) {
            teacher = store.byId("teachers", l("M"));
            if (teacher == null) {
                throw fail(401, "用户不存在");
            }
        }
        return teacher;
    }

    int teacherId() {
        return Json.i(teacher(), "id");
    }

    /** The students in the classes of the teacher, by id. */
    List<JsonObject> students() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cls : store.where("classes", "teacherId", teacherId())) {
            out.addAll(store.where("students", "classId", Json.i(cls, "id")));
        }
        out.sort((a, b) -> Long.compare(Json.l(a, "id"), Json.l(b, "id")));
        return out;
    }

    /** The ids of the teacher's students. */
    Set<Long> studentIds() {
        Set<Long> ids = new HashSet<>();
        for (JsonObject student : students()) {
            ids.add(Json.l(student, "id"));
        }
        return ids;
    }

    /** The teacher's student of this id; another id answers R 404 "学生不存在". */
    JsonObject student(long id) {
        for (JsonObject student : students()) {
            if (Json.l(student, "id") == id) {
                return student;
            }
        }
        throw fail(404, "学生不存在");
    }

    /** A data value as the app should see it: "file:NAME" becomes this server's download URL of NAME. */
    String url(String value) {
        return value.startsWith("file:") ? server.files.url(value.substring(5)) : value;
    }

    Dates dates() {
        return store.dates;
    }

    /** Rows of page (1-based) with size rows a page; an empty list past the end. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static int pageCount(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }
}
