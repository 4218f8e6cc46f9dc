/*
 * Describes one chapter of a course as Gson reads it from JSON: chapter and course ids and names,
 * counts of finished and unfinished homework, an order value and a homework download address. The
 * local id has no JSON key and is set only through the constructor or setId.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudySayEntity implements Serializable {
	/**
	 * Same number as in StudySayDetailEntity; Java checks serialization per class, so the matching
	 * value does not link the two classes.
	 */
	private static final long serialVersionUID = 6321774683488731888L;
    private Long id;
	/**
	 * 章ID
	 */
	@SerializedName("iSayId")
	private int sayId;
	/**
	 * 课程ID
	 */
	@SerializedName("iCourseId")
	private int courseId;
	/**
	 * 课程
	 */
    @SerializedName("sCourseName")
	private String courseName;
	/**
	 * 章
	 */
	@SerializedName("sSayName")
	private String sayName;
	/**
	 * 已完成作业数
	 */
	@SerializedName("iFinishWork")
	private int finishWork;
	/**
	 * 未完成作业数
	 */
	@SerializedName("iNoFinishWork")
	private int noFinishWork;
	/**
	 * 排序
	 */
	@SerializedName("iOrders")
	private int order;
	/**
	 * 作业下载地址
	 */
	@SerializedName("sHomeWorkDownUrl")
	private String downloadUrl;

	/**
	 * Assigns nine values in declaration order with no checks. The id and count ints sit side by
	 * side, so callers must match positions exactly.
	 */
	public StudySayEntity(Long id, int sayId, int courseId, String courseName,
						  String sayName, int finishWork, int noFinishWork, int order, String downloadUrl) {
		this.id = id;
		this.sayId = sayId;
		this.courseId = courseId;
		this.courseName = courseName;
		this.sayName = sayName;
		this.finishWork = finishWork;
		this.noFinishWork = noFinishWork;
		this.order = order;
		this.downloadUrl = downloadUrl;
	}

    /**
     * Gives Gson a plain instance to fill; missing keys leave the ints at 0 and the Strings null.
     */
    public StudySayEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSayId() {
		return sayId;
	}

	public void setSayId(int sayId) {
		this.sayId = sayId;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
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
	/**
	 * The finished and unfinished counts are stored separately, and no total is derived here: 3
	 * finished and 2 unfinished make 5 only if a caller adds them.
	 */
	public int getFinishWork() {
		return finishWork;
	}

	public void setFinishWork(int finishWork) {
		this.finishWork = finishWork;
	}

	public int getNoFinishWork() {
		return noFinishWork;
	}

	public void setNoFinishWork(int noFinishWork) {
		this.noFinishWork = noFinishWork;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

    /**
     * Returned exactly as it was received from sHomeWorkDownUrl; nothing here checks its form, and
     * it is null when the key is absent.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
