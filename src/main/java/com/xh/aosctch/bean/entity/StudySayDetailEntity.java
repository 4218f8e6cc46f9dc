/*
 * Holds one student's scores for a single chapter, filled by Gson from the prefixed keys in each
 * @SerializedName. The student id is a primitive long here rather than an int. The four scores are
 * Strings even though their keys carry an i prefix, so they hold text exactly as delivered. The
 * local id has no JSON key.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudySayDetailEntity implements Serializable {
	/**
	 * Same number as in StudySayEntity; Java checks serialization per class, so the matching value
	 * does not link the two classes.
	 */
	private static final long serialVersionUID = 6321774683488731888L;
    /**
     * Not annotated, so no prefixed JSON key maps to it; as a boxed Long it stays null until set.
     */
    private Long id;
	/**
	 * 学生ID
	 */
	@SerializedName("iStudentId")
	private long studentId;
	/**
	 * 状态
	 */
	@SerializedName("iStatus")
	private int status;
	/**
	 * 状态名称
	 */
	@SerializedName("sStatusName")
	private String statusName;
	/**
	 * 总得分
	 */
    @SerializedName("iTotalScore")
	private String totalScore;
    /**
     * 签到得分
     */
    @SerializedName("iSignInScore")
    private String signInScore;
    /**
     * 上课得分
     */
    @SerializedName("iAttendScore")
    private String attendScore;
    /**
     * 作业得分
     */
    @SerializedName("iWorkScore")
    private String workScore;
    /**
     * 章节顺序
     */
    @SerializedName("iOrders")
    private int order;

    /**
     * Assigns nine values in declaration order with no checks. The four score Strings sit side by
     * side, so swapping two of them still compiles.
     */
    public StudySayDetailEntity(Long id, long studentId, int status, String statusName, String totalScore,
                                String signInScore, String attendScore, String workScore, int order) {
        this.id = id;
        this.studentId = studentId;
        this.status = status;
        this.statusName = statusName;
        this.totalScore = totalScore;
        this.signInScore = signInScore;
        this.attendScore = attendScore;
        this.workScore = workScore;
        this.order = order;
    }

    /**
     * Gives Gson a plain instance to fill; missing keys leave studentId, status and order at 0 and
     * the Strings null.
     */
    public StudySayDetailEntity() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A long, so it accepts ids beyond the int range used by the student ids in the other
     * entities.
     */
    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Gson's String handling accepts a JSON number, so a value of 85 under iTotalScore arrives as
     * the text "85". Callers must parse it before doing arithmetic, and it is null when the key is
     * absent.
     */
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getSignInScore() {
        return signInScore;
    }

    public void setSignInScore(String signInScore) {
        this.signInScore = signInScore;
    }

    public String getAttendScore() {
        return attendScore;
    }

    public void setAttendScore(String attendScore) {
        this.attendScore = attendScore;
    }

    public String getWorkScore() {
        return workScore;
    }

    public void setWorkScore(String workScore) {
        this.workScore = workScore;
    }

    /**
     * The value comes from iOrders; this class does not sort by it.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
