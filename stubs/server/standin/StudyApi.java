/* Stand-in for the course centre's study endpoints (not available): the enrolled-student list, study reports
   to parents with the WeChat login they need, early warnings, a lesson's study summary, a student's
   statistics. Written from this project's callers (EnrollModel, CommonHttpUtils, WarningHandleModel,
   StudyStatusModel, StudentStatisticalModel). */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A student is listed when he is the teacher's, matches the ids, name and classify asked, and (with dates) had
 * a course order or a lesson within those days. The badges count the teacher's open warnings and his students'
 * unsent summaries.
 */
final class StudyApi implements CourseServer.Api {

    private static final int PAGE_SIZE = 20;

    @Override
    public void register(CourseServer server) {
        server.api("/study/student-list", this::studentList);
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
            JsonObject session = c.store.byId("sessions", Json.l(study, "sessionId"));
            if (session != null) {
                times.add(Json.s(session, "start"));
            }
        }
        for (String t : times) {
            String day = c.dates().day(t);
            if (!day.isEmpty() && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether the student is the teacher's. */
    private static boolean own(Call c, long studentId) {
        for (JsonObject st : c.students()) {
            if (Json.l(st, "id") == studentId) {
                return true;
            }
        }
        return false;
    }

    private static int openWarnings(Call c) {
        int n = 0;
        for (JsonObject w : c.store.where("warnings", "done", 0)) {
            n += own(c, Json.l(w, "studentId")) ? 1 : 0;
        }
        return n;
    }

    /** The summaries of the teacher's students not yet sent to their parents. */
    private static List<JsonObject> unsentSummaries(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.where("summaries", "sent", 0)) {
            if (own(c, Json.l(s, "studentId"))) {
                out.add(s);
            }
        }
        return out;
    }
}
