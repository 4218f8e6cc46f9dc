/*
 * Request payload built through a six-int constructor covering instructor, student, iMyCourseId,
 * iCourseId, iSayId and iStudyType. sStudyId and sContent are left null and are filled only
 * through their setters. This constructor is the only one declared, so no instance exists without
 * those six values.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetStudyStatusReqBean extends BaseReqBean{

    /**
     * iInstructorId : 10001
     * iStudentId : 100001
     * iMyCourseId : 100001
     * iCourseId : 100001
     * iSayId : 100001
     * iStudyType : 1
     * sContent : 描述
     */

    private String sStudyId;
    private int iInstructorId;
    private int iStudentId;
    private int iMyCourseId;
    private int iCourseId;
    private int iSayId;
    private int iStudyType;
    /**
     * Free text stored as given, with no length or null check.
     */
    private String sContent;

    /**
     * The parameter iiStudentId is stored into iStudentId; for example, new
     * GetStudyStatusReqBean(1, 2, 3, 4, 5, 6) leaves iStudentId at 2 and iStudyType at 6.
     */
    public GetStudyStatusReqBean(int iInstructorId, int iiStudentId,
                                 int iMyCourseId, int iCourseId, int iSayId, int iStudyType) {
        this.iInstructorId = iInstructorId;
        this.iStudentId = iiStudentId;
        this.iMyCourseId = iMyCourseId;
        this.iCourseId = iCourseId;
        this.iSayId = iSayId;
        this.iStudyType = iStudyType;
    }

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    /**
     * getIiStudentId and setIiStudentId read and write the same iStudentId field as getiStudentId
     * and setiStudentId further down, so either pair sees the other's change.
     */
    public int getIiStudentId() {
        return iStudentId;
    }

    public void setIiStudentId(int iiStudentId) {
        this.iStudentId = iiStudentId;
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

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiStudyType() {
        return iStudyType;
    }

    public void setiStudyType(int iStudyType) {
        this.iStudyType = iStudyType;
    }

    public String getsStudyId() {
        return sStudyId;
    }

    public void setsStudyId(String sStudyId) {
        this.sStudyId = sStudyId;
    }
}
