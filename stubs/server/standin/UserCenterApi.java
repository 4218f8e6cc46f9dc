/* Stand-in for the course centre's user-centre endpoints (not available): the teacher's own profile changes,
   the verification code sent to a new phone, the students' study reflections. Written from this project's
   callers (PersonalAvatarSelectModel, ChangePhoneModel, StudyRealizeModel). */
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A changed portrait or phone is written to the teacher's row, so /main/get-user-info shows it afterwards. A code
 * sent by /main/send-code is kept in "smsCodes" (the SMS the server would send); a phone change needs the last
 * code sent to that phone.
 */
final class UserCenterApi implements CourseServer.Api {

    @Override
    public void register(CourseServer server) {
        server.api("/main/update-user-info", this::updateUserInfo);
        server.api("/main/send-code", this::sendCode);
        server.api("/person/read-study-exp", this::studyReflections);
    }

    /** sPortrait, or sSelfPhone with iVCode; D is the whole profile as get-user-info gives it. */
    private Object updateUserInfo(Call c) {
        JsonObject t = c.teacher();
        String phone = c.s("sSelfPhone");
        if (!phone.isEmpty()) {
            List<JsonObject> sent = c.store.where("smsCodes", row -> Json.l(row, "teacherId") == c.teacherId()
                    && Json.s(row, "phone").equals(phone));
            if (sent.isEmpty() || !Json.s(sent.get(sent.size() - 1), "code").equals(c.s("iVCode"))) {
                throw c.fail(400, "验证码错误");
            }
            t.addProperty("phone", phone);
        }
        if (!c.s("sPortrait").isEmpty()) {
            t.addProperty("portrait", c.s("sPortrait"));
        }
        return new StartApi().userInfo(c);
    }

    /** sVCodeKey (the code) for sSelfPhone, of kind sType. */
    private Object sendCode(Call c) {
        c.store.add("smsCodes", Json.obj("teacherId", c.teacherId(), "phone", c.s("sSelfPhone"),
                "code", c.s("sVCodeKey"), "type", c.s("sType"), "time", Dates.stamp()));
        return null;
    }

    /** The teacher's reflections sent after fLastReceiveTime (epoch ms; "" = all), oldest first. */
    private Object studyReflections(Call c) {
        long after = c.l("fLastReceiveTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.where("reflections", "teacherId", c.teacherId())) {
            long time = c.dates().millis(Json.s(r, "time"));
            if (time > after) {
                out.add(Json.obj("id", String.valueOf(Json.l(r, "id")), "sContent", Json.s(r, "content"),
                        "iReceiverId", c.teacherId(), "iSenderId", Json.l(r, "studentId"), "fSendTime", time));
            }
        }
        out.sort((a, b) -> Long.compare(a.get("fSendTime").getAsLong(), b.get("fSendTime").getAsLong()));
        return out;
    }
}
