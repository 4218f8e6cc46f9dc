/* Stand-in for the course centre's course-resource endpoints (not available): a studied course's lessons with
   the statistics of the teacher's students, a lesson's key points and nodes, and a node's or lesson's homework.
   Written from this project's callers (CourseResStudyDetailModel, SayDetailsModel, LookSayHomeworkModel). */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A lesson's statistics per difficulty (1, 2, 3 = A, B, C) count the done studies (status 3) at that difficulty
 * in the orders of the instructor asked for; the feedbacks rows (studyId, listen and work: 1 hard, 2 middle,
 * 3 easy) of those studies give the hard / middle / easy counts. Topics of kind 0 belong to a node (in class),
 * of kind 1 to the lesson (after class, nodeId 0); a topic with a parentId is a sub-question of that topic.
 */
final class CourseResApi implements CourseServer.Api {

    private static final String[] FEELS = {"Hard", "Mid", "Easy"};

    @Override
    public void register(CourseServer server) {
        server.api("/course/study-say", this::studySay);
        server.api("/course/node-info", this::nodeInfo);
        server.api("/course/get-work-list", this::workList);
    }

    /** {courseId, iInstructorId} -> {data: {courseId, intro, says}, stat: [a lesson at a difficulty]}. */
    private Object studySay(Call c) {
        JsonObject course = c.store.byId("courses", c.l("courseId"));
        if (course == null) {
            throw c.fail(404, "课程不存在");
        }
        List<JsonObject> says = new ArrayList<>();
        List<JsonObject> stats = new ArrayList<>();
        for (JsonObject lesson : CourseApi.lessons(c, Json.l(course, "id"))) {
            says.add(Json.obj("sayId", Json.l(lesson, "id"), "sayName", Json.s(lesson, "name"), "intro", Json.s(lesson, "intro"),
                    "sDownUrl", c.url(Json.s(lesson, "package")), "sFileSize", Json.s(lesson, "fileSize"),
                    "sDuration", Json.s(lesson, "duration"), "iOrders", Json.i(lesson, "orders")));
            for (JsonElement level : course.getAsJsonArray("difficulties")) {
                stats.add(stat(c, course, lesson, level.getAsInt()));
            }
        }
        return Json.obj("data", Json.obj("courseId", Json.l(course, "id"), "intro", Json.s(course, "intro"), "says", says),
                "stat", stats);
    }

    private static JsonObject stat(Call c, JsonObject course, JsonObject lesson, int level) {
        int learned = 0;
        int[] listen = new int[3];
        int[] work = new int[3];
        for (JsonObject study : c.store.where("studies", "lessonId", Json.l(lesson, "id"))) {
            JsonObject order = c.store.byId("myCourses", Json.l(study, "myCourseId"));
            if (Json.i(study, "status") == 3 && Json.i(study, "difficulty") == level && order != null
                    && Json.i(order, "instructorId") == c.i("iInstructorId")) {
                learned++;
                for (JsonObject fb : c.store.where("feedbacks", "studyId", Json.l(study, "id"))) {
                    count(listen, Json.i(fb, "listen"));
                    count(work, Json.i(fb, "work"));
                }
            }
        }
        JsonObject stat = Json.obj("iSayId", Json.l(lesson, "id"), "iCourseResId", Json.l(course, "id"),
                "iInstructorId", c.i("iInstructorId"), "iDifficultyId", String.valueOf(level), "iLearnedStudentNum", learned);
        for (int f = 0; f < FEELS.length; f++) {
            stat.addProperty("iFbCourseNumIn" + FEELS[f], listen[f]);
            stat.addProperty("iFbHworkNumIn" + FEELS[f], work[f]);
        }
        return stat;
    }

    private static void count(int[] counts, int feel) {
        if (feel >= 1 && feel <= counts.length) {
            counts[feel - 1]++;
        }
    }

    /** {courseId, sayId} -> {data: {countWork (after class), countNode, intro (key points), nodes}}. */
    private Object nodeInfo(Call c) {
        JsonObject lesson = lesson(c);
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonObject node : Json.ordered(c.store.where("nodes", "lessonId", Json.l(lesson, "id")))) {
            nodes.add(Json.obj("nodeId", Json.l(node, "id"), "countWork", topics(c, lesson, 0, Json.l(node, "id"), true).size(),
                    "coursewareUrl", c.url(Json.s(node, "courseware")), "coursewareTime", Json.s(node, "time")));
        }
        return Json.obj("data", Json.obj("countWork", topics(c, lesson, 1, 0, true).size(), "countNode", nodes.size(),
                "intro", Json.s(lesson, "keyPoints"), "nodes", nodes));
    }

    /** {courseId, sayId, nodeId, kind} -> {data: {oWorkList: [the topics with their sub-questions]}}. */
    private Object workList(Call c) {
        JsonObject lesson = lesson(c);
        List<JsonObject> topics = topics(c, lesson, c.i("kind"), c.l("nodeId"), false);
        List<JsonObject> works = new ArrayList<>();
        for (JsonObject topic : topics) {
            works.add(work(c, topic, topics));
        }
        return Json.obj("data", Json.obj("oWorkList", works));
    }

    /** A topic as GetLastTopicParser reads it (also in a student's homework); sonWork: its sub-questions among topics. */
    static JsonObject work(Call c, JsonObject topic, List<JsonObject> topics) {
        JsonObject lesson = c.store.byId("lessons", Json.l(topic, "lessonId"));
        List<Long> sons = new ArrayList<>();
        for (JsonObject son : topics) {
            if (Json.l(son, "parentId") == Json.l(topic, "id")) {
                sons.add(Json.l(son, "id"));
            }
        }
        return Json.obj("workId", Json.l(topic, "id"), "courseId", Json.l(lesson, "courseId"), "sayId", Json.l(lesson, "id"),
                "type", Json.i(topic, "type"), "assistAnswer", Json.s(topic, "answer"),
                "sExplainFileUrl", c.url(Json.s(topic, "explain")), "sWorkPicFileUrl", "", "sHearingFileUrl", "",
                "content", Json.s(topic, "content"), "sonWork", sons.toString().replace(" ", ""),
                "parentId", Json.l(topic, "parentId"));
    }

    /** The lesson sayId of course courseId. */
    private static JsonObject lesson(Call c) {
        JsonObject lesson = c.store.byId("lessons", c.l("sayId"));
        if (lesson == null || Json.l(lesson, "courseId") != c.l("courseId")) {
            throw c.fail(404, "讲次不存在");
        }
        return lesson;
    }

    /** The lesson's topics of kind (and node), in order; mainOnly leaves the sub-questions out. */
    private static List<JsonObject> topics(Call c, JsonObject lesson, int kind, long nodeId, boolean mainOnly) {
        return Json.ordered(c.store.where("topics", t -> Json.l(t, "lessonId") == Json.l(lesson, "id") && Json.i(t, "kind") == kind
                && Json.l(t, "nodeId") == nodeId && (!mainOnly || Json.l(t, "parentId") == 0)));
    }
}
