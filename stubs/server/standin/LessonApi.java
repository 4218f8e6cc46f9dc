/* Stand-in for the course centre's lesson endpoints (not available): a session's absent students and their
   contact marks, a lesson's students and voice summary, one student's monitoring, and the guardian messages.
   Written from this project's callers (AbsentStudentListModel, HaveClassStudentDetailModel,
   StudentSpeakInfoModel, SendMsgRequest). */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A session is named by its start (tSchoolTime, "yyyy-MM-dd HH:mm:ss"); its students are the "studies" rows
 * with its sessionId. signIn: 0 not come, 1 signed in, 2 late. nodes: the state of the lesson's three nodes
 * (0 not listened, 1 and 2 listening, 3 done). touched: the absent student's guardian was contacted (1).
 */
final class LessonApi implements CourseServer.Api {

    private static final String[] SIGN_NAMES = {"未到", "已到", "迟到"};

    @Override
    public void register(CourseServer server) {
        server.api("/course/no-come", this::noCome);
        server.api("/course/alter-touch", this::alterTouch);
        server.api("/course/monitoring-list", this::monitoringList);
        server.api("/course/send-summarize", this::sendSummarize);
        server.api("/course/details-monitoring", this::detailsMonitoring);
        server.api("/studapply/get-msg-template", this::msgTemplates);
        server.api("/studapply/send-msg-to-parent", this::sendMsgToParent);
        server.api("/studapply/set-stud-first-phone", this::setFirstPhone);
    }

    /** The teacher's session that starts at tSchoolTime. */
    static JsonObject session(Call c) {
        String start = c.s("tSchoolTime");
        List<JsonObject> found = c.store.where("sessions",
                row -> Json.i(row, "teacherId") == c.teacherId() && c.dates().second(Json.s(row, "start")).equals(start));
        if (found.isEmpty()) {
            throw c.fail(404, "课次不存在");
        }
        return found.get(0);
    }

    /** The studies of the session (tSchoolTime) in course iCourseId, by student id. */
    private static List<JsonObject> studies(Call c) {
        long sessionId = Json.l(session(c), "id");
        List<JsonObject> rows = c.store.where("studies",
                row -> Json.l(row, "sessionId") == sessionId && Json.i(row, "courseId") == c.i("iCourseId"));
        rows.sort((a, b) -> Long.compare(Json.l(a, "studentId"), Json.l(b, "studentId")));
        return rows;
    }

    private Object noCome(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : studies(c)) {
            if (Json.i(st, "signIn") == 0) {
                out.add(Json.obj("iStudentId", Json.i(st, "studentId"), "iSayId", Json.i(st, "lessonId"),
                        "iTtouchStatus", Json.i(st, "touched")));
            }
        }
        return Json.obj("data", out);
    }

    /** data 1 when the absent student's row took the new mark, 0 when there is no such row. */
    private Object alterTouch(Call c) {
        for (JsonObject st : studies(c)) {
            if (Json.i(st, "lessonId") == c.i("iSayId") && Json.i(st, "studentId") == c.i("iStudentId")
                    && Json.i(st, "signIn") == 0) {
                st.addProperty("touched", c.i("iTtouchStatus") == 1 ? 1 : 0);
                return Json.obj("data", 1);
            }
        }
        return Json.obj("data", 0);
    }

    private Object monitoringList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : studies(c)) {
            if (Json.i(st, "lessonId") != c.i("iSayId")) {
                continue;
            }
            int sign = Json.i(st, "signIn");
            int[] nodes = nodes(st);
            rows.add(Json.obj("iStudentId", Json.i(st, "studentId"), "iMyCourseId", Json.i(st, "myCourseId"),
                    "iSignIn", sign, "iSignInName", sign >= 0 && sign < SIGN_NAMES.length ? SIGN_NAMES[sign] : "",
                    "iNode1", nodes[0], "iNode2", nodes[1], "iNode3", nodes[2],
                    "iAfterStatus", Json.i(st, "afterStatus"), "sAfterName", Json.i(st, "workScore") + "分",
                    "iDifficultyId", Json.i(st, "difficulty"), "iIsAdjustCourse", Json.i(st, "adjusted"),
                    "iOffline", Json.i(st, "offline")));
        }
        JsonObject reply = Json.obj("data", rows);
        JsonObject voice = voice(c, Json.l(session(c), "id"));
        if (voice != null) {
            String url = c.url(Json.s(voice, "file"));
            reply.add("summarize", Json.obj("sSummarizeUrl", url, "sSummarizeDuration", Json.i(voice, "duration"),
                    "sSummarizeFile", url.substring(url.lastIndexOf('/') + 1)));
        }
        return reply;
    }

    /** The lesson's voice summary of this session: the uploaded file (upFileUrl) and its length. */
    private Object sendSummarize(Call c) {
        if (c.s("upFileUrl").isEmpty()) {
            throw c.fail(400, "没有音频文件");
        }
        long sessionId = Json.l(session(c), "id");
        JsonObject voice = voice(c, sessionId);
        if (voice == null) {
            voice = c.store.add("voices", Json.obj("sessionId", sessionId, "courseId", c.i("iCourseId"),
                    "lessonId", c.i("iSayId")));
        }
        voice.addProperty("file", c.s("upFileUrl"));
        voice.addProperty("duration", c.i("sExplainDuration"));
        return Json.obj("sSummarizeUrl", c.url(Json.s(voice, "file")), "sExplainDuration", Json.i(voice, "duration"));
    }

    private static JsonObject voice(Call c, long sessionId) {
        List<JsonObject> found = c.store.where("voices", row -> Json.l(row, "sessionId") == sessionId
                && Json.i(row, "courseId") == c.i("iCourseId") && Json.i(row, "lessonId") == c.i("iSayId"));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * One student's lesson: iStatus1-3 the listen state of node 1-3 (0 not listened, 1 listening, 2 done, 3 no
     * such node), iStatus4-6 the node's class work (0 none given, 1 doing, 2 done), iErrorNode1-3 its wrong
     * answers; iStatus7 the after-class homework (afterStatus), iLastCountWork its topics, iIsPutWork 1 once handed in.
     */
    private Object detailsMonitoring(Call c) {
        List<JsonObject> found = c.store.where("studies", row -> Json.i(row, "myCourseId") == c.i("iMyCourseId")
                && Json.i(row, "lessonId") == c.i("iSayId") && Json.i(row, "studentId") == c.i("iStudentId"));
        if (found.isEmpty()) {
            throw c.fail(404, "没有该学生的课堂记录");
        }
        JsonObject st = found.get(0);
        List<JsonObject> lessonNodes = Json.ordered(c.store.where("nodes", "lessonId", c.i("iSayId")));
        int[] states = nodes(st);
        JsonObject reply = Json.obj("iOffline", Json.i(st, "offline"), "iSignIn", Json.i(st, "signIn"),
                "tSignInTime", c.dates().second(Json.s(st, "signTime")), "iSignScore", Json.i(st, "signScore"),
                "iScoreLast", Json.i(st, "workScore"), "iTotalScore", Json.i(st, "totalScore"),
                "iStatus7", Json.i(st, "afterStatus"), "iStatus8", Json.i(st, "corrected"),
                "iErrorLast", wrong(c, st, 0, true),
                "iLastCountWork", c.store.where("topics", row -> Json.i(row, "lessonId") == c.i("iSayId")
                        && Json.i(row, "kind") == 1 && Json.i(row, "parentId") == 0).size(),
                "iIsPutWork", Json.i(st, "afterStatus") == 2 ? 1 : 0);
        for (int k = 0; k < 3; k++) {
            if (k >= lessonNodes.size()) {
                reply.addProperty("iStatus" + (k + 1), 3);
                continue;
            }
            JsonObject node = lessonNodes.get(k);
            long nodeId = Json.l(node, "id");
            boolean hasWork = !c.store.where("topics", row -> Json.l(row, "nodeId") == nodeId).isEmpty();
            reply.addProperty("iStatus" + (k + 1), states[k] == 0 ? 0 : states[k] == 3 ? 2 : 1);
            reply.addProperty("iStatus" + (k + 4), !hasWork || states[k] == 0 ? 0 : states[k] == 3 ? 2 : 1);
            reply.addProperty("iErrorNode" + (k + 1), wrong(c, st, nodeId, false));
            reply.addProperty("iNodeId" + (k + 1), nodeId);
            reply.addProperty("sCoursewareTime" + (k + 1), Json.s(node, "time"));
            reply.addProperty("sCoursewareUrl" + (k + 1), c.url(Json.s(node, "courseware")));
        }
        return reply;
    }

    /** The student's wrong answers in the lesson: to the node's topics, or (homework) to the after-class ones. */
    private static int wrong(Call c, JsonObject study, long nodeId, boolean homework) {
        int count = 0;
        for (JsonObject a : c.store.where("answers", row -> Json.l(row, "studentId") == Json.l(study, "studentId")
                && Json.l(row, "lessonId") == Json.l(study, "lessonId") && Json.i(row, "right") == 0)) {
            JsonObject topic = c.store.byId("topics", Json.l(a, "topicId"));
            if (topic != null && (homework ? Json.i(topic, "kind") == 1 : Json.l(topic, "nodeId") == nodeId)) {
                count++;
            }
        }
        return count;
    }

    private static int[] nodes(JsonObject study) {
        int[] out = new int[3];
        JsonElement nodes = study.get("nodes");
        for (int k = 0; nodes != null && nodes.isJsonArray() && k < 3 && k < nodes.getAsJsonArray().size(); k++) {
            out[k] = nodes.getAsJsonArray().get(k).getAsInt();
        }
        return out;
    }

    private Object msgTemplates(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.store.all("templates")) {
            out.add(Json.obj("iMTId", Json.i(t, "id"), "sContent", Json.s(t, "content")));
        }
        return out;
    }

    /** One "sms" row a receiver (oMsgInfo), as the gateway would send them. */
    private Object sendMsgToParent(Call c) {
        JsonElement infos = c.param("oMsgInfo");
        if (c.s("sMsgContent").isEmpty() || infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) {
            throw c.fail(400, "没有可发送的短信");
        }
        for (JsonElement e : infos.getAsJsonArray()) {
            JsonObject info = e.getAsJsonObject();
            c.store.add("sms", Json.obj("teacherId", c.teacherId(), "phone", Json.s(info, "sTargetPhone"),
                    "studentName", Json.s(info, "sStudentName"), "courseName", Json.s(info, "myCourseName"),
                    "schoolTime", Json.s(info, "tStartTime"), "content", c.s("sMsgContent"), "time", Dates.stamp()));
        }
        return null;
    }

    /** The guardian number (0 mother, 1 father, 2 other) the teacher's student is reached at first; the whole student back. */
    private Object setFirstPhone(Call c) {
        JsonObject st = c.student(c.l("iStudentId"));
        st.addProperty("firstPhone", c.i("iFirstPhone"));
        return StartApi.student(c, st);
    }
}
