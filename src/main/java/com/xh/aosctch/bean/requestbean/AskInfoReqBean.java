/*
 * Request payload naming a student, iWorkId and instructor, with a last-time string and a message
 * text.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class AskInfoReqBean extends BaseReqBean {

    private int iStudentId;
    private int iWorkId;
    private int iInstructorId;
    private String fLastTime;
    private String sText;

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiWorkId() {
        return iWorkId;
    }

    public void setiWorkId(int iWorkId) {
        this.iWorkId = iWorkId;
    }

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    /**
     * Accessor names drop the field prefix: getLastTime and setLastTime read and write fLastTime.
     */
    public String getLastTime() {
        return fLastTime;
    }

    public void setLastTime(String lastTime) {
        fLastTime = lastTime;
    }

    /**
     * Likewise getMsg and setMsg read and write sText; a message passed to setMsg is stored
     * without any check, so null stays null.
     */
    public String getMsg() {
        return sText;
    }

    public void setMsg(String msg) {
        this.sText = msg;
    }
}
