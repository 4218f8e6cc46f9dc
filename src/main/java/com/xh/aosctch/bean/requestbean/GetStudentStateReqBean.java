/*
 * Request payload combining student name, oStudentId, instructor, iClassifyMark, a start and end
 * time, iScoreGradeId and page number, each with a getter and setter and none checked.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetStudentStateReqBean extends BaseReqBean{

    private String sStudentName;
    /**
     * The student id here is a string, while iInstructorId is an int.
     */
    private String oStudentId;
    private int iInstructorId;
    /**
     * The int fields iClassifyMark, iScoreGradeId and page read 0 when never set, so a 0 cannot be
     * told from an unset value here.
     */
    private int iClassifyMark;
    /**
     * startTime and endTime are independent strings; nothing ensures the start precedes the end or
     * that either is set.
     */
    private String startTime;
    private String endTime;
    private int iScoreGradeId;
    private int page;

    public String getsStudentName() {
        return sStudentName;
    }

    public void setsStudentName(String sStudentName) {
        this.sStudentName = sStudentName;
    }

    public String getoStudentId() {
        return oStudentId;
    }

    public void setoStudentId(String oStudentId) {
        this.oStudentId = oStudentId;
    }

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public int getiClassifyMark() {
        return iClassifyMark;
    }

    public void setiClassifyMark(int iClassifyMark) {
        this.iClassifyMark = iClassifyMark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getiScoreGradeId() {
        return iScoreGradeId;
    }

    public void setiScoreGradeId(int iScoreGradeId) {
        this.iScoreGradeId = iScoreGradeId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
