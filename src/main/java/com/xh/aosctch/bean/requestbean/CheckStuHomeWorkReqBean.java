/*
 * Request payload identifying an instructor, student, iMyCourseId, iCourseId, iSayId and school
 * time, plus a page number; every field is private with a plain getter and setter pair.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class CheckStuHomeWorkReqBean extends BaseReqBean {

    private int iInstructorId;
    /**
     * iMyCourseId and iCourseId are separate ints, so setting one never fills the other.
     */
    private int iMyCourseId;
    private int iCourseId;
    private int iStudentId;
    private int iSayId;
    /**
     * A free-form string; the bean does no date parsing or format check.
     */
    private String tSchoolTime;
    /**
     * Passed through unchecked; it is left at 0 if setPage is never called, and negative values
     * are stored as given.
     */
    private int page;

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public int getiMyCourseId() {
        return iMyCourseId;
    }

    public void setiMyCourseId(int iMyCourseId) {
        this.iMyCourseId = iMyCourseId;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
