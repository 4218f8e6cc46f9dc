/*
 * Holds the target phone, student name, start time and course name for a message, and packs them
 * into a JsonObject through toJsonObject.
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.common.parse.JsonObject;

public class MsgInfoBean {
    private String sTargetPhone;
    private String sStudentName;
    private String tStartTime;
    private String myCourseName;

    /**
     * Leaves all four fields null until setters are called.
     */
    public MsgInfoBean() {
    }

    public MsgInfoBean(String sTargetPhone, String sStudentName, String tStartTime, String myCourseName) {
        this.sTargetPhone = sTargetPhone;
        this.sStudentName = sStudentName;
        this.tStartTime = tStartTime;
        this.myCourseName = myCourseName;
    }

    public String getsTargetPhone() {
        return sTargetPhone;
    }

    public void setsTargetPhone(String sTargetPhone) {
        this.sTargetPhone = sTargetPhone;
    }

    public String getsStudentName() {
        return sStudentName;
    }

    public void setsStudentName(String sStudentName) {
        this.sStudentName = sStudentName;
    }

    public String gettStartTime() {
        return tStartTime;
    }

    public void settStartTime(String tStartTime) {
        this.tStartTime = tStartTime;
    }

    public String getMyCourseName() {
        return myCourseName;
    }

    public void setMyCourseName(String myCourseName) {
        this.myCourseName = myCourseName;
    }

    /**
     * Keys match the field names except myCourseName, which is written as sCourseName. Values are
     * put unchanged.
     */
    public JsonObject toJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("sTargetPhone", sTargetPhone);
        jsonObject.put("sStudentName", sStudentName);
        jsonObject.put("tStartTime", tStartTime);
        jsonObject.put("sCourseName", myCourseName);
        return jsonObject;
    }
}
