/* Stand-in for the course centre's student endpoints (not available): memos, instructor comments, the
   students' questions and answers, a student's timetable and system messages. Written from this project's
   callers (PersonalMemoModel, RemindDateModel, MemoMonthModel, StudentBaseInfoModel, AskAreaModel,
   AskInfoModel, CommonHttpUtils.getTimeTable, MessageModel). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are the teacher's own (teacherId) and about his students. A memo's "remind" is its reminder day, its
 * status 1 done; an ask is one student's question about a topic (iWorkId = the topic id, 0 = no topic), with
 * its messages (fromStudent 1 = the student's); a study with a session (or its own "schoolTime") is a lesson
 * in the timetable. Ids go out as sMongoId / MsgId text.
 */
final class StudentApi implements CourseServer.Api {

    @Override
    public void register(CourseServer server) {
        server.api("/studapply/get-memo-by-stud", this::memosOfStudent);
        server.api("/studapply/create-memo", this::createMemo);
        server.api("/studapply/delete-memo", this::deleteMemo);
        server.api("/studapply/get-memo-by-month", this::memosOfMonth);
        server.api("/studapply/complete-memo", this::completeMemo);
        server.api("/studapply/read-comment", this::comments);
        server.api("/studapply/create-comment", this::createComment);
        server.api("/studapply/delete-comment", this::deleteComment);
        server.api("/homework/ask-list", this::askList);
        server.api("/homework/ask-info", this::askInfo);
        server.api("/homework/ask-shut", this::askShut);
        server.api("/homework/ask-reply", this::askReply);
        server.api("/course/timetable", this::timetable);
        server.api("/course/sysmsg", this::sysMessages);
    }

    /** The teacher's row of kind whose id is sMongoId. */
    private static JsonObject own(Call c, String kind, String missing) {
        for (JsonObject row : c.store.where(kind, "teacherId", c.teacherId())) {
            if (String.valueOf(Json.l(row, "id")).equals(c.s("sMongoId"))) {
                return row;
            }
        }
        throw c.fail(404, missing);
    }

    private static JsonObject memo(Call c, JsonObject m) {
        String remind = Json.s(m, "remind");
        return Json.obj("sMongoId", String.valueOf(Json.l(m, "id")), "iStudentId", Json.i(m, "studentId"),
                "tRemindMonth", c.dates().month(remind), "tRemindDate", c.dates().day(remind),
                "sMemoContent", Json.s(m, "content"), "tCreateTime", c.dates().second(Json.s(m, "created")),
                "iStatus", Json.i(m, "status"));
    }

    private Object memosOfStudent(Call c) {
        long id = Json.l(c.student(c.l("iStudentId")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.store.where("memos", "teacherId", c.teacherId())) {
            if (Json.l(m, "studentId") == id) {
                out.add(memo(c, m));
            }
        }
        return out;
    }

    private Object createMemo(Call c) {
        JsonObject m = c.store.add("memos", Json.obj("studentId", Json.l(c.student(c.l("iStudentId")), "id"), "teacherId", c.teacherId(),
                "content", c.s("sMemoContent"), "remind", c.s("tRemindDate"), "created", Dates.stamp(), "status", 0));
        return memo(c, m);
    }

    private Object deleteMemo(Call c) {
        c.store.remove("memos", own(c, "memos", "备忘不存在"));
        return null;
    }

    /** Every memo of the teacher whose reminder falls in sMonth (yyyy-MM). */
    private Object memosOfMonth(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.store.where("memos", "teacherId", c.teacherId())) {
            if (c.dates().month(Json.s(m, "remind")).equals(c.s("sMonth"))) {
                out.add(memo(c, m));
            }
        }
        return out;
    }

    /** type "cancel" marks the memo undone again, anything else done. */
    private Object completeMemo(Call c) {
        own(c, "memos", "备忘不存在").addProperty("status", "cancel".equals(c.s("type")) ? 0 : 1);
        return null;
    }

    private static JsonObject comment(Call c, JsonObject row) {
        return Json.obj("sMongoId", String.valueOf(Json.l(row, "id")), "sComment", Json.s(row, "content"),
                "tCreateTime", c.dates().second(Json.s(row, "created")));
    }

    /** The teacher's comments on the student, newest first. */
    private Object comments(Call c) {
        long id = Json.l(c.student(c.l("iStudentId")), "id");
        List<JsonObject> rows = c.store.where("comments",
                row -> Json.i(row, "teacherId") == c.teacherId() && Json.l(row, "studentId") == id);
        rows.sort((a, b) -> Long.compare(c.dates().millis(Json.s(b, "created")), c.dates().millis(Json.s(a, "created"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(comment(c, row));
        }
        return out;
    }

    private Object createComment(Call c) {
        return comment(c, c.store.add("comments", Json.obj("studentId", Json.l(c.student(c.l("iStudentId")), "id"),
                "teacherId", c.teacherId(), "content", c.s("sComment"), "created", Dates.stamp())));
    }

    private Object deleteComment(Call c) {
        c.store.remove("comments", own(c, "comments", "评语不存在"));
        return null;
    }

    /**
     * The teacher's asks of status iStatus; oStudentId "" is everyone, else its comma-separated ids, or (when
     * the app found no such name) text a student's name contains.
     */
    private Object askList(Call c) {
        String[] wanted = c.s("oStudentId").trim().isEmpty() ? new String[0] : c.s("oStudentId").split(",");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject ask : c.store.where("asks", "teacherId", c.teacherId())) {
            JsonObject st = c.store.byId("students", Json.l(ask, "studentId"));
            if (Json.i(ask, "status") != c.i("iStatus") || st == null || !named(st, wanted)) {
                continue;
            }
            JsonObject topic = c.store.byId("topics", Json.l(ask, "topicId"));
            JsonArray messages = ask.getAsJsonArray("messages");
            String last = messages.size() == 0 ? Json.s(ask, "created")
                    : Json.s(messages.get(messages.size() - 1).getAsJsonObject(), "time");
            data.add(Json.obj("iInstructorId", c.teacherId(), "iStudentId", Json.i(ask, "studentId"),
                    "iWorkId", Json.i(ask, "topicId"), "tCreateTime", c.dates().second(Json.s(ask, "created")),
                    "tLastTime", (int) (c.dates().millis(last) / 1000), "iStatus", Json.i(ask, "status"),
                    "iTopicType", topic == null ? 0 : Json.i(topic, "type"), "sTopicContent", topic == null ? "" : Json.s(topic, "content"),
                    "sStudentName", Json.s(st, "name")));
        }
        data.sort((a, b) -> Json.s(b, "tCreateTime").compareTo(Json.s(a, "tCreateTime")));
        return Json.obj("total", data.size(), "page", 1, "pageCount", 1, "data", data);
    }

    private static boolean named(JsonObject st, String[] wanted) {
        if (wanted.length == 0) {
            return true;
        }
        for (String w : wanted) {
            String t = w.trim();
            if (t.equals(String.valueOf(Json.l(st, "id"))) || !t.matches("\\d+") && Json.s(st, "name").contains(t)) {
                return true;
            }
        }
        return false;
    }

    /** The teacher's ask of student iStudentId about topic iWorkId. */
    private static JsonObject ask(Call c) {
        for (JsonObject ask : c.store.where("asks", "teacherId", c.teacherId())) {
            if (Json.l(ask, "studentId") == c.l("iStudentId") && Json.l(ask, "topicId") == c.l("iWorkId")) {
                return ask;
            }
        }
        throw c.fail(404, "问答不存在");
    }

    /** The ask's messages after fLastTime (epoch ms; "" = all), as the app appends them. */
    private static Object messagesAfter(Call c, JsonObject ask) {
        long after = c.s("fLastTime").isEmpty() ? Long.MIN_VALUE : c.l("fLastTime");
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement e : ask.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            long at = c.dates().millis(Json.s(m, "time"));
            if (at > after) {
                data.add(Json.obj("sText", Json.s(m, "text"), "sAttachId", "", "sScrawl", "", "sTranscribeId", "",
                        "iIsStudentSend", Json.i(m, "fromStudent"), "fAddTime", String.valueOf(at)));
            }
        }
        return Json.obj("data", data);
    }

    private Object askInfo(Call c) {
        return messagesAfter(c, ask(c));
    }

    private Object askShut(Call c) {
        ask(c).addProperty("status", 0);
        return null;
    }

    private Object askReply(Call c) {
        JsonObject ask = ask(c);
        ask.getAsJsonArray("messages").add(Json.obj("text", c.s("sText"), "fromStudent", 0, "time", Dates.stamp()));
        return messagesAfter(c, ask);
    }

    /** The student's scheduled lessons: studies with a session (its start) or with their own schoolTime. */
    private Object timetable(Call c) {
        long id = Json.l(c.student(c.l("iStudentId")), "id");
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject study : c.store.where("studies", "studentId", id)) {
            String time = CourseApi.time(c, study);
            JsonObject myCourse = c.store.byId("myCourses", Json.l(study, "myCourseId"));
            JsonObject course = c.store.byId("courses", Json.l(study, "courseId"));
            JsonObject lesson = c.store.byId("lessons", Json.l(study, "lessonId"));
            if (time.isEmpty() || myCourse == null || course == null || lesson == null) {
                continue;
            }
            int status = Json.i(study, "status");
            data.add(Json.obj("iMyCourseId", Json.i(myCourse, "id"), "sCourseTitle", Json.s(myCourse, "title"),
                    "iStudentId", id, "iCourseId", Json.i(course, "id"), "iSayId", Json.i(lesson, "id"),
                    "sSayName", Json.s(lesson, "name"), "tSchoolTime", time,
                    "sDisciplineId", Json.i(course, "disciplineId"), "sDisciplineName", c.store.name("disciplines", Json.l(course, "disciplineId")),
                    "iCountSay", c.store.where("studies", "myCourseId", Json.l(myCourse, "id")).size(),
                    "iOrders", Json.i(lesson, "orders"), "iAllowClearAllot", status == 2 || status == 3 ? 0 : 1));
        }
        data.sort((a, b) -> Json.s(a, "tSchoolTime").compareTo(Json.s(b, "tSchoolTime")));
        return Json.obj("data", data);
    }

    /** The student's system messages after tLastTime ("" = all), newest first. */
    private Object sysMessages(Call c) {
        long id = Json.l(c.student(c.l("iStudentId")), "id");
        long after = c.s("tLastTime").isEmpty() ? Long.MIN_VALUE : c.dates().millis(c.s("tLastTime"));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject m : c.store.where("sysMessages", "studentId", id)) {
            if (c.dates().millis(Json.s(m, "created")) > after) {
                data.add(Json.obj("MsgId", String.valueOf(Json.l(m, "id")), "iStudentId", id, "sContent", Json.s(m, "content"),
                        "iReadStatus", Json.i(m, "read"), "tCreateTime", c.dates().second(Json.s(m, "created")),
                        "tReadTime", c.dates().second(Json.s(m, "readTime"))));
            }
        }
        data.sort((a, b) -> Json.s(b, "tCreateTime").compareTo(Json.s(a, "tCreateTime")));
        return Json.obj("count", data.size(), "data", data);
    }
}
