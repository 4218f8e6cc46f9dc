package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 未批阅信息
 */
public class NoCorrectTopicEntity implements Serializable {

    /**
     * Fixed so Java-serialized instances stay readable after compatible edits to the fields.
     */
    private static final long serialVersionUID = 6826376220817147128L;
    /**
     * Carries no SerializedName, so Gson reads it under the key id; when absent it stays null.
     */
    private Long id;
    /**
     * Each annotation, not the Java field name, sets the JSON key, so fields may be renamed freely
     * but the key strings must match the response exactly. A missing key leaves an int at 0 and a
     * String null.
     */
    @SerializedName("iCourseId")
    private int courseId;
    @SerializedName("iSayId")
    private int sayId;
    @SerializedName("sCourseName")
    private String courseName;
    @SerializedName("sSayName")
    private String sayName;
    @SerializedName("iNoRatifyNumber")
    private int noRatifyNumber;
    @SerializedName("iOrders")
    private int order;
    @SerializedName("sHomeWorkDownUrl")
    private String downloadUrl;

    public NoCorrectTopicEntity(Long id, int courseId, int sayId, String courseName, String sayName, int noRatifyNumber, int order, String downloadUrl) {
        this.id = id;
        this.courseId = courseId;
        this.sayId = sayId;
        this.courseName = courseName;
        this.sayName = sayName;
        this.noRatifyNumber = noRatifyNumber;
        this.order = order;
        this.downloadUrl = downloadUrl;
    }

    public NoCorrectTopicEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSayId() {
        return sayId;
    }

    public void setSayId(int sayId) {
        this.sayId = sayId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSayName() {
        return sayName;
    }

    public void setSayName(String sayName) {
        this.sayName = sayName;
    }

    public int getNoRatifyNumber() {
        return noRatifyNumber;
    }

    public void setNoRatifyNumber(int noRatifyNumber) {
        this.noRatifyNumber = noRatifyNumber;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
