/*
 * Carries one warning row as a mutable value object: a global id, the student id and name, a
 * processed flag, a say name, three scores held as strings, and a selection flag. Each field has a
 * plain getter and setter, and the object can be built empty or with all nine values at once.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class WarningListEntity  implements Serializable{

	/**
	 * 预警
	 */
	private static final long serialVersionUID = 508926766498452006L;
	
	private long id ;// 全局ID
	private int studentId;// 学生ID
	private int isDone;// 是否处理
	private String stuName;// 学生姓名
	private String sayName;// 话路名称
	/**
	 * The three scores are stored as text exactly as given; nothing here parses or compares them.
	 */
	private String averageScore;// 平均分
	private String lastScore;// 上一次得分
	private String currentScore;// 当前得分
	/**
	 * Selection state only; its accessors are getIscheck and setIscheck, not the usual isX form.
	 */
	private boolean ischeck;// 是否选中
	
	public WarningListEntity(long id, int studentId, int isDone,
			String stuName, String sayName, String averageScore,
			String lastScore, String currentScore, boolean ischeck) {
		this.id = id;
		this.studentId = studentId;
		this.isDone = isDone;
		this.stuName = stuName;
		this.sayName = sayName;
		this.averageScore = averageScore;
		this.lastScore = lastScore;
		this.currentScore = currentScore;
		this.ischeck = ischeck;
		
	}
	public WarningListEntity() {
	}
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getStudentId() {
		return studentId;
	}
	public void setStudentId(int studentId) {
		this.studentId = studentId;
	}
	public int getIsDone() {
		return isDone;
	}
	public void setIsDone(int isDone) {
		this.isDone = isDone;
	}
	public String getStuName() {
		return stuName;
	}
	public void setStuName(String stuName) {
		this.stuName = stuName;
	}
	public String getSayName() {
		return sayName;
	}
	public void setSayName(String sayName) {
		this.sayName = sayName;
	}
	public String getAverageScore() {
		return averageScore;
	}
	public void setAverageScore(String averageScore) {
		this.averageScore = averageScore;
	}
	public String getLastScore() {
		return lastScore;
	}
	public void setLastScore(String lastScore) {
		this.lastScore = lastScore;
	}
	public String getCurrentScore() {
		return currentScore;
	}
	public void setCurrentScore(String currentScore) {
		this.currentScore = currentScore;
	}
	public boolean getIscheck() {
		return ischeck;
	}
	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}
	
	
}
