/* Stand-in for the course centre's response (答疑) endpoints (not available): the teacher's conversations with
   his students, one conversation's messages, a reply and a message to several students.
   Written from this project's callers (ResponseModel). */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * "messages" rows: studentId (the conversation), senderId, receiverId, content, time (a Dates expression, or
 * epoch milliseconds for a message sent while the server runs), read (1 once the receiver read it). Times go out
 * as epoch milliseconds in text; fLastReceiveTime asks for what is newer ("" for all).
 */
final class ResponseApi implements CourseServer.Api {

    @Override
    public void register(CourseServer server) {
        server.api("/response/init-response", this::initResponse);
        server.api("/response/read-response", this::readResponse);
        server.api("/response/send-response", this::sendResponse);
        server.api("/response/batch-send-response", this::batchSendResponse);
    }

    /** The latest message of each conversation that changed since fLastReceiveTime; iRedPoint 1 while one is unread. */
    private Object initResponse(Call c) {
        int teacher = c.teacherId();
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (JsonObject m : messages(c, row -> Json.i(row, "senderId") == teacher || Json.i(row, "receiverId") == teacher)) {
            int student = Json.i(m, "studentId");
            latest.put(student, m);
            if (Json.i(m, "receiverId") == teacher && Json.i(m, "read") == 0) {
                unread.put(student, 1);
            }
        }
        long since = since(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : latest.values()) {
            if (millis(c, m) > since) {
                JsonObject item = item(c, m);
                item.addProperty("iRedPoint", unread.containsKey(Json.i(m, "studentId")) ? 1 : 0);
                out.add(item);
            }
        }
        return out;
    }

    /** The conversation with iTargetId about student iSenderId since fLastReceiveTime; what it sent is now read. */
    private Object readResponse(Call c) {
        List<JsonObject> thread = thread(c, c.i("iTargetId"), c.i("iSenderId"));
        for (JsonObject m : thread) {
            if (Json.i(m, "receiverId") == c.teacherId()) {
                m.addProperty("read", 1);
            }
        }
        return items(c, thread);
    }

    /** Stores the reply, then answers the conversation since fLastReceiveTime (the reply included). */
    private Object sendResponse(Call c) {
        send(c, c.i("iReceiverId"), c.i("iStudentId"));
        return items(c, thread(c, c.i("iReceiverId"), c.i("iStudentId")));
    }

    /** One message to each of the teacher's students in oReceiverId ("3,7"). */
    private Object batchSendResponse(Call c) {
        int sent = 0;
        for (String id : c.s("oReceiverId").split(",")) {
            if (id.trim().matches("\\d+") && c.studentIds().contains(Long.parseLong(id.trim()))) {
                send(c, Integer.parseInt(id.trim()), Integer.parseInt(id.trim()));
                sent++;
            }
        }
        if (sent == 0) {
            throw c.fail(400, "没有可发送的学生");
        }
        return null;
    }

    private static void send(Call c, int receiver, int student) {
        // one millisecond past the newest message, so a later fLastReceiveTime never hides it
        long time = System.currentTimeMillis();
        for (JsonObject m : c.store.all("messages")) {
            time = Math.max(time, millis(c, m) + 1);
        }
        c.store.add("messages", Json.obj("studentId", student, "senderId", c.teacherId(), "receiverId", receiver,
                "content", c.s("sContent"), "time", String.valueOf(time), "read", 0));
    }

    /** The messages between the teacher and other about student, oldest first. */
    private static List<JsonObject> thread(Call c, int other, int student) {
        int teacher = c.teacherId();
        return messages(c, m -> Json.i(m, "studentId") == student
                && (Json.i(m, "senderId") == teacher && Json.i(m, "receiverId") == other
                || Json.i(m, "senderId") == other && Json.i(m, "receiverId") == teacher));
    }

    /** Rows of the thread newer than fLastReceiveTime, as ResponseItemEntity reads them. */
    private static List<JsonObject> items(Call c, List<JsonObject> thread) {
        long since = since(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : thread) {
            if (millis(c, m) > since) {
                out.add(item(c, m));
            }
        }
        return out;
    }

    private static JsonObject item(Call c, JsonObject m) {
        return Json.obj("iStudentId", Json.i(m, "studentId"), "sMongoId", "msg-" + Json.l(m, "id"),
                "iSenderId", Json.i(m, "senderId"), "iReceiverId", Json.i(m, "receiverId"),
                "sContent", Json.s(m, "content"), "fSendTime", String.valueOf(millis(c, m)));
    }

    private static List<JsonObject> messages(Call c, Predicate<JsonObject> test) {
        List<JsonObject> rows = c.store.where("messages", test);
        rows.sort((a, b) -> Long.compare(millis(c, a), millis(c, b)));
        return rows;
    }

    private static long since(Call c) {
        String since = c.s("fLastReceiveTime").trim();
        return since.matches("\\d+") ? Long.parseLong(since) : 0;
    }

    private static long millis(Call c, JsonObject m) {
        String time = Json.s(m, "time");
        return time.matches("\\d+") ? Long.parseLong(time) : c.dates().millis(time);
    }
}
