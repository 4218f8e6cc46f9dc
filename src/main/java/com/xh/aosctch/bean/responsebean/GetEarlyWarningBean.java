/*
 * Gson-mapped warning record for one student's course and say. It holds the warning id, type,
 * missing count, three score values and creation time, with the scores kept as the strings
 * received. isDone and ischeck have no SerializedName, so Gson matches them by field name only;
 * both can also be set through their setters.
 */
package com.xh.aosctch.bean.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetEarlyWarningBean implements Serializable {

    /**
     * An explicit version id, so Java serialization does not fall back to a computed one that
     * shifts whenever the class changes.
     */
    private static final long serialVersionUID = 1738507967964140897L;

    @SerializedName(value = "sWarningId")
    private String sWarningId;

    @SerializedName(value = "iStudentId")
    private int iStudentId;

    @SerializedName(value = "iMyCourseId")
    private int iMyCourseId;

    @SerializedName(value = "iCourseId")
    private int iCourseId;

    @SerializedName(value = "iSayId")
    private int iSayId;

    @SerializedName(value = "sSayName")
    private String sSayName;

    @SerializedName(value = "iEarlyType")
    private int iEarlyType;

    @SerializedName(value = "iMissingNum")
    private int iMissingNum;

    /**
     * Despite the i prefix, the average, study and shift scores are Strings, so any arithmetic
     * needs the caller to parse them first.
     */
    @SerializedName(value = "iAverageScore")
    private String iAverageScore;

    @SerializedName(value = "iStudyScore")
    private String iStudyScore;

    @SerializedName(value = "iShiftScore")
    private String iShiftScore;

    /**
     * The JSON key tCreateTime maps to createTime, and the getter and setter follow the field
     * name, not the key.
     */
    @SerializedName(value = "tCreateTime")
    private String createTime;

    /**
     * Kept as an int, unlike the boolean ischeck beside it.
     */
    private int isDone;

    private boolean ischeck;

    public String getsWarningId() {
        return sWarningId;
    }

    public void setsWarningId(String sWarningId) {
        this.sWarningId = sWarningId;
    }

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

    public String getsSayName() {
        return sSayName;
    }

    public void setsSayName(String sSayName) {
        this.sSayName = sSayName;
    }

    public int getiEarlyType() {
        return iEarlyType;
    }

    public void setiEarlyType(int iEarlyType) {
        this.iEarlyType = iEarlyType;
    }

    public int getiMissingNum() {
        return iMissingNum;
    }

    public void setiMissingNum(int iMissingNum) {
        this.iMissingNum = iMissingNum;
    }

    public String getiAverageScore() {
        return iAverageScore;
    }

    public void setiAverageScore(String iAverageScore) {
        this.iAverageScore = iAverageScore;
    }

    public String getiStudyScore() {
        return iStudyScore;
    }

    public void setiStudyScore(String iStudyScore) {
        this.iStudyScore = iStudyScore;
    }

    public String getiShiftScore() {
        return iShiftScore;
    }

    public void setiShiftScore(String iShiftScore) {
        this.iShiftScore = iShiftScore;
    }


    public int getIsDone() {
        return isDone;
    }


    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }


    /**
     * Named ischeck() rather than isIscheck(), so JavaBeans introspection will not pair it with
     * setIscheck as one property.
     */
    public boolean ischeck() {
        return ischeck;
    }


    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
