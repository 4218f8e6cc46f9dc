/*
 * Request payload extending BaseReqBean that carries a student id, iMyCourseId, iCourseId, iSayId
 * and a school time string, each reached through a plain getter and setter pair.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class AdjustAllotReqBean extends BaseReqBean {
    private int iStudentId;
    private int iMyCourseId;
    private int iCourseId;
    private int iSayId;
    /**
     * Kept as a string rather than a date type, so its format is whatever the caller supplies; it
     * stays null until settSchoolTime is called.
     */
    private String tSchoolTime;

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiMyCourseId() {
        return iMyCourseId;
    }

    public void setiMyCourseId(int iMyCourseId) {
        this.iMyCourseId = iMyCourseId;
    }

    public int getiCourseId() {
        return iCourseId;
    }

    public void setiCourseId(int iCourseId) {
        this.iCourseId = iCourseId;
    }

    public int getiSayId() {
        return iSayId;
    }

    public void setiSayId(int iSayId) {
        this.iSayId = iSayId;
    }

    public String gettSchoolTime() {
        return tSchoolTime;
    }

    public void settSchoolTime(String tSchoolTime) {
        this.tSchoolTime = tSchoolTime;
    }
}
