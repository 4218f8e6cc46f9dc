/*
 * Carries a study-status update of instructor id, study id and uuid, all required by the only
 * constructor and changeable later through setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class SendStudyStatusReqBean extends BaseReqBean {

    private int iInstructorId;
    private String sStudyId;
    private String uuid;

    /**
     * There is no no-argument constructor, so every instance starts with all three values supplied
     * by the caller.
     */
    public SendStudyStatusReqBean(int iInstructorId, String sStudyId, String uuid) {
        this.iInstructorId = iInstructorId;
        this.sStudyId = sStudyId;
        this.uuid = uuid;
    }


    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public String getsStudyId() {
        return sStudyId;
    }

    public void setsStudyId(String sStudyId) {
        this.sStudyId = sStudyId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
