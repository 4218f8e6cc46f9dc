/* Stand-in for the course centre's course and order endpoints (not available): a student's courses, the course
   list and lessons, orders, lesson parameters and lesson times. Written from this project's callers (enroll). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A student's course (kind myCourses) is an order; its lessons are rows of kind studies (myCourseId, courseId,
 * lessonId, status 0 unscheduled / 1 waiting / 2 in class / 3 done, sessionId = the teacher's session at the
 * lesson's time, 0 for none). Counts, covers and scheduling state are computed from those rows.
 */
final class CourseApi implements CourseServer.Api {

    private static final int PAGE_SIZE = 10;
    private static final String[] LEVELS = {"", "A", "B", "C"};

    @Override
    public void register(CourseServer server) {
        server.api("/course/my-course", this::myCourses);
        server.api("/studapply/update-stud-classify", this::setClassify);
        server.api("/course/alter-course-order", this::alterOrder);
        server.api("/course/alter-study-param", this::alterParam);
        server.api("/course/list", this::courseList);
        server.api("/course/say", this::courseLessons);
        server.api("/course/submit-order", this::submitOrder);
        server.api("/course/study-details", this::studyDetails);
        server.api("/course/get-course-summary", this::courseSummary);
        server.api("/course/adjust-allot", this::adjustAllot);
        server.api("/course/save-allot", this::saveAllot);
        server.api("/course/del-allot", this::deleteAllot);
    }

    /** {iStudentId} -> {total, data: [course]}. */
    private Object myCourses(Call c) {
        JsonObject student = c.student(c.l("iStudentId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mc : c.store.where("myCourses", "studentId", Json.l(student, "id"))) {
            if (Json.i(mc, "instructorId") == c.teacherId()) {
                rows.add(course(c, mc));
            }
        }
        return Json.obj("total", rows.size(), "data", rows);
    }

    /** {iStudentId, iClassify}. */
    private Object setClassify(Call c) {
        c.student(c.l("iStudentId")).addProperty("classify", c.i("iClassify"));
        return null;
    }

    /** {iOrderNo, iAction delete | rename (sCourseTitle) | closeKey (iCourseId, iSayId, iCloseKey), iStudentId}. */
    private Object alterOrder(Call c) {
        JsonObject mc = order(c, c.s("iOrderNo"), c.l("iStudentId"));
        switch (c.s("iAction")) {
            case "delete":
                if (Json.i(mc, "allowDelete") != 1) {
                    throw c.fail(403, "该课程不能删除");
                }
                for (JsonObject study : studies(c, mc)) {
                    c.store.remove("studies", study);
                }
                c.store.remove("myCourses", mc);
                return null;
            case "rename":
                if (c.s("sCourseTitle").trim().isEmpty()) {
                    throw c.fail(400, "课程名称不能为空");
                }
                mc.addProperty("title", c.s("sCourseTitle").trim());
                return null;
            case "closeKey":
                study(c, mc, c.l("iCourseId"), c.l("iSayId")).addProperty("closeKey", c.i("iCloseKey"));
                return null;
            default:
                throw c.fail(400, "未知操作：" + c.s("iAction"));
        }
    }

    /** {iStudentId, iMyCourseId, iType 1 adjust / 2 relisten card (iAction plus|minus), 3 difficulty (iAction "" one lesson, "all")}. */
    private Object alterParam(Call c) {
        JsonObject mc = myCourse(c, c.l("iMyCourseId"), c.l("iStudentId"));
        int type = c.i("iType");
        if (type == 1 || type == 2) {
            String remain = type == 1 ? "remainAdjust" : "remainRelisten";
            int delta = "plus".equals(c.s("iAction")) ? 1 : "minus".equals(c.s("iAction")) ? -1 : 0;
            if (delta == 0) {
                throw c.fail(400, "未知操作：" + c.s("iAction"));
            }
            if (Json.i(mc, remain) + delta < 0) {
                throw c.fail(400, "剩余次数为0");
            }
            mc.addProperty(remain, Json.i(mc, remain) + delta);
            return null;
        }
        if (type != 3) {
            throw c.fail(400, "未知类型：" + type);
        }
        int level = c.i("iDifficultyId");
        if ("all".equals(c.s("iAction"))) {
            for (JsonObject study : studies(c, mc)) {
                checkLevel(c, Json.l(study, "courseId"), level);
                if (Json.i(study, "status") != 3) {
                    study.addProperty("difficulty", level);
                }
            }
            mc.addProperty("difficulty", level);
        } else {
            JsonObject study = study(c, mc, c.l("iCourseId"), c.l("iSayId"));
            checkLevel(c, Json.l(study, "courseId"), level);
            study.addProperty("difficulty", level);
        }
        return null;
    }

    private static void checkLevel(Call c, long courseId, int level) {
        JsonObject course = c.store.byId("courses", courseId);
        if (course == null || !ids(course.get("difficulties")).contains((long) level)) {
            throw c.fail(400, "该难度不可选");
        }
    }

    /**
     * {disciplineId, gradeId, semesterId (comma-joined ids, "" all), keyword, sOutCourseId (ids left out), studyStatus
     * (1 studied by the teacher's students, 2 not studied, else all), page} -> {page, pageCount, total, data}.
     */
    private Object courseList(Call c) {
        Set<Long> disciplines = ids(c.param("disciplineId"));
        Set<Long> grades = ids(c.param("gradeId"));
        Set<Long> semesters = ids(c.param("semesterId"));
        Set<Long> left = ids(c.param("sOutCourseId"));
        String keyword = c.s("keyword").trim();
        Set<Long> studied = studiedCourses(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : c.store.all("courses")) {
            long id = Json.l(course, "id");
            if ((disciplines.isEmpty() || disciplines.contains(Json.l(course, "disciplineId")))
                    && (grades.isEmpty() || grades.contains(Json.l(course, "gradeId")))
                    && (semesters.isEmpty() || semesters.contains(Json.l(course, "semesterId")))
                    && !left.contains(id) && Json.s(course, "name").contains(keyword)
                    && (c.i("studyStatus") != 1 || studied.contains(id)) && (c.i("studyStatus") != 2 || !studied.contains(id))) {
                rows.add(listItem(c, course));
            }
        }
        int page = Math.max(1, c.i("page"));
        return Json.obj("page", page, "pageCount", Call.pageCount(rows.size(), PAGE_SIZE), "total", rows.size(),
                "data", Call.page(rows, page, PAGE_SIZE));
    }

    /** Courses with a done lesson of one of the teacher's students. */
    private static Set<Long> studiedCourses(Call c) {
        Set<Long> out = new HashSet<>();
        for (JsonObject student : c.students()) {
            for (JsonObject study : c.store.where("studies", "studentId", Json.l(student, "id"))) {
                if (Json.i(study, "status") == 3) {
                    out.add(Json.l(study, "courseId"));
                }
            }
        }
        return out;
    }

    private static JsonObject listItem(Call c, JsonObject course) {
        long id = Json.l(course, "id");
        Set<Long> own = c.studentIds();
        int learn = 0;
        int ownLearn = 0;
        for (JsonObject mc : c.store.all("myCourses")) {
            if (courseIds(c, mc).contains(id)) {
                learn++;
                ownLearn += own.contains(Json.l(mc, "studentId")) ? 1 : 0;
            }
        }
        return Json.obj("courseId", id, "courseName", Json.s(course, "name"), "addTime", c.dates().day(Json.s(course, "added")),
                "countSay", c.store.where("lessons", "courseId", id).size(), "gradeName", c.store.name("grades", Json.l(course, "gradeId")),
                "disciplineName", c.store.name("disciplines", Json.l(course, "disciplineId")), "countLearn", learn,
                "countOwnLearn", ownLearn, "coverImg", c.url(Json.s(course, "cover")), "price", Json.i(course, "price"),
                "marketPrice", Json.i(course, "marketPrice"));
    }

    /** {iStudentId, courseId} -> {courseId, intro, says: [lesson, iAlreadyApply = the student has it in an order]}. */
    private Object courseLessons(Call c) {
        JsonObject course = c.store.byId("courses", c.l("courseId"));
        if (course == null) {
            throw c.fail(404, "课程不存在");
        }
        Set<Long> applied = new HashSet<>();
        for (JsonObject study : c.store.where("studies", "studentId", c.l("iStudentId"))) {
            applied.add(Json.l(study, "lessonId"));
        }
        List<JsonObject> says = new ArrayList<>();
        for (JsonObject lesson : lessons(c, Json.l(course, "id"))) {
            says.add(Json.obj("sayId", Json.l(lesson, "id"), "sayName", Json.s(lesson, "name"), "intro", Json.s(lesson, "intro"),
                    "sDownUrl", c.url(Json.s(lesson, "package")), "sFileSize", Json.s(lesson, "fileSize"),
                    "sDuration", Json.s(lesson, "duration"), "iAlreadyApply", applied.contains(Json.l(lesson, "id")) ? 1 : 0,
                    "iOrders", Json.i(lesson, "orders")));
        }
        return Json.obj("courseId", Json.l(course, "id"), "intro", Json.s(course, "intro"), "says", says);
    }

    /**
     * {iStudentId, iOrderNo ("" = a new order), selectedCourse: [{iCourseId, iSayId, iClear}]} -> {total, data: [the order]}.
     * A new order holds the chosen lessons (all of a course: type 3, some: type 2). A change sets, for each course named,
     * the order's lessons not yet started to the chosen ones (iClear or no lesson chosen: none).
     */
    private Object submitOrder(Call c) {
        JsonObject student = c.student(c.l("iStudentId"));
        JsonArray selected = c.param("selectedCourse") != null && c.param("selectedCourse").isJsonArray()
                ? c.param("selectedCourse").getAsJsonArray() : new JsonArray();
        Set<Long> named = new LinkedHashSet<>();
        Set<Long> chosen = new LinkedHashSet<>();
        for (JsonElement e : selected) {
            JsonObject item = e.getAsJsonObject();
            if (c.store.byId("courses", Json.l(item, "iCourseId")) == null) {
                throw c.fail(404, "课程不存在");
            }
            named.add(Json.l(item, "iCourseId"));
            JsonObject lesson = c.store.byId("lessons", Json.l(item, "iSayId"));
            if (Json.i(item, "iClear") != 1 && Json.l(item, "iSayId") != 0) {
                if (lesson == null || Json.l(lesson, "courseId") != Json.l(item, "iCourseId")) {
                    throw c.fail(404, "讲次不存在");
                }
                chosen.add(Json.l(lesson, "id"));
            }
        }
        JsonObject mc;
        if (c.s("iOrderNo").isEmpty()) {
            if (chosen.isEmpty()) {
                throw c.fail(400, "请选择章节!");
            }
            long courseId = named.iterator().next();
            JsonObject course = c.store.byId("courses", courseId);
            mc = c.store.add("myCourses", Json.obj("studentId", Json.l(student, "id"), "courseId", courseId,
                    "instructorId", c.teacherId(), "title", Json.s(course, "name"),
                    "type", chosen.size() == lessons(c, courseId).size() ? 3 : 2, "paid", 0, "status", 0, "allowDelete", 1,
                    "remainAdjust", 3, "usedAdjust", 0, "remainRelisten", 3, "usedRelisten", 0,
                    "created", Dates.stamp(), "difficulty", 0));
            mc.addProperty("orderNo", String.valueOf(1228655840000000L + Json.l(mc, "id")));
        } else {
            mc = order(c, c.s("iOrderNo"), Json.l(student, "id"));
            for (JsonObject study : studies(c, mc)) {
                if (named.contains(Json.l(study, "courseId")) && Json.i(study, "status") < 2
                        && !chosen.remove(Json.l(study, "lessonId"))) {
                    c.store.remove("studies", study);
                }
            }
        }
        for (long lessonId : chosen) {
            JsonObject lesson = c.store.byId("lessons", lessonId);
            c.store.add("studies", Json.obj("myCourseId", Json.l(mc, "id"), "studentId", Json.l(student, "id"),
                    "courseId", Json.l(lesson, "courseId"), "lessonId", lessonId, "sessionId", 0, "status", 0,
                    "difficulty", Json.i(mc, "difficulty"), "closeKey", 0, "adjusted", 0, "nodes", Json.arr(Arrays.asList(0, 0, 0))));
        }
        return Json.obj("total", 1, "data", Json.arr(Arrays.asList(course(c, mc))));
    }

    /** {iStudentId, iMyCourseId} -> {oConfine, oCourse, oSay, oScore}. */
    private Object studyDetails(Call c) {
        JsonObject mc = myCourse(c, c.l("iMyCourseId"), c.l("iStudentId"));
        List<JsonObject> covers = new ArrayList<>();
        for (long courseId : courseIds(c, mc)) {
            JsonObject course = c.store.byId("courses", courseId);
            covers.add(Json.obj("iCourseId", courseId, "sCourseName", Json.s(course, "name"),
                    "sGradeName", c.store.name("grades", Json.l(course, "gradeId")),
                    "sDisciplineName", c.store.name("disciplines", Json.l(course, "disciplineId")),
                    "sCoverImg", c.url(Json.s(course, "cover")), "IdiCountLearn", Json.i(listItem(c, course), "countLearn"),
                    "sIntro", Json.s(course, "intro")));
        }
        List<JsonObject> says = new ArrayList<>();
        List<JsonObject> scores = new ArrayList<>();
        for (JsonObject study : studies(c, mc)) {
            JsonObject lesson = c.store.byId("lessons", Json.l(study, "lessonId"));
            JsonObject course = c.store.byId("courses", Json.l(study, "courseId"));
            int level = Json.i(study, "difficulty");
            says.add(Json.obj("iSayId", Json.l(lesson, "id"), "iCourseId", Json.l(course, "id"), "sSayName", Json.s(lesson, "name"),
                    "sIntro", Json.s(lesson, "intro"), "tSchoolTime", time(c, study), "iStatus", Json.i(study, "status"),
                    "sDownUrl", c.url(Json.s(lesson, "package")), "sDuration", Json.s(lesson, "duration"),
                    "sFileSize", Json.s(lesson, "fileSize"), "sDifficultyName", level > 0 && level < 4 ? LEVELS[level] : "",
                    "iAdjustStatus", Json.i(study, "adjusted"), "iOrders", Json.i(lesson, "orders"),
                    "iCloseKey", Json.i(study, "closeKey"), "iDifficultyId", level,
                    "oVariableDifficulty", course.get("difficulties")));
            if (Json.i(study, "status") == 3) {
                scores.add(Json.obj("iSayId", Json.l(lesson, "id"), "iCourseId", Json.l(course, "id"),
                        "iSignInScore", Json.i(study, "signScore"), "iAttendScore", Json.i(study, "attendScore"),
                        "iWorkScore", Json.i(study, "workScore"), "iTotalScore", Json.i(study, "totalScore"),
                        "iWorkiEvaluate", Json.i(study, "afterStatus"), "oAttendStatus", study.get("nodes"),
                        "iOffline", Json.i(study, "offline"), "iCorrectStatus", Json.i(study, "corrected"),
                        "iHearDifficulty", String.valueOf(Json.i(study, "difficulty")),
                        "iWorkDifficulty", String.valueOf(Json.i(study, "difficulty")),
                        "iListenExplainNumber", Json.i(study, "listenExplain"), "iRectifyNumber", Json.i(study, "rectify")));
            }
        }
        JsonObject confine = Json.obj("iRemainAdjustNum", Json.i(mc, "remainAdjust"), "iAlreadyAdjustNum", Json.i(mc, "usedAdjust"),
                "iRemainRelistenNum", Json.i(mc, "remainRelisten"), "iAlreadyRelistenNum", Json.i(mc, "usedRelisten"),
                "bAllotStatus", allotted(c, mc) ? 1 : 0);
        return Json.obj("oConfine", confine, "oCourse", covers, "oSay", says, "oScore", scores);
    }

    /** {iStudentId, iMyCourseId} -> {data: [{iMyCourseId, iSayId, iStudyStatus 1 = a study report exists}]}. */
    private Object courseSummary(Call c) {
        JsonObject mc = myCourse(c, c.l("iMyCourseId"), c.l("iStudentId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject study : studies(c, mc)) {
            boolean reported = !c.store.where("summaries", s -> Json.l(s, "myCourseId") == Json.l(mc, "id")
                    && Json.l(s, "lessonId") == Json.l(study, "lessonId")).isEmpty();
            rows.add(Json.obj("iMyCourseId", Json.l(mc, "id"), "iSayId", Json.l(study, "lessonId"), "iStudyStatus", reported ? 1 : 0));
        }
        return Json.obj("data", rows);
    }

    /** {iStudentId, iMyCourseId, iCourseId, iSayId, tSchoolTime}: moves one lesson, using an adjust card. */
    private Object adjustAllot(Call c) {
        JsonObject mc = myCourse(c, c.l("iMyCourseId"), c.l("iStudentId"));
        JsonObject study = study(c, mc, c.l("iCourseId"), c.l("iSayId"));
        if (Json.i(study, "status") == 3) {
            throw c.fail(400, "该讲已上完，不能调课");
        }
        if (Json.i(mc, "remainAdjust") <= 0) {
            throw c.fail(400, "调课次数已用完");
        }
        schedule(c, study, c.s("tSchoolTime"));
        study.addProperty("adjusted", 1);
        mc.addProperty("remainAdjust", Json.i(mc, "remainAdjust") - 1);
        mc.addProperty("usedAdjust", Json.i(mc, "usedAdjust") + 1);
        return null;
    }

    /** {iStudentId, iOrderNo, allotData: [{tSchoolTime, iSayId, iCourseId}]}: gives the lessons their (new) times. */
    private Object saveAllot(Call c) {
        JsonObject mc = order(c, c.s("iOrderNo"), c.l("iStudentId"));
        JsonArray allot = c.param("allotData") != null && c.param("allotData").isJsonArray()
                ? c.param("allotData").getAsJsonArray() : new JsonArray();
        if (allot.size() == 0) {
            throw c.fail(400, "排课数据有误");
        }
        List<JsonObject> targets = new ArrayList<>();
        boolean allSet = true;
        for (JsonElement e : allot) {
            JsonObject item = e.getAsJsonObject();
            JsonObject study = study(c, mc, Json.l(item, "iCourseId"), Json.l(item, "iSayId"));
            if (c.dates().at(Json.s(item, "tSchoolTime")) == null) {
                throw c.fail(400, "上课时间有误");
            }
            allSet &= time(c, study).equals(c.dates().second(Json.s(item, "tSchoolTime")));
            targets.add(study);
        }
        if (allSet) {
            throw c.fail(409, "排课数据已经提交");
        }
        for (int i = 0; i < targets.size(); i++) {
            schedule(c, targets.get(i), Json.s(allot.get(i).getAsJsonObject(), "tSchoolTime"));
        }
        return null;
    }

    /**
     * {iAction clearAllot (every lesson waiting for its time) | deleteAllot (iCourseId, iSayId), iStudentId, iMyCourseId}
     * -> the order's lessons that now have no time: [{iMyCourseId, iCourseId, iStudentId, iSayId, iOrders = place}].
     */
    private Object deleteAllot(Call c) {
        JsonObject mc = myCourse(c, c.l("iMyCourseId"), c.l("iStudentId"));
        if ("clearAllot".equals(c.s("iAction"))) {
            for (JsonObject study : studies(c, mc)) {
                if (Json.i(study, "status") == 1 || Json.i(study, "status") == 4) {
                    unschedule(study);
                }
            }
        } else if ("deleteAllot".equals(c.s("iAction"))) {
            JsonObject study = study(c, mc, c.l("iCourseId"), c.l("iSayId"));
            if (Json.i(study, "status") != 1 && Json.i(study, "status") != 4) {
                throw c.fail(400, "该讲不能删除");
            }
            unschedule(study);
        } else {
            throw c.fail(400, "未知操作：" + c.s("iAction"));
        }
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> studies = studies(c, mc);
        for (int i = 0; i < studies.size(); i++) {
            JsonObject study = studies.get(i);
            if (Json.i(study, "status") == 0) {
                out.add(Json.obj("iMyCourseId", Json.l(mc, "id"), "iCourseId", Json.l(study, "courseId"),
                        "iStudentId", Json.l(mc, "studentId"), "iSayId", Json.l(study, "lessonId"), "iOrders", i + 1));
            }
        }
        return out;
    }

    /** One course row as GetMyCourseParser / MyCourseItemParser read it. */
    private static JsonObject course(Call c, JsonObject mc) {
        List<JsonObject> studies = studies(c, mc);
        JsonObject first = c.store.byId("courses", courseIds(c, mc).isEmpty() ? Json.l(mc, "courseId") : courseIds(c, mc).iterator().next());
        int done = 0;
        int planned = 0;
        JsonObject next = null;
        JsonObject last = null;
        long now = System.currentTimeMillis();
        String start = "";
        String end = "";
        for (JsonObject study : studies) {
            done += Json.i(study, "status") == 3 ? 1 : 0;
            String time = time(c, study);
            if (time.isEmpty()) {
                continue;
            }
            planned++;
            long at = c.dates().millis(time);
            start = start.isEmpty() || c.dates().millis(start) > at ? time : start;
            end = end.isEmpty() || c.dates().millis(end) < at ? time : end;
            if (at >= now && (next == null || at < c.dates().millis(time(c, next)))) {
                next = study;
            } else if (at < now && (last == null || at > c.dates().millis(time(c, last)))) {
                last = study;
            }
        }
        // the next lesson to come, or else the last one held
        JsonObject recent = next != null ? next : last;
        Set<Long> courseIds = courseIds(c, mc);
        return Json.obj("iMyCourseId", Json.l(mc, "id"), "iStudentId", Json.l(mc, "studentId"),
                "sCoverImg", first == null ? "" : c.url(Json.s(first, "cover")), "sCourseTitle", Json.s(mc, "title"),
                "iCourseType", Json.i(mc, "type"), "tCreateTime", c.dates().second(Json.s(mc, "created")),
                "iDisciplineId", first == null ? 0 : Json.i(first, "disciplineId"), "bPayStatus", Json.i(mc, "paid"),
                "iOrderNo", Json.s(mc, "orderNo"), "iInstructorId", Json.i(mc, "instructorId"), "iStatus", Json.i(mc, "status"),
                "iCountSay", studies.size(), "iCountDone", done, "iCountPlan", planned, "iCountAdjust", Json.i(mc, "usedAdjust"),
                "tSchoolTime", recent == null ? "" : time(c, recent), "tStartTime", start, "tEndTime", end,
                "iDifficultyId", recent == null ? Json.i(mc, "difficulty") : Json.i(recent, "difficulty"),
                "iCourseId", recent == null ? Json.l(mc, "courseId") : Json.l(recent, "courseId"),
                "iSayId", recent == null ? 0 : Json.l(recent, "lessonId"), "oCourseIds", courseIds,
                "oVariableDifficulty", first == null ? new JsonArray() : first.get("difficulties"),
                "bAllotStatus", allotted(c, mc) ? 1 : 0, "iAllowDelete", Json.i(mc, "allowDelete"));
    }

    /** The order's lessons, in course then lesson order. */
    private static List<JsonObject> studies(Call c, JsonObject mc) {
        List<JsonObject> rows = c.store.where("studies", "myCourseId", Json.l(mc, "id"));
        rows.sort(Comparator.comparingLong((JsonObject s) -> Json.l(s, "courseId")).thenComparingLong(s -> Json.l(s, "lessonId")));
        return rows;
    }

    private static Set<Long> courseIds(Call c, JsonObject mc) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject study : studies(c, mc)) {
            ids.add(Json.l(study, "courseId"));
        }
        return ids;
    }

    private static boolean allotted(Call c, JsonObject mc) {
        for (JsonObject study : studies(c, mc)) {
            if (!time(c, study).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The lesson's time (its own schoolTime, or its session's start) as yyyy-MM-dd HH:mm:ss, "" for none. */
    static String time(Call c, JsonObject study) {
        JsonObject session = c.store.byId("sessions", Json.l(study, "sessionId"));
        return c.dates().second(!Json.s(study, "schoolTime").isEmpty() ? Json.s(study, "schoolTime")
                : session == null ? "" : Json.s(session, "start"));
    }

    /** Puts the lesson in the teacher's session that starts at time (a new 90-minute session if none does). */
    private static void schedule(Call c, JsonObject study, String time) {
        Date at = c.dates().at(time);
        if (at == null) {
            throw c.fail(400, "上课时间有误");
        }
        JsonObject session = null;
        for (JsonObject s : c.store.where("sessions", "teacherId", c.teacherId())) {
            if (c.dates().millis(Json.s(s, "start")) == at.getTime()) {
                session = s;
            }
        }
        if (session == null) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            session = c.store.add("sessions", Json.obj("teacherId", c.teacherId(), "start", f.format(at),
                    "end", f.format(new Date(at.getTime() + 90 * 60000L))));
        }
        study.remove("schoolTime");
        study.addProperty("sessionId", Json.l(session, "id"));
        study.addProperty("status", 1);
    }

    private static void unschedule(JsonObject study) {
        study.remove("schoolTime");
        study.addProperty("sessionId", 0);
        study.addProperty("status", 0);
    }

    private static JsonObject myCourse(Call c, long id, long studentId) {
        JsonObject mc = c.store.byId("myCourses", id);
        if (mc == null || Json.l(mc, "studentId") != studentId || Json.i(mc, "instructorId") != c.teacherId()) {
            throw c.fail(404, "课程不存在");
        }
        return mc;
    }

    private static JsonObject order(Call c, String orderNo, long studentId) {
        for (JsonObject mc : c.store.where("myCourses", row -> Json.s(row, "orderNo").equals(orderNo))) {
            return myCourse(c, Json.l(mc, "id"), studentId);
        }
        throw c.fail(404, "订单不存在");
    }

    private static JsonObject study(Call c, JsonObject mc, long courseId, long lessonId) {
        for (JsonObject study : studies(c, mc)) {
            if (Json.l(study, "courseId") == courseId && Json.l(study, "lessonId") == lessonId) {
                return study;
            }
        }
        throw c.fail(404, "讲次不存在");
    }

    /** The course's lessons in order. */
    static List<JsonObject> lessons(Call c, long courseId) {
        return Json.ordered(c.store.where("lessons", "courseId", courseId));
    }

    /** Ids from "1,2", 3, [1,2] or null (none). */
    private static Set<Long> ids(JsonElement value) {
        Set<Long> out = new HashSet<>();
        if (value == null || value.isJsonNull()) {
            return out;
        }
        if (value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                out.add(e.getAsLong());
            }
            return out;
        }
        for (String part : value.getAsString().split(",")) {
            if (part.trim().matches("\\d+")) {
                out.add(Long.parseLong(part.trim()));
            }
        }
        return out;
    }
}
