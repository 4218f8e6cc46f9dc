/*
 * Request payload with an instructor id and a student id held as strings and an integer status,
 * each behind a getter and setter.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class AskAreaReqBean extends BaseReqBean{
    private String iInstructorId;
    /**
     * Defaults to 0 when setiStatus is never called.
     */
    private int iStatus;
    private String oStudentId;

    public String getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(String iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public int getiStatus() {
        return iStatus;
    }

    public void setiStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public String getoStudentId() {
        return oStudentId;
    }

    public void setoStudentId(String oStudentId) {
        this.oStudentId = oStudentId;
    }
}
