/*
 * Stores, for local saving, the annotation record of one student on one homework. It keeps both
 * sides' annotation text, paths to their local JSON files, a correction status and three int flags
 * about network update and upload. The class is a pure holder, filled by the 11-argument
 * constructor or by setters. Nothing links the flags to the paths, so callers must keep them in
 * step.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 *  tCorrectMinute  批注记录本地保存
 */
public class TCorrectMinuteEntity implements Serializable {

    private static final long serialVersionUID = -1202631462301148205L;

    /**
     * Null until assigned; the int fields default to 0.
     */
    private Long id;
    private int iSayId;//作业id
    private int iStudentId;//学员id
    private int iCorrectStatus;//批改状态
    private String sStudentMinute;//学员批注
    private String sTeacherMinute;//老师批注
    /**
     * Both path fields are stored as given; nothing checks that the file exists or that the value
     * is non-null.
     */
    private String localTeacherJsonPath;//批注教师本地json
    private String localStudentJsonPath;//批注学员本地json
    /**
     * This and the next two flags are ints, not booleans, so values other than 0 and 1 can be
     * stored; nothing checks them.
     */
    private int isNetUpdate;//是否更新至网络
    private int isNeedUpload;//是否需要上传文件
    private int isNeedUploadApp;//是否需要上传文件至App

    /**
     * Assigns all arguments in field declaration order without validation. The three adjacent int
     * flags at the end can be swapped without a compile error.
     */
    public TCorrectMinuteEntity(Long id, int iSayId, int iStudentId, int iCorrectStatus, String sStudentMinute, String sTeacherMinute, String localTeacherJsonPath, String localStudentJsonPath, int isNetUpdate, int isNeedUpload, int isNeedUploadApp) {
        this.id = id;
        this.iSayId = iSayId;
        this.iStudentId = iStudentId;
        this.iCorrectStatus = iCorrectStatus;
        this.sStudentMinute = sStudentMinute;
        this.sTeacherMinute = sTeacherMinute;
        this.localTeacherJsonPath = localTeacherJsonPath;
        this.localStudentJsonPath = localStudentJsonPath;
        this.isNetUpdate = isNetUpdate;
        this.isNeedUpload = isNeedUpload;
        this.isNeedUploadApp = isNeedUploadApp;
    }

    public TCorrectMinuteEntity() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Accessors capitalise the first letter after get/set (getISayId, getIStudentId), while
     * TCorrectMinuteBean spells its own as getiStudentId. Code copying between the two classes
     * must call differently spelled accessors.
     */
    public int getISayId() {
        return this.iSayId;
    }
    public void setISayId(int iSayId) {
        this.iSayId = iSayId;
    }

    public int getIStudentId() {
        return this.iStudentId;
    }
    public void setIStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getICorrectStatus() {
        return this.iCorrectStatus;
    }
    public void setICorrectStatus(int iCorrectStatus) {
        this.iCorrectStatus = iCorrectStatus;
    }

    public String getSStudentMinute() {
        return this.sStudentMinute;
    }
    public void setSStudentMinute(String sStudentMinute) {
        this.sStudentMinute = sStudentMinute;
    }

    public String getSTeacherMinute() {
        return this.sTeacherMinute;
    }
    public void setSTeacherMinute(String sTeacherMinute) {
        this.sTeacherMinute = sTeacherMinute;
    }

    public String getLocalTeacherJsonPath() {
        return this.localTeacherJsonPath;
    }
    public void setLocalTeacherJsonPath(String localTeacherJsonPath) {
        this.localTeacherJsonPath = localTeacherJsonPath;
    }

    public String getLocalStudentJsonPath() {
        return this.localStudentJsonPath;
    }
    public void setLocalStudentJsonPath(String localStudentJsonPath) {
        this.localStudentJsonPath = localStudentJsonPath;
    }

    public int getIsNetUpdate() {
        return this.isNetUpdate;
    }
    public void setIsNetUpdate(int isNetUpdate) {
        this.isNetUpdate = isNetUpdate;
    }

    public int getIsNeedUpload() {
        return this.isNeedUpload;
    }
    public void setIsNeedUpload(int isNeedUpload) {
        this.isNeedUpload = isNeedUpload;
    }

    public int getIsNeedUploadApp() {
        return this.isNeedUploadApp;
    }
    public void setIsNeedUploadApp(int isNeedUploadApp) {
        this.isNeedUploadApp = isNeedUploadApp;
    }
}
