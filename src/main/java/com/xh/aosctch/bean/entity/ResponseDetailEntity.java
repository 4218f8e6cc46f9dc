package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * 问答消息详細信息
 */
public class ResponseDetailEntity implements Serializable {


    /**
     * Fixed so saved serialized instances still read back.
     */
    private static final long serialVersionUID = 8224945568412444503L;
    /**
     * Both ids are filled from the same student id by the student constructor; the no-argument
     * constructor leaves them 0.
     */
    private int subStuId;
    private int userId;
    private String userName;
    private String stuMsg;
    private String stuAvatar;
    /**
     * Red point markers are ints, not booleans, so any value is accepted; nothing here limits them
     * to 0 and 1.
     */
    private int showStuRedPoint;

    /**
     * Father, mother and other each repeat the same five fields; a false related flag does not
     * clear that group's id, avatar or message.
     */
    private boolean fatherRelated;
    private int fatherUserId;
    private String fatherAvatar;
    private String fatherMsg;
    private int showFatherRedPoint;

    private boolean motherRelated;
    private int motherUserId;
    private String motherAvatar;
    private String motherMsg;
    private int showMotherRedPoint;

    private boolean otherRelated;
    private int otherUserId;
    private String otherAvatar;
    private String otherMsg;
    private int showOtherRedPoint;

    public static final int RELATION_FATHER = 1;

    public static final int RELATION_MOTHER = 0;

    /**
     * Leaves every field at its default: ids 0, strings null, flags false.
     */
    public ResponseDetailEntity() {

    }

    /**
     * Copies only id, name and portrait from the student; every message stays null, every red
     * point 0 and every related flag false.
     */
    public ResponseDetailEntity(TStudentEntity stuEntity) {

        // Throws NullPointerException when the student's id is null, and intValue keeps only the
        // low 32 bits of a larger id. A null stuEntity also throws here.
        setUserId(stuEntity.getId().intValue());
        setSubStuId(stuEntity.getId().intValue());
        setUserName(stuEntity.getSt_name());
        setStuAvatar(stuEntity.getSt_portrait());

    }

    /**
     * 主账户id
     *
     * @return
     */
    public int getSubStuId() {
        return subStuId;
    }

    public void setSubStuId(int subStuId) {
        this.subStuId = subStuId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStuMsg() {
        return stuMsg;
    }

    public void setStuMsg(String stuMsg) {
        this.stuMsg = stuMsg;
    }

    public String getStuAvatar() {
        return stuAvatar;
    }

    public void setStuAvatar(String stuAvatar) {
        this.stuAvatar = stuAvatar;
    }

    public int getShowStuRedPoint() {
        return showStuRedPoint;
    }

    public void setShowStuRedPoint(int showStuRedPoint) {
        this.showStuRedPoint = showStuRedPoint;
    }

    public boolean isFatherRelated() {
        return fatherRelated;
    }

    public void setFatherRelated(boolean fatherRelated) {
        this.fatherRelated = fatherRelated;
    }

    public int getFatherUserId() {
        return fatherUserId;
    }

    public void setFatherUserId(int fatherUserId) {
        this.fatherUserId = fatherUserId;
    }


    public String getFatherAvatar() {
        return fatherAvatar;
    }

    public void setFatherAvatar(String fatherAvatar) {
        this.fatherAvatar = fatherAvatar;
    }

    public String getFatherMsg() {
        return fatherMsg;
    }

    public void setFatherMsg(String fatherMsg) {
        this.fatherMsg = fatherMsg;
    }

    public int getShowFatherRedPoint() {
        return showFatherRedPoint;
    }

    public void setShowFatherRedPoint(int showFatherRedPoint) {
        this.showFatherRedPoint = showFatherRedPoint;
    }

    public boolean isMotherRelated() {
        return motherRelated;
    }

    public void setMotherRelated(boolean motherRelated) {
        this.motherRelated = motherRelated;
    }

    public int getMotherUserId() {
        return motherUserId;
    }

    public void setMotherUserId(int motherUserId) {
        this.motherUserId = motherUserId;
    }

    public String getMotherAvatar() {
        return motherAvatar;
    }

    public void setMotherAvatar(String motherAvatar) {
        this.motherAvatar = motherAvatar;
    }

    public String getMotherMsg() {
        return motherMsg;
    }

    public void setMotherMsg(String motherMsg) {
        this.motherMsg = motherMsg;
    }

    public int getShowMotherRedPoint() {
        return showMotherRedPoint;
    }

    public void setShowMotherRedPoint(int showMotherRedPoint) {
        this.showMotherRedPoint = showMotherRedPoint;
    }

    public boolean isOtherRelated() {
        return otherRelated;
    }

    public void setOtherRelated(boolean otherRelated) {
        this.otherRelated = otherRelated;
    }

    public int getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(int otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getOtherMsg() {
        return otherMsg;
    }

    public void setOtherMsg(String otherMsg) {
        this.otherMsg = otherMsg;
    }

    public int getShowOtherRedPoint() {
        return showOtherRedPoint;
    }

    public void setShowOtherRedPoint(int showOtherRedPoint) {
        this.showOtherRedPoint = showOtherRedPoint;
    }
}
