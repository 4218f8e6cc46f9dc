/*
 * Request payload with an instructor, course, iSayId, school time and correction status, plus two
 * last-time strings for stems and answers, all private with getter and setter pairs.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetCorrectTopicReqBean extends BaseReqBean {

    /**
     * iInstructorId : 10001
     * iCourseId : 10001
     * iSayId : 10001
     * tSchoolTime : 2018-5-18
     * iCorrectStatus : 1
     * tStemLastTime : 2016-01-20 16:53:31
     * tAnswerLastTime : 2016-01-20 16:53:31
     */

    private int iInstructorId;
    private int iCourseId;
    private int iSayId;
    private String tSchoolTime;
    /**
     * Stored as given with no range check; it is 0 when setiCorrectStatus is not called, which a
     * reader cannot tell apart from an explicit 0.
     */
    private int iCorrectStatus;
    /**
     * tStemLastTime and tAnswerLastTime are separate strings, so each must be set on its own; both
     * stay null otherwise, and the bean never parses them.
     */
    private String tStemLastTime;
    private String tAnswerLastTime;

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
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

    public int getiCorrectStatus() {
        return iCorrectStatus;
    }

    public void setiCorrectStatus(int iCorrectStatus) {
        this.iCorrectStatus = iCorrectStatus;
    }

    public String gettStemLastTime() {
        return tStemLastTime;
    }

    public void settStemLastTime(String tStemLastTime) {
        this.tStemLastTime = tStemLastTime;
    }

    public String gettAnswerLastTime() {
        return tAnswerLastTime;
    }

    public void settAnswerLastTime(String tAnswerLastTime) {
        this.tAnswerLastTime = tAnswerLastTime;
    }
}
