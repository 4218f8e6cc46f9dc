/*
 * Carries a student course query filtered by student, instructor, score grade id and a start and
 * end time range. All five values are private and set through setters; the ints default to 0 and
 * the strings to null until set.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class StudentMyCourseReqBean extends BaseReqBean {

    private int iStudentId;
    private int iInstructorId;
    /**
     * Times are plain strings, and no format or start-before-end order is checked here.
     */
    private String startTime;
    private String endTime;
    private int iScoreGradeId;

    public int getiScoreGradeId() {
        return iScoreGradeId;
    }

    public void setiScoreGradeId(int iScoreGradeId) {
        this.iScoreGradeId = iScoreGradeId;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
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
}
