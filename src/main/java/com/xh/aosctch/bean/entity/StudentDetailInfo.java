/*
 * Carries per-student detail figures that Gson can read from or write to JSON. Each int field is
 * bound to the key named in its @SerializedName, such as iStudentId or bCompleteTest, rather than
 * to the Java field name.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentDetailInfo implements Serializable {
	private static final long serialVersionUID = -2847870582277295872L;
	private Long id;

	/**
	 * 学生ID
	 */
	@SerializedName("iStudentId")
	private int studentId;
	/**
	 * 类型
	 */
	@SerializedName("iClassifyMark")
	private int classify;
	/**
	 * 未上课
	 */
	@SerializedName("iApplySayNum")
	private int applySayNum;
	/**
	 * 是否完成测试
	 */
	@SerializedName("bCompleteTest")
	private int isCompleteTest;

	/**
	 * Assigns all five values directly with no checks.
	 */
	public StudentDetailInfo(Long id, int studentId, int classify, int applySayNum, int isCompleteTest) {
		this.id = id;
		this.studentId = studentId;
		this.classify = classify;
		this.applySayNum = applySayNum;
		this.isCompleteTest = isCompleteTest;
	}

	/**
	 * Leaves id null and the four ints at 0; Gson uses a no-argument constructor like this one
	 * when it can, then sets fields from the JSON.
	 */
	public StudentDetailInfo() {

	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getStudentId() {
		return studentId;
	}

	public void setStudentId(int studentId) {
		this.studentId = studentId;
	}

	public int getClassify() {
		return classify;
	}

	public void setClassify(int classify) {
		this.classify = classify;
	}

	public int getApplySayNum() {
		return applySayNum;
	}

	public void setApplySayNum(int applySayNum) {
		this.applySayNum = applySayNum;
	}

	public int getIsCompleteTest() {
		return isCompleteTest;
	}

	public void setIsCompleteTest(int isCompleteTest) {
		this.isCompleteTest = isCompleteTest;
	}

}
