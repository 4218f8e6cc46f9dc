/*
 * Pairs a student id with a teacher annotation string. Its only constructor takes both values, so
 * every instance is created with both set, though setters can change them later.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class TCorrectMinuteBean implements Serializable {

    private static final long serialVersionUID = 8964673541747325607L;

    private int iStudentId;//学员id
    private String sTeacherMinute;//老师批注

    public TCorrectMinuteBean(int iStudentId, String sTeacherMinute) {
        this.iStudentId = iStudentId;
        this.sTeacherMinute = sTeacherMinute;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public String getsTeacherMinute() {
        return sTeacherMinute;
    }

    public void setsTeacherMinute(String sTeacherMinute) {
        this.sTeacherMinute = sTeacherMinute;
    }
}
