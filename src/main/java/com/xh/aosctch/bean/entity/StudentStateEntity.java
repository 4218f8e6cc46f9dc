/*
 * Groups one enrollment record, a list of assessment records and a purpose string into a single
 * holder. It has no constructor of its own and no serialization marker, so every field starts null
 * until its setter is called.
 */
package com.xh.aosctch.bean.entity;

import java.util.ArrayList;

/**
 *学生评测实体类
 *
 */
public class StudentStateEntity{
	private StudentEnroll studentEnroll;//招生信息
	private ArrayList<StudentAssess> studentAssesses;//测评列表
	private String purpose;//学习目的
	
	
	public StudentEnroll getStudentEnroll() {
		return studentEnroll;
	}
	public void setStudentEnroll(StudentEnroll studentEnroll) {
		this.studentEnroll = studentEnroll;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	/**
	 * Returns the stored list itself, so any change made through it also changes this holder.
	 */
	public ArrayList<StudentAssess> getStudentAssesses() {
		return studentAssesses;
	}
	public void setStudentAssesses(ArrayList<StudentAssess> studentAssesses) {
		this.studentAssesses = studentAssesses;
	}
	
	
}
