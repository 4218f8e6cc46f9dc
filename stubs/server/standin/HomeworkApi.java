/* Stand-in for the course centre's homework endpoints (not available): the lists of homework to correct, the
   lessons and students of a course, the correction packet and its batch ratify, one student's homework, and the
   lesson package (hw-<lesson>.zip holding hw.db). Written from this project's callers (NoCorrectTopicModel,
   StudySayListModel, StudySayDetailModel, CorrectTopicModel, CheckStuHomeworkModel, common/db/homework). */
package standin;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.zhitongyun.unpack.Cs1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Homework is the "answers" of the teacher's students to a lesson's after-class topics (topics with kind 1). A
 * student's homework of a lesson is corrected (status 1) once each of its answers is, else uncorrected (0); a
 * batch ratify corrects it. "stems" hold the teacher's writing on a topic, "minutes" the teacher's stroke
 * package (uploaded by the app) of a student's homework.
 */
final class HomeworkApi implements CourseServer.Api {

    private static final int PAGE_SIZE = 10;
    private static final String[] STATUS_NAMES = {"", "未交作业", "待批改", "已批改"};
    private final AtomicInteger packets = new AtomicInteger();
    private CourseServer server;

    @Override
    public void register(CourseServer s) {
        server = s;
        s.api("/study/none-correct-work", this::noneCorrectWork);
        s.api("/study/say-view", this::sayView);
        s.api("/study/say-details", this::sayDetails);
        s.api("/homework/get-say-work", this::sayWork);
        s.api("/homework/batch-ratify", this::batchRatify);
        s.api("/homework/work-view", this::workView);
        s.raw("/files/hw-", this::lessonPackage);
    }

    /** Lessons with uncorrected homework: iNoRatifyNumber = its students whose homework is uncorrected. */
    private Object noneCorrectWork(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lesson : c.store.all("lessons")) {
            int waiting = students(c, Json.l(lesson, "id"), 0).size();
            if (waiting > 0) {
                JsonObject item = lessonItem(c, lesson);
                item.addProperty("iNoRatifyNumber", waiting);
                out.add(item);
            }
        }
        return Json.obj("data", out);
    }

    /** The course's lessons that the teacher's students have begun: handed-in homework over the students. */
    private Object sayView(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lesson : CourseApi.lessons(c, c.l("iCourseId"))) {
            List<JsonObject> studies = studies(c, Json.l(lesson, "id"));
            int done = 0;
            for (JsonObject st : studies) {
                done += Json.i(st, "afterStatus") == 2 ? 1 : 0;
            }
            if (!studies.isEmpty()) {
                JsonObject item = lessonItem(c, lesson);
                item.addProperty("iFinishWork", done);
                item.addProperty("iNoFinishWork", studies.size() - done);
                out.add(item);
            }
        }
        return Json.obj("data", out);
    }

    /** The lesson's students, best total score first, a page at a time; iStatus 1 not handed in, 2 to correct, 3 corrected. */
    private Object sayDetails(Call c) {
        long lessonId = c.l("iSayId");
        List<JsonObject> rows = studies(c, lessonId);
        rows.sort((a, b) -> Json.i(b, "totalScore") - Json.i(a, "totalScore"));
        Set<Long> waiting = students(c, lessonId, 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : Call.page(rows, c.i("page"), PAGE_SIZE)) {
            int status = Json.i(st, "afterStatus") != 2 ? 1 : waiting.contains(Json.l(st, "studentId")) ? 2 : 3;
            out.add(Json.obj("iStudentId", Json.l(st, "studentId"), "iStatus", status, "sStatusName", STATUS_NAMES[status],
                    "iTotalScore", Json.i(st, "totalScore"), "iSignInScore", Json.i(st, "signScore"),
                    "iAttendScore", Json.i(st, "attendScore"), "iWorkScore", Json.i(st, "workScore"),
                    "iOrders", Json.i(st, "totalScore")));
        }
        return Json.obj("data", out);
    }

    /**
     * The correction packet of the lesson iSayId for status iCorrectStatus: a zip with student_work.json (Base64 of
     * the JSON) for one page of the students in that status and the stems newer than tStemLastTime, answered as
     * {"sPacketUrl"}.
     */
    private Object sayWork(Call c) throws IOException {
        long lessonId = c.l("iSayId");
        int status = c.i("iCorrectStatus");
        List<Long> ids = new ArrayList<>(students(c, lessonId, status));
        int size = c.i("pagesize") > 0 ? c.i("pagesize") : PAGE_SIZE;
        int page = Math.max(1, c.i("page"));
        Set<Long> pageIds = new LinkedHashSet<>(Call.page(ids, page, size));
        List<JsonObject> answers = c.store.where("answers", a -> pageIds.contains(Json.l(a, "studentId"))
                && Json.l(a, "lessonId") == lessonId && homework(c, a));
        JsonArray sta = new JsonArray();
        for (JsonObject topic : topics(c, lessonId)) {
            Set<Integer> assists = new LinkedHashSet<>();
            int wrong = 0;
            for (JsonObject a : answers) {
                if (Json.l(a, "topicId") == Json.l(topic, "id")) {
                    assists.add(Json.i(a, "assist"));
                    wrong += Json.i(a, "right") == 0 ? 1 : 0;
                }
            }
            for (int assist : assists.isEmpty() ? Collections.singleton(1) : assists) {
                JsonObject row = topicIds(topic);
                row.addProperty("iAssistTopicId", assist);
                row.addProperty("iType", Json.i(topic, "type"));
                row.addProperty("iErrorCount", wrong);
                row.addProperty("iCorrectStatus", status);
                sta.add(row);
            }
        }
        JsonArray answerData = new JsonArray();
        for (JsonObject a : answers) {
            JsonObject row = topicIds(c.store.byId("topics", Json.l(a, "topicId")));
            row.addProperty("iUniqueId", Json.l(a, "id"));
            row.addProperty("iAssistTopicId", Json.i(a, "assist"));
            row.addProperty("iStudentId", Json.i(a, "studentId"));
            row.addProperty("sResult", Json.s(a, "result"));
            row.addProperty("sPostil", "");
            row.addProperty("sAloneCorrect", Json.s(a, "aloneCorrect"));
            row.addProperty("iRight", Json.i(a, "right"));
            row.addProperty("iCorrectStatus", status);
            row.addProperty("iListenExplainNum", Json.i(a, "listenExplain"));
            row.addProperty("tLastTime", c.dates().second(Json.s(a, "time")));
            row.addProperty("tCorrectTime", c.dates().second(Json.s(a, "correctTime")));
            answerData.add(row);
        }
        JsonArray minutes = new JsonArray();
        for (long studentId : pageIds) {
            JsonObject m = minutes(c, lessonId, studentId);
            m.addProperty("iSayId", lessonId);
            m.addProperty("iStudentId", studentId);
            m.addProperty("iCorrectStatus", status);
            minutes.add(m);
        }
        JsonObject data = Json.obj("oAnswerSta", sta, "oStemData", stems(c, lessonId, c.s("tStemLastTime")), "oAnswerData", answerData,
                "oMinute", minutes, "iYesCorrectNum", students(c, lessonId, 1).size(),
                "iNoCorrectNum", students(c, lessonId, 0).size(), "count", ids.size(), "page", page, "pagesize", size,
                "pageCount", Call.pageCount(ids.size(), size));
        byte[] json = Base64.getEncoder().encode(Json.GSON.toJson(Json.obj("data", data)).getBytes(StandardCharsets.UTF_8));
        Map<String, byte[]> entries = new TreeMap<>();
        entries.put("student_work.json", json);
        String name = "work-" + lessonId + "-" + status + "-" + packets.incrementAndGet() + ".zip";
        return Json.obj("sPacketUrl", server.files.put(name, FileServer.zip(entries)));
    }

    /**
     * data (JSON text): oCorrectResult marks answers right or wrong, oStemData keeps the writing on topics,
     * oCorrectMinute the students' teacher stroke packages, and the homework of the students in oStudentId
     * (comma-separated) becomes corrected.
     */
    private Object batchRatify(Call c) {
        JsonObject data = JsonParser.parseString(c.s("data")).getAsJsonObject();
        long lessonId = Json.l(data, "iSayId");
        Set<Long> own = c.studentIds();
        String now = Dates.stamp();
        for (JsonElement e : array(data, "oCorrectResult")) {
            JsonObject r = e.getAsJsonObject();
            long topicId = Json.l(r, Json.l(r, "iSonTopicId") != 0 ? "iSonTopicId" : "iTopicId");
            for (JsonObject a : c.store.where("answers", a -> Json.l(a, "studentId") == Json.l(r, "iStudentId")
                    && own.contains(Json.l(a, "studentId")) && Json.l(a, "lessonId") == lessonId
                    && Json.l(a, "topicId") == topicId && Json.i(a, "assist") == Json.i(r, "iAssistTopicId"))) {
                a.addProperty("right", Json.i(r, "iRight"));
                a.addProperty("aloneCorrect", Json.s(r, "sAloneCorrect"));
            }
        }
        for (JsonElement e : array(data, "oStemData")) {
            JsonObject s = e.getAsJsonObject();
            List<JsonObject> found = c.store.where("stems", row -> Json.l(row, "lessonId") == lessonId
                    && Json.l(row, "topicId") == Json.l(s, "iTopicId"));
            JsonObject stem = found.isEmpty() ? c.store.add("stems", Json.obj("lessonId", lessonId, "topicId", Json.l(s, "iTopicId"))) : found.get(0);
            stem.addProperty("correct", Json.s(s, "sStemCorrect"));
            stem.addProperty("time", now);
        }
        for (JsonElement e : array(data, "oCorrectMinute")) {
            JsonObject m = e.getAsJsonObject();
            long studentId = Json.l(m, "iStudentId");
            if (own.contains(studentId)) {
                c.store.where("minutes", row -> Json.l(row, "lessonId") == lessonId && Json.l(row, "studentId") == studentId)
                        .forEach(row -> c.store.remove("minutes", row));
                c.store.add("minutes", Json.obj("lessonId", lessonId, "studentId", studentId, "teacherMinute", Json.s(m, "sTeacherMinute")));
            }
        }
        for (String id : Json.s(data, "oStudentId").split(",")) {
            long studentId = id.trim().isEmpty() ? 0 : Long.parseLong(id.trim());
            if (own.contains(studentId)) {
                for (JsonObject a : c.store.where("answers", a -> Json.l(a, "studentId") == studentId
                        && Json.l(a, "lessonId") == lessonId && homework(c, a) && Json.i(a, "corrected") == 0)) {
                    a.addProperty("corrected", 1);
                    a.addProperty("correctTime", now);
                }
                c.store.where("studies", st -> Json.l(st, "studentId") == studentId && Json.l(st, "lessonId") == lessonId)
                        .forEach(st -> st.addProperty("corrected", 1));
            }
        }
        return null;
    }

    /** One student's homework of the lesson iSayId, each topic with the student's answers, and the stroke packages. */
    private Object workView(Call c) throws IOException {
        long lessonId = c.l("iSayId");
        long studentId = c.l("iStudentId");
        List<JsonObject> work = new ArrayList<>();
        List<JsonObject> topics = c.studentIds().contains(studentId) ? topics(c, lessonId) : new ArrayList<JsonObject>();
        for (JsonObject topic : topics) {
            JsonArray answers = new JsonArray();
            for (JsonObject a : c.store.where("answers", a -> Json.l(a, "studentId") == studentId
                    && Json.l(a, "topicId") == Json.l(topic, "id"))) {
                answers.add(Json.obj("sResult", Json.s(a, "result"), "sLocalPostil", "", "sPostil", "",
                        "sAloneCorrect", Json.s(a, "aloneCorrect"), "iRight", Json.i(a, "right"),
                        "iAssistTopicId", Json.i(a, "assist")));
            }
            JsonObject stem = stem(c, lessonId, Json.l(topic, "id"));
            JsonObject row = CourseResApi.work(c, topic, topics);
            row.addProperty("iMyCourseId", c.i("iMyCourseId"));
            row.addProperty("oAnswerData", Json.GSON.toJson(answers));
            row.addProperty("iListenExplainNum", Json.i(topic, "listenExplain"));
            row.addProperty("sStemCorrect", stem == null ? "" : Json.s(stem, "correct"));
            row.addProperty("inputMode", Json.s(topic, "inputMode"));
            work.add(row);
        }
        return Json.obj("data", Json.obj("oWorkList", work, "oMinute", minutes(c, lessonId, studentId)));
    }

    /**
     * hw-LESSON.zip: hw.db with the lesson's topics (Problem, Content coded by Cs1.crypt), their difficulties, its
     * nodes and theirs, as common/db/homework reads them; the explain and courseware files under files/.
     */
    private void lessonPackage(HttpExchange ex) throws IOException {
        String path = CourseServer.path(ex);
        String id = path.substring(path.lastIndexOf("/hw-") + 4).replace(".zip", "");
        Call c = new Call(server, new JsonObject());
        JsonObject lesson = id.matches("\\d+") ? c.store.byId("lessons", Long.parseLong(id)) : null;
        if (lesson == null) {
            CourseServer.sendText(ex, 404, "文件不存在");
            return;
        }
        JsonObject course = c.store.byId("courses", Json.l(lesson, "courseId"));
        JsonArray difficulties = course == null || !course.has("difficulties") ? new JsonArray() : course.getAsJsonArray("difficulties");
        Map<String, byte[]> entries = new TreeMap<>();
        File db = File.createTempFile("hw-", ".db");
        db.delete();
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        try {
            sql.execSQL("create table Problem(WorkId integer primary key, NodeId integer, SonWork varchar, ParentId integer,"
                    + " Title varchar, InputMode integer, Kind integer, Category integer, Score integer, Type integer,"
                    + " DifficultyId integer, TopicNo integer, Subjoin varchar, AnswerFile varchar, ExplainFile varchar,"
                    + " HearingFile varchar, WorkPicFile varchar, AttachId varchar, Content blob, CheckType integer,"
                    + " TagLib varchar, AssistAnswer varchar, Explain varchar, CreateUid integer, Extend varchar, Orders integer)");
            sql.execSQL("create table ProblemDifficulty(WorkId integer, DifficultyId integer)");
            sql.execSQL("create table Node(NodeId integer, Courseware varchar)");
            sql.execSQL("create table NodeDifficulty(Id integer primary key, NodeId integer, DifficultyId integer)");
            for (JsonObject topic : c.store.where("topics", "lessonId", Json.l(lesson, "id"))) {
                byte[] content = Json.s(topic, "content").getBytes(StandardCharsets.UTF_8);
                Cs1.crypt(content);
                ContentValues p = new ContentValues();
                p.put("WorkId", Json.l(topic, "id"));
                p.put("NodeId", Json.l(topic, "nodeId"));
                p.put("SonWork", "");
                p.put("ParentId", Json.l(topic, "parentId"));
                p.put("InputMode", Json.i(topic, "inputMode"));
                p.put("Kind", Json.i(topic, "kind"));
                p.put("Type", Json.i(topic, "type"));
                p.put("TopicNo", Json.i(topic, "orders"));
                p.put("Orders", Json.i(topic, "orders"));
                p.put("ExplainFile", c.url(Json.s(topic, "explain")));
                p.put("HearingFile", "");
                p.put("WorkPicFile", "");
                p.put("Content", content);
                p.put("AssistAnswer", capitalised(Json.s(topic, "answer")));
                sql.insert("Problem", null, p);
                for (JsonElement d : difficulties) {
                    sql.execSQL("insert into ProblemDifficulty(WorkId, DifficultyId) values (?, ?)", new Object[]{Json.l(topic, "id"), d.getAsInt()});
                }
                file(c, Json.s(topic, "explain"), entries);
            }
            for (JsonObject node : c.store.where("nodes", "lessonId", Json.l(lesson, "id"))) {
                sql.execSQL("insert into Node(NodeId, Courseware) values (?, ?)", new Object[]{Json.l(node, "id"), c.url(Json.s(node, "courseware"))});
                for (JsonElement d : difficulties) {
                    sql.execSQL("insert into NodeDifficulty(NodeId, DifficultyId) values (?, ?)", new Object[]{Json.l(node, "id"), d.getAsInt()});
                }
                file(c, Json.s(node, "courseware"), entries);
            }
        } finally {
            sql.close();
        }
        entries.put("hw.db", Files.readAllBytes(db.toPath()));
        db.delete();
        CourseServer.send(ex, 200, "application/zip", FileServer.zip(entries));
    }

    /** The file of a "file:NAME" value (one the file server holds) as files/NAME in the package. */
    private static void file(Call c, String value, Map<String, byte[]> entries) {
        byte[] data = value.startsWith("file:") ? c.server.files.get(value.substring(5)) : null;
        if (data != null) {
            entries.put("files/" + value.substring(5), data);
        }
    }

    /** The package's AssistAnswer keys start upper-case ({"OptionNum":..,"Answers":[..]}). */
    private static String capitalised(String answer) {
        if (!answer.startsWith("{")) {
            return answer;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(answer).getAsJsonObject().entrySet()) {
            out.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        return out.toString();
    }

    /** iCourseId, iSayId, names, iOrders and the package URL of a lesson. */
    private static JsonObject lessonItem(Call c, JsonObject lesson) {
        JsonObject course = c.store.byId("courses", Json.l(lesson, "courseId"));
        return Json.obj("iCourseId", Json.l(lesson, "courseId"), "iSayId", Json.l(lesson, "id"),
                "sCourseName", course == null ? "" : Json.s(course, "name"), "sSayName", Json.s(lesson, "name"),
                "iOrders", Json.i(lesson, "orders"), "sHomeWorkDownUrl", c.url(Json.s(lesson, "package")));
    }

    /** The studies of the lesson by the teacher's students that have begun (status 2 in class, 3 done), by student. */
    private static List<JsonObject> studies(Call c, long lessonId) {
        Set<Long> own = c.studentIds();
        List<JsonObject> rows = c.store.where("studies", st -> Json.l(st, "lessonId") == lessonId
                && own.contains(Json.l(st, "studentId")) && Json.i(st, "status") >= 2);
        rows.sort((a, b) -> Long.compare(Json.l(a, "studentId"), Json.l(b, "studentId")));
        return rows;
    }

    /** The lesson's after-class topics by order. */
    private static List<JsonObject> topics(Call c, long lessonId) {
        return Json.ordered(c.store.where("topics", t -> Json.l(t, "lessonId") == lessonId && Json.i(t, "kind") == 1));
    }

    private static boolean homework(Call c, JsonObject answer) {
        JsonObject topic = c.store.byId("topics", Json.l(answer, "topicId"));
        return topic != null && Json.i(topic, "kind") == 1;
    }

    /** iTopicId and iSonTopicId of a topic (a reading topic's child: its parent and itself). */
    private static JsonObject topicIds(JsonObject topic) {
        long parent = Json.l(topic, "parentId");
        return Json.obj("iTopicId", parent != 0 ? parent : Json.l(topic, "id"), "iSonTopicId", parent != 0 ? Json.l(topic, "id") : 0);
    }

    /** The teacher's students with homework in the lesson whose homework has this status, by id. */
    static Set<Long> students(Call c, long lessonId, int status) {
        Map<Long, Integer> byStudent = new TreeMap<>();
        Set<Long> own = c.studentIds();
        for (JsonObject a : c.store.where("answers", "lessonId", lessonId)) {
            if (own.contains(Json.l(a, "studentId")) && homework(c, a)) {
                byStudent.merge(Json.l(a, "studentId"), Json.i(a, "corrected"), Math::min);
            }
        }
        Set<Long> out = new LinkedHashSet<>();
        byStudent.forEach((id, corrected) -> {
            if (corrected == status) {
                out.add(id);
            }
        });
        return out;
    }

    /** The lesson's writing on topics changed after since (the newest the app holds; "" for all). */
    private static JsonArray stems(Call c, long lessonId, String since) {
        JsonArray out = new JsonArray();
        for (JsonObject s : c.store.where("stems", row -> Json.l(row, "lessonId") == lessonId
                && (since.isEmpty() || c.dates().millis(Json.s(row, "time")) > c.dates().millis(since)))) {
            out.add(Json.obj("iTopicId", Json.l(s, "topicId"), "sStemCorrect", Json.s(s, "correct"),
                    "tLastTime", c.dates().second(Json.s(s, "time"))));
        }
        return out;
    }

    private static JsonObject stem(Call c, long lessonId, long topicId) {
        List<JsonObject> found = c.store.where("stems", s -> Json.l(s, "lessonId") == lessonId && Json.l(s, "topicId") == topicId);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The student's stroke packages of the lesson: sStudentMinute the answers' strokes, sTeacherMinute the package
     * the app uploaded at the last ratify, else the teacher's strokes of the data ("" when there are none). A
     * package is a JSON array of {say_id, ca_student_id, ca_topic_id, ca_son_topic_id, ca_assist_id, iType,
     * studentAnswerStr, teacherStrokeStr}, served under a name that changes with its content.
     */
    private JsonObject minutes(Call c, long lessonId, long studentId) throws IOException {
        JsonArray student = new JsonArray();
        JsonArray teacher = new JsonArray();
        for (JsonObject a : c.store.where("answers", a -> Json.l(a, "studentId") == studentId && Json.l(a, "lessonId") == lessonId
                && homework(c, a))) {
            JsonObject ids = topicIds(c.store.byId("topics", Json.l(a, "topicId")));
            JsonObject row = Json.obj("say_id", lessonId, "ca_student_id", studentId, "ca_topic_id", Json.l(ids, "iTopicId"),
                    "ca_son_topic_id", Json.l(ids, "iSonTopicId"), "ca_assist_id", Json.i(a, "assist"),
                    "iType", Json.i(c.store.byId("topics", Json.l(a, "topicId")), "type"));
            if (!Json.s(a, "postil").isEmpty()) {
                JsonObject s = row.deepCopy();
                s.addProperty("studentAnswerStr", Json.s(a, "postil"));
                student.add(s);
            }
            if (!Json.s(a, "teacherStroke").isEmpty()) {
                row.addProperty("teacherStrokeStr", Json.s(a, "teacherStroke"));
                teacher.add(row);
            }
        }
        List<JsonObject> uploaded = c.store.where("minutes", m -> Json.l(m, "lessonId") == lessonId && Json.l(m, "studentId") == studentId);
        return Json.obj("sStudentMinute", strokePackage("stu", lessonId, studentId, student),
                "sTeacherMinute", uploaded.isEmpty() ? strokePackage("tea", lessonId, studentId, teacher) : Json.s(uploaded.get(0), "teacherMinute"));
    }

    private String strokePackage(String who, long lessonId, long studentId, JsonArray rows) throws IOException {
        if (rows.size() == 0) {
            return "";
        }
        byte[] json = Json.GSON.toJson(rows).getBytes(StandardCharsets.UTF_8);
        String md5 = FileServer.md5(json);
        return server.files.put("minute-" + who + "-" + lessonId + "-" + studentId + "-" + md5.substring(0, 8) + ".json", json);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }
}
