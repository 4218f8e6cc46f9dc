/* Stand-in for the course centre's class-manager endpoints (not available): the teacher's sessions by day for a
   week or a month, and one session's courses and lessons. Written from this project's callers
   (HaveClassManagerModel, ClassScheduleModel, HaveClassForReachModel, GetSyllabusParser, GetSyllabusSubParser). */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A session's students are the "studies" rows with its sessionId: its courses are theirs, its absent students those
 * not signed in (signIn 0), its adjusted ones those with adjusted 1, and a student's homework waits for correction
 * while one of his answers to the lesson's after-class topics (kind 1) is uncorrected.
 */
final class ClassManagerApi implements CourseServer.Api {

    @Override
    public void register(CourseServer server) {
        server.api("/course/syllabus-sta", this::syllabusSta);
        server.api("/course/syllabus-detail", this::syllabusDetail);
    }

    /** The days of the month (yyyy-MM) or of sdate..edate (yyyy-MM-dd) that have sessions, each with its sessions. */
    private Object syllabusSta(Call c) {
        Dates dates = c.dates();
        Map<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject session : sessions(c)) {
            String day = dates.day(Json.s(session, "start"));
            boolean asked = c.s("month").isEmpty()
                    ? day.compareTo(c.s("sdate")) >= 0 && day.compareTo(c.s("edate")) <= 0
                    : day.startsWith(c.s("month") + "-");
            if (asked) {
                days.computeIfAbsent(day, k -> new ArrayList<>()).add(session);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        days.forEach((day, list) -> {
            List<JsonObject> detail = new ArrayList<>();
            for (JsonObject session : list) {
                List<JsonObject> studies = c.store.where("studies", "sessionId", Json.l(session, "id"));
                String start = Json.s(session, "start");
                String end = Json.s(session, "end");
                detail.add(Json.obj("iStartTime", dates.second(start), "iEndTime", dates.second(end),
                        "tTimeCycle", dates.second(start).substring(11, 16) + "-" + dates.second(end).substring(11, 16),
                        "iCountCourse", studies.stream().mapToLong(st -> Json.l(st, "courseId")).distinct().count(),
                        "iAttendNumber", studies.stream().mapToLong(st -> Json.l(st, "studentId")).distinct().count(),
                        "iAdjustNumber", count(studies, "adjusted", 1),
                        "iNeedCorrectNumber", waiting(c, studies)));
            }
            out.add(Json.obj("tDateTime", day, "iStudyCount", list.size(), "oDetail", detail));
        });
        return Json.obj("data", out);
    }

    /** The session starting at tSchoolTime: one row a lesson, the rows of a course together, courses and lessons in order. */
    private Object syllabusDetail(Call c) {
        JsonObject session = LessonApi.session(c);
        Map<Long, Map<Integer, List<JsonObject>>> courses = new TreeMap<>();
        for (JsonObject st : c.store.where("studies", "sessionId", Json.l(session, "id"))) {
            JsonObject lesson = c.store.byId("lessons", Json.l(st, "lessonId"));
            courses.computeIfAbsent(Json.l(st, "courseId"), k -> new TreeMap<>())
                    .computeIfAbsent(Json.i(lesson, "orders"), k -> new ArrayList<>()).add(st);
        }
        List<JsonObject> out = new ArrayList<>();
        courses.forEach((courseId, lessons) -> {
            List<JsonObject> ofCourse = new ArrayList<>();
            lessons.values().forEach(ofCourse::addAll);
            JsonObject course = c.store.byId("courses", courseId);
            for (List<JsonObject> studies : lessons.values()) {
                JsonObject lesson = c.store.byId("lessons", Json.l(studies.get(0), "lessonId"));
                out.add(Json.obj("iCourseId", courseId, "iSayId", Json.l(lesson, "id"), "sayName", Json.s(lesson, "name"),
                        "sayIntro", Json.s(lesson, "intro"), "courseName", Json.s(course, "name"),
                        "iCourseNoComeNumber", count(ofCourse, "signIn", 0), "iAttendNumber", studies.size(),
                        "iNoComeNumber", count(studies, "signIn", 0), "iAdjustNumber", count(studies, "adjusted", 1),
                        "iNoRatifyNumber", waiting(c, studies), "sHomeWorkDownUrl", c.url(Json.s(lesson, "package")),
                        "iDifficultyId1", count(studies, "difficulty", 1), "iDifficultyId2", count(studies, "difficulty", 2),
                        "iDifficultyId3", count(studies, "difficulty", 3)));
            }
        });
        return Json.obj("data", out);
    }

    /** The teacher's sessions by start. */
    private static List<JsonObject> sessions(Call c) {
        List<JsonObject> rows = c.store.where("sessions", "teacherId", c.teacherId());
        rows.sort(Comparator.comparing(row -> c.dates().at(Json.s(row, "start"))));
        return rows;
    }

    private static int count(List<JsonObject> rows, String field, int value) {
        int n = 0;
        for (JsonObject row : rows) {
            n += Json.i(row, field) == value ? 1 : 0;
        }
        return n;
    }

    /** The studies whose student's homework of the lesson waits for correction. */
    private static int waiting(Call c, List<JsonObject> studies) {
        int n = 0;
        for (JsonObject st : studies) {
            n += HomeworkApi.students(c, Json.l(st, "lessonId"), 0).contains(Json.l(st, "studentId")) ? 1 : 0;
        }
        return n;
    }
}
