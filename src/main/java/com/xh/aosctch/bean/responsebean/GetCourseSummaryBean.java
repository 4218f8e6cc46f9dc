/*
 * Carries the course id, say id and study status that Gson maps under the iMyCourseId, iSayId and
 * iStudyStatus keys. It is Serializable but declares no serialVersionUID, so Java computes a
 * default one.
 */
package com.xh.aosctch.bean.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 课程管理更新已阅学规
 */
public class GetCourseSummaryBean implements Serializable {

	@SerializedName(value = "iMyCourseId")
	private int iMyCourseId;

	@SerializedName(value = "iSayId")
	private int iSayId;

	@SerializedName(value = "iStudyStatus")
	private int iStudyStatus;

	public int getiMyCourseId() {
		return iMyCourseId;
	}

	public void setiMyCourseId(int iMyCourseId) {
		this.iMyCourseId = iMyCourseId;
	}

	public int getiSayId() {
		return iSayId;
	}

	public void setiSayId(int iSayId) {
		this.iSayId = iSayId;
	}

	public int getiStudyStatus() {
		return iStudyStatus;
	}

	public void setiStudyStatus(int iStudyStatus) {
		this.iStudyStatus = iStudyStatus;
	}
}
