/* Stand-in for the course centre's study endpoints (not available): the enrolled-student list, study reports
   to parents with the WeChat login they need, early warnings, a lesson's study summary, a student's
   statistics. Written from this project's callers (EnrollModel, CommonHttpUtils, WarningHandleModel,
   StudyStatusModel, StudentStatisticalModel). */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * A student is listed when he is the teacher's, matches the ids, name and classify asked, and (with dates) had
 * a course order or a lesson within those days. The badges count the teacher's open warnings and his students'
 * unsent summaries. Summaries go to parents only while the teacher's WeChat login (the "wechatLogins" row that
 * a scan of his QR code marks, see WeChatApi) holds the uuid the app sends; a summary of a student with no
 * parent bound to WeChat stays unsent and the reply points to the page of unbound parents.
 */
final class StudyApi implements CourseServer.Api {

    private static final int PAGE_SIZE = 20;

    @Override
    public void register(CourseServer server) {
        server.api("/study/student-list", this::studentList);
        server.api("/study/send-summary", this::sendSummary);
        server.api("/study/check-scan", this::checkScan);
        server.api("/study/get-early-warning", this::openWarningList);
        server.api("/study/get-date-early-warning", this::doneWarningList);
        server.api("/study/update-early-warning", this::handleWarnings);
        server.api("/study/get-student-summary", this::summary);
        server.api("/study/update-student-summary", this::updateSummary);
        server.api("/study/student-info", this::statistics);
    }

    private Object studentList(Call c) {
        List<String> ids = Arrays.asList(c.s("oStudentId").split(","));
        String name = c.s("sStudentName");
        int classify = c.param("iClassifyMark") == null ? -1 : c.i("iClassifyMark");
        String from = c.dates().day(c.s("startTime"));
        String to = c.dates().day(c.s("endTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : c.students()) {
            if ((c.s("oStudentId").isEmpty() || ids.contains(String.valueOf(Json.l(st, "id"))))
                    && Json.s(st, "name").contains(name)
                    && (classify == -1 || Json.i(st, "classify") == classify)
                    && (from.isEmpty() || to.isEmpty() || activeWithin(c, Json.l(st, "id"), from, to))) {
                rows.add(Json.obj("iStudentId", Json.i(st, "id"), "iClassifyMark", Json.i(st, "classify"),
                        "iApplySayNum", Json.i(st, "applySayNum"), "bCompleteTest", Json.i(st, "completeTest")));
            }
        }
        return Json.obj("data", Json.obj("oStudentInfo", Call.page(rows, c.i("page"), PAGE_SIZE),
                "oDisposeMsg", Json.obj("iStudyMsg", unsentSummaries(c).size(), "iWarningMsg", openWarnings(c))));
    }

    /** A course order of the student, or one of his lessons, on a day from..to (both whole days). */
    private static boolean activeWithin(Call c, long studentId, String from, String to) {
        List<String> times = new ArrayList<>();
        for (JsonObject mc : c.store.where("myCourses", "studentId", studentId)) {
            times.add(Json.s(mc, "created"));
        }
        for (JsonObject study : c.store.where("studies", "studentId", studentId)) {
            times.add(CourseApi.time(c, study));
        }
        for (String t : times) {
            String day = c.dates().day(t);
            if (!day.isEmpty() && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                return true;
            }
        }
        return false;
    }

    private static int openWarnings(Call c) {
        int n = 0;
        for (JsonObject w : c.store.where("warnings", "done", 0)) {
            n += c.studentIds().contains(Json.l(w, "studentId")) ? 1 : 0;
        }
        return n;
    }

    /** The summaries of the teacher's students not yet sent to their parents. */
    private static List<JsonObject> unsentSummaries(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.where("summaries", "sent", 0)) {
            if (c.studentIds().contains(Json.l(s, "studentId"))) {
                out.add(s);
            }
        }
        return out;
    }

    /** {sStudyId ("" = every unsent one), uuid} -> {data: {sWechatLoginUrl | sConfirmSendUrl | result "1", uuid}}. */
    private Object sendSummary(Call c) {
        List<JsonObject> chosen = c.s("sStudyId").isEmpty() ? unsentSummaries(c) : Arrays.asList(summaryById(c));
        JsonObject login = WeChatApi.login(c.store, c.teacherId());
        if (c.s("uuid").isEmpty() || !c.s("uuid").equals(Json.s(login, "uuid")) || Json.i(login, "scanned") != 1) {
            String uuid = UUID.randomUUID().toString();
            login.addProperty("uuid", uuid);
            login.addProperty("scanned", 0);
            return Json.obj("data", Json.obj("sWechatLoginUrl", c.server.getBaseUrl() + "/wechat/qrcode/" + c.teacherId() + ".png",
                    "uuid", uuid));
        }
        boolean unbound = false;
        for (JsonObject summary : chosen) {
            if (c.store.where("parents", p -> Json.l(p, "studentId") == Json.l(summary, "studentId")
                    && Json.i(p, "wechatBound") == 1).isEmpty()) {
                unbound = true;
            } else {
                summary.addProperty("sent", 1);
            }
        }
        if (unbound) {
            return Json.obj("data", Json.obj("sConfirmSendUrl", c.server.getBaseUrl()
                    + "/course/html/study/wechatList.htm?appId=1400&teacherId=" + c.teacherId() + "&active=2", "uuid", c.s("uuid")));
        }
        return Json.obj("data", Json.obj("result", chosen.isEmpty() ? "0" : "1", "uuid", c.s("uuid")));
    }

    /** {uuid} -> {data: {result: 1 once the QR code of that login was scanned, else 0}}. */
    private Object checkScan(Call c) {
        JsonObject login = WeChatApi.login(c.store, c.teacherId());
        boolean scanned = !c.s("uuid").isEmpty() && c.s("uuid").equals(Json.s(login, "uuid")) && Json.i(login, "scanned") == 1;
        return Json.obj("data", Json.obj("result", scanned ? 1 : 0));
    }

    /** -> {data: [the open warnings of the teacher's students, newest first]}. */
    private Object openWarningList(Call c) {
        return Json.obj("data", warnings(c, w -> Json.i(w, "done") == 0));
    }

    /** {month yyyy-MM} -> {data: [the handled warnings raised in that month]}. */
    private Object doneWarningList(Call c) {
        return Json.obj("data", warnings(c, w -> Json.i(w, "done") == 1
                && c.dates().month(Json.s(w, "created")).equals(c.s("month"))));
    }

    private static List<JsonObject> warnings(Call c, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = c.store.where("warnings", w -> c.studentIds().contains(Json.l(w, "studentId")) && test.test(w));
        rows.sort((a, b) -> Long.compare(c.dates().millis(Json.s(b, "created")), c.dates().millis(Json.s(a, "created"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : rows) {
            JsonObject lesson = c.store.byId("lessons", Json.l(w, "lessonId"));
            out.add(Json.obj("sWarningId", String.valueOf(Json.l(w, "id")), "iStudentId", Json.i(w, "studentId"),
                    "iMyCourseId", Json.i(w, "myCourseId"), "iCourseId", Json.i(w, "courseId"), "iSayId", Json.i(w, "lessonId"),
                    "sSayName", lesson == null ? "" : Json.s(lesson, "name"), "iEarlyType", Json.i(w, "type"),
                    "iMissingNum", Json.i(w, "missing"), "iAverageScore", Json.s(w, "average"), "iStudyScore", Json.s(w, "current"),
                    "iShiftScore", Json.s(w, "last"), "tCreateTime", c.dates().second(Json.s(w, "created")), "isDone", Json.i(w, "done")));
        }
        return out;
    }

    /** {oWarningId "3,7,"}: those warnings are handled (a handled one keeps its time) -> {data: {result: 1}}. */
    private Object handleWarnings(Call c) {
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : c.s("oWarningId").split(",")) {
            JsonObject w = id.trim().matches("\\d+") ? c.store.byId("warnings", Long.parseLong(id.trim())) : null;
            if (w != null && c.studentIds().contains(Json.l(w, "studentId"))) {
                chosen.add(w);
            } else if (!id.trim().isEmpty()) {
                throw c.fail(404, "预警不存在：" + id);
            }
        }
        for (JsonObject w : chosen) {
            if (Json.i(w, "done") == 0) {
                w.addProperty("done", 1);
                w.addProperty("doneTime", Dates.stamp());
            }
        }
        return Json.obj("data", Json.obj("result", chosen.isEmpty() ? 0 : 1));
    }

    /** The teacher's summary sStudyId. */
    private static JsonObject summaryById(Call c) {
        JsonObject s = c.store.byId("summaries", c.l("sStudyId"));
        if (s == null || !c.studentIds().contains(Json.l(s, "studentId"))) {
            throw c.fail(404, "学情不存在");
        }
        return s;
    }

    /** {iStudentId, iMyCourseId, iSayId} -> {data: the lesson's summary with the lesson's name and intro}. */
    private Object summary(Call c) {
        List<JsonObject> rows = c.store.where("summaries", s -> Json.l(s, "studentId") == c.l("iStudentId")
                && Json.l(s, "myCourseId") == c.l("iMyCourseId") && Json.l(s, "lessonId") == c.l("iSayId"));
        if (rows.isEmpty() || !c.studentIds().contains(c.l("iStudentId"))) {
            throw c.fail(404, "暂无该讲学情");
        }
        JsonObject s = rows.get(0);
        JsonObject lesson = c.store.byId("lessons", Json.l(s, "lessonId"));
        return Json.obj("data", Json.obj("sStudyId", String.valueOf(Json.l(s, "id")), "sSayName", Json.s(lesson, "name"),
                "sSayIntro", Json.s(lesson, "intro"), "sContent", Json.s(s, "content"), "iWorkEvaluate", Json.i(s, "evaluate"),
                "sLinkurl", c.url(Json.s(s, "link"))));
    }

    /** {sStudyId, sContent}: the summary's new text -> {data: {result: 1}}. */
    private Object updateSummary(Call c) {
        summaryById(c).addProperty("content", c.s("sContent"));
        return Json.obj("data", Json.obj("result", 1));
    }

    /**
     * {iStudentId, startTime, endTime} -> {data: one row a lesson of the student's courses with this teacher
     * (with dates: held on those days)}: scores, wrong answers, explanations heard, corrections and a state.
     */
    private Object statistics(Call c) {
        c.student(c.l("iStudentId"));
        String from = c.dates().day(c.s("startTime"));
        String to = c.dates().day(c.s("endTime"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject study : c.store.where("studies", "studentId", c.l("iStudentId"))) {
            JsonObject mc = c.store.byId("myCourses", Json.l(study, "myCourseId"));
            String time = CourseApi.time(c, study);
            if (mc == null || Json.l(mc, "instructorId") != c.teacherId() || !from.isEmpty() && !to.isEmpty()
                    && (time.isEmpty() || time.substring(0, 10).compareTo(from) < 0 || time.substring(0, 10).compareTo(to) > 0)) {
                continue;
            }
            JsonObject lesson = c.store.byId("lessons", Json.l(study, "lessonId"));
            JsonObject course = c.store.byId("courses", Json.l(study, "courseId"));
            int wrong = c.store.where("answers", a -> Json.l(a, "studentId") == Json.l(study, "studentId")
                    && Json.l(a, "lessonId") == Json.l(study, "lessonId") && Json.i(a, "right") == 0).size();
            int status = Json.i(study, "status");
            int state = status == 3 ? (Json.i(study, "signIn") != 0 ? 5 : 2) : status == 2 ? 3 : 1;
            out.add(Json.obj("iStudentId", Json.i(study, "studentId"), "iCourseId", Json.i(study, "courseId"),
                    "sCourseName", Json.s(course, "name"), "iSayId", Json.i(study, "lessonId"), "sSayName", Json.s(lesson, "name"),
                    "tSchoolTime", time, "iListenExplainNumber", Json.i(study, "listenExplain"),
                    "iTotalScore", Json.i(study, "totalScore"), "iOrders", Json.i(lesson, "orders"), "iStatus", state,
                    "sStatusName", state == 5 ? "已完成" : state == 2 ? "缺课" : state == 3 ? "上课中" : "未上课",
                    "iRectifyNumber", Json.i(study, "rectify"), "iErrortTopicNum", wrong));
        }
        return Json.obj("data", out);
    }
}
