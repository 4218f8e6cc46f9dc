/* Stand-in for the course centre's start-up endpoints (not available): login, the teacher's students,
   course classify lists, profile and parents. Written from this project's callers (CommonHttpUtils). */
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The start requests of SplashPresenter, and the login of CommonHttpUtils.doLogin. */
final class StartApi implements CourseServer.Api {

    @Override
    public void register(CourseServer server) {
        server.open("/main/login", this::login);
        server.api("/relation/get-class-by-teacher", this::classByTeacher);
        server.api("/course/classify", this::classify);
        server.api("/main/get-user-info", this::userInfo);
        server.api("/relation/get-parent-by-teacher", this::parentsByTeacher);
    }

    /** sLogonName + sLogonPwd (upper-case MD5 hex of the password). */
    private Object login(Call c) {
        List<JsonObject> found = c.store.where("teachers", row -> Json.s(row, "account").equals(c.s("sLogonName")));
        if (found.isEmpty()) {
            throw c.fail(401, "账号不存在");
        }
        JsonObject t = found.get(0);
        if (!FileServer.md5(Json.s(t, "password").getBytes(StandardCharsets.UTF_8)).toUpperCase().equals(c.s("sLogonPwd"))) {
            throw c.fail(401, "密码错误");
        }
        return Json.obj("iUserId", Json.i(t, "id"), "iSchoolId", Json.i(t, "schoolId"), "sSessionId", Json.s(t, "token"),
                "sessionTm", Dates.stamp(), "us_agree", 1, "sUserName", Json.s(t, "name"),
                "sSelfPhone", Json.s(t, "phone"), "sSchoolName", c.store.name("schools", Json.l(t, "schoolId")), "us_groupid", Json.i(t, "groupId"),
                "iUserType", Json.i(t, "userType"));
    }

    private Object classByTeacher(Call c) {
        List<JsonObject> classes = c.store.where("classes", "teacherId", c.teacherId());
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject st : c.students()) {
            students.add(student(c, st));
        }
        return Json.obj("iCollId", classes.isEmpty() ? 0 : Json.i(classes.get(0), "id"), "student", students);
    }

    /** One student as GetClassByStudentParser reads it (also the reply of set-first-phone). */
    static JsonObject student(Call c, JsonObject st) {
        return Json.obj("iUserId", Json.l(st, "id"), "sUserName", Json.s(st, "name"), "sUserSex", Json.s(st, "sex"),
                "sGrade", Json.s(st, "grade"), "sPortrait", c.url(Json.s(st, "portrait")), "sSelfPhone", Json.s(st, "phone"),
                "sFatherPhone", Json.s(st, "fatherPhone"), "sMotherPhone", Json.s(st, "motherPhone"),
                "sOtherPhone", Json.s(st, "otherPhone"), "iSchoolId", Json.i(st, "schoolId"), "sSchoolName", Json.s(st, "school"),
                "iFirstPhone", Json.i(st, "firstPhone"), "sAdClsName", Json.s(st, "className"));
    }

    /** The classify lists, and iResponseMsgNum = the teacher's unread conversation messages. */
    private Object classify(Call c) {
        int unread = c.store.where("messages", m -> Json.i(m, "receiverId") == c.teacherId() && Json.i(m, "read") == 0).size();
        return Json.obj("grade", names(c, "grades", "gradeId", "gradeName"),
                "discipline", names(c, "disciplines", "disciplineId", "disciplineName"),
                "period", names(c, "periods", "iPeriodId", "iPeriodName"),
                "semester", names(c, "semesters", "semesterId", "semesterName"),
                "typeSign", names(c, "typeSigns", "iTypeSignId", "sTypeSignName"),
                "scoreGrade", names(c, "scoreGrades", "iScoreGradeId", "sScoreGradeName"),
                "iResponseMsgNum", unread);
    }

    private static List<JsonObject> names(Call c, String kind, String idKey, String nameKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : c.store.all(kind)) {
            out.add(Json.obj(idKey, Json.i(row, "id"), nameKey, Json.s(row, "name")));
        }
        return out;
    }

    Object userInfo(Call c) {
        JsonObject t = c.teacher();
        return Json.obj("iUserId", Json.i(t, "id"), "sUserName", Json.s(t, "name"), "sUserSex", Json.s(t, "sex"),
                "sGrade", Json.s(t, "grade"), "iSchoolId", Json.i(t, "schoolId"), "sSchoolName", c.store.name("schools", Json.l(t, "schoolId")),
                "sSelfPhone", Json.s(t, "phone"), "sFatherPhone", Json.s(t, "fatherPhone"),
                "sMotherPhone", Json.s(t, "motherPhone"), "sOtherPhone", Json.s(t, "otherPhone"),
                "sPortrait", c.url(Json.s(t, "portrait")));
    }

    private Object parentsByTeacher(Call c) {
        Set<Long> ids = c.studentIds();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.where("parents", row -> ids.contains(Json.l(row, "studentId")))) {
            out.add(Json.obj("iUserId", Json.i(p, "id"), "sUserName", Json.s(p, "name"), "iStudentId", Json.i(p, "studentId"),
                    "iRelation", Json.i(p, "relation"), "sSelfPhone", Json.s(p, "phone"), "sPortrait", c.url(Json.s(p, "portrait"))));
        }
        return out;
    }
}
