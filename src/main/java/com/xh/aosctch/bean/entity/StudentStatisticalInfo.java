/*
 * Holds a per-student, per-course, per-chapter statistics record that Gson fills from the JSON
 * keys named in each @SerializedName, such as iCourseId or sSayName. The record mixes ids, display
 * names, counts, a float total score, an order value and a status code paired with its name. The
 * local id has no JSON key and is set only through the constructor or setId. The no-argument
 * constructor leaves the ints at 0, the score at 0.0 and every reference null.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentStatisticalInfo implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it breaks reading back previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = -3749784565574221860L;
    /**
     * Not annotated, so no prefixed JSON key maps to it; as a boxed Long it stays null unless it
     * is set.
     */
    private Long id;
	/**
	 * 学生ID
	 */
	@SerializedName("iStudentId")
	private int studentId;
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
	 * 章ID
	 */
	@SerializedName("iSayId")
	private int sayId;
	/**
	 * 章
	 */
	@SerializedName("sSayName")
	private String sayName;
	/**
	 * 学校时间
	 */
	@SerializedName("tSchoolTime")
	private String schoolTime;
	/**
	 * 听讲次数
	 */
	@SerializedName("iListenExplainNumber")
	private int listenExplainNum;
	/**
	 * 总分
	 */
	@SerializedName("iTotalScore")
	private float totalScore;
	/**
	 * 排序
	 */
	@SerializedName("iOrders")
	private int order;
	/**
	 * 状态
	 */
	@SerializedName("iStatus")
	private int statu;
	/**
	 * 状态名称
	 */
	@SerializedName("sStatusName")
	private String statuName;
	/**
	 * 矫正次数
	 */
	@SerializedName("iRectifyNumber")
	private int rectifyNum;
	/**
	 * 错题本
	 */
	@SerializedName("iErrortTopicNum")
	private int errorTopicNum;

	/**
	 * Assigns fourteen values with no checks. The parameters follow field declaration order, id
	 * first, and several int and String parameters sit side by side, so callers must match
	 * positions exactly.
	 */
	public StudentStatisticalInfo(Long id,int studentId, int courseId, String courseName, int sayId,
								  String sayName, String schoolTime, int listenExplainNum, float totalScore,
								  int order, int statu, String statuName, int rectifyNum,
								  int errorTopicNum) {
		this.id = id;
		this.studentId = studentId;
		this.courseId = courseId;
		this.courseName = courseName;
		this.sayId = sayId;
		this.sayName = sayName;
		this.schoolTime = schoolTime;
		this.listenExplainNum = listenExplainNum;
		this.totalScore = totalScore;
		this.order = order;
		this.statu = statu;
		this.statuName = statuName;
		this.rectifyNum = rectifyNum;
		this.errorTopicNum = errorTopicNum;
	}

    /**
     * Gives Gson a plain instance to fill; any field missing from the JSON keeps its default of 0,
     * 0.0 or null.
     */
    public StudentStatisticalInfo() {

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

	public int getSayId() {
		return sayId;
	}

	public void setSayId(int sayId) {
		this.sayId = sayId;
	}

	public String getSayName() {
		return sayName;
	}

	public void setSayName(String sayName) {
		this.sayName = sayName;
	}

	/**
	 * Kept as the raw text from tSchoolTime; nothing here parses it as a date.
	 */
	public String getSchoolTime() {
		return schoolTime;
	}

	public void setSchoolTime(String schoolTime) {
		this.schoolTime = schoolTime;
	}

	public int getListenExplainNum() {
		return listenExplainNum;
	}

	public void setListenExplainNum(int listenExplainNum) {
		this.listenExplainNum = listenExplainNum;
	}

	/**
	 * A float, so a JSON value under iTotalScore such as 87.5 keeps its fractional part, unlike
	 * the int fields. A float carries only about seven significant digits.
	 */
	public float getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(float totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * The value comes from iOrders; this class does no sorting itself.
	 */
	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * The status code and the name returned by getStatuName arrive as separate JSON fields, and
	 * nothing here keeps the two consistent.
	 */
	public int getStatu() {
		return statu;
	}

	public void setStatu(int statu) {
		this.statu = statu;
	}

	public String getStatuName() {
		return statuName;
	}

	public void setStatuName(String statuName) {
		this.statuName = statuName;
	}

	public int getRectifyNum() {
		return rectifyNum;
	}

	public void setRectifyNum(int rectifyNum) {
		this.rectifyNum = rectifyNum;
	}

	public int getErrorTopicNum() {
		return errorTopicNum;
	}

	public void setErrorTopicNum(int errorTopicNum) {
		this.errorTopicNum = errorTopicNum;
	}

}
