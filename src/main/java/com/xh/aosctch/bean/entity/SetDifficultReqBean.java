package com.xh.aosctch.bean.entity;

import com.xh.common.http.BaseReqBean;

/**
 * Request fields with documented codes, iType 1 or 2 and iDifficultyId 1 or 0, are plain ints.
 * Nothing here enforces those values, and an unset field stays 0, which matches neither iType
 * code.
 */
public class SetDifficultReqBean extends BaseReqBean {

    private int iInstructorId;

    // 学生ID
    private int iStudentId;

    /**
     * 课程ID
     */
    private int iMyCourseId;

    /**
     * 1:讲次,2:作业
     */
    private int iType;

    /**
     * 课程ID
     */
    private int iCourseId;

    /**
     * 对应讲次ID或作业ID,如果是作业,则填0
     */
    private int iSayId;

    /**
     * 设置后是否行指定难度 1:是 0:否
     */
    private int iDifficultyId;

    /**
     * A String despite the prefix shared with the int fields, so it is null until set.
     */
    private String iAction;

    public int getiInstructorId() {
        return iInstructorId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    /**
     * 课程ID
     *
     * @return
     */
    public int getiMyCourseId() {
        return iMyCourseId;
    }

    /**
     * 课程ID
     *
     * @param iMyCourseId
     */
    public void setiMyCourseId(int iMyCourseId) {
        this.iMyCourseId = iMyCourseId;
    }

    /**
     * 1:讲次,2:作业
     *
     * @return
     */
    public int getiType() {
        return iType;
    }

    /**
     * 1:讲次,2:作业
     *
     * @param iType
     */
    public void setiType(int iType) {
        this.iType = iType;
    }

    public String getiAction() {
        return iAction;
    }

    public void setiAction(String iAction) {
        this.iAction = iAction;
    }

    /**
     * 课程ID
     *
     * @return
     */
    public int getiCourseId() {
        return iCourseId;
    }

    /**
     * 课程ID
     *
     * @param iCourseId
     */
    public void setiCourseId(int iCourseId) {
        this.iCourseId = iCourseId;
    }

    /**
     * 对应讲次ID或作业ID,如果是作业,则填0
     *
     * @return
     */
    public int getiSayId() {
        return iSayId;
    }

    /**
     * 对应讲次ID或作业ID,如果是作业,则填0
     *
     * @param iSayId
     */
    public void setiSayId(int iSayId) {
        // Zero, the documented value for homework, is also what an unset field holds, so the two
        // cannot be told apart.
        this.iSayId = iSayId;
    }

    /**
     * 设置后是否行指定难度 1:是 0:否
     *
     * @return
     */
    public int getiDifficultyId() {
        return iDifficultyId;
    }

    /**
     * 设置后是否行指定难度 1:是 0:否
     *
     * @param iDifficultyId
     */
    public void setiDifficultyId(int iDifficultyId) {
        this.iDifficultyId = iDifficultyId;
    }

}
