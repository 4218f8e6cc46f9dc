/*
 * Serializable holder that groups a student entity, its detail info and a first-letter string, all
 * set by callers.
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.aosctch.bean.entity.StudentDetailInfo;
import com.xh.aosctch.bean.entity.TStudentEntity;

import java.io.Serializable;

public class StudentEnrollDetail implements Serializable{
	
	/**
	 * Fixed version id for Java serialization. Writing succeeds only if the non-null
	 * TStudentEntity and StudentDetailInfo values are serializable too.
	 */
	private static final long serialVersionUID = 5141403094902351667L;
	private TStudentEntity student;
	private StudentDetailInfo mStudentDetailInfo;
	/**
	 * Not derived from the student here; callers must set it.
	 */
	private String firstLetter;

	
	
	public StudentDetailInfo getStudentDetailInfo() {
		return mStudentDetailInfo;
	}
	public void setStudentDetailInfo(StudentDetailInfo studentDetailInfo) {
		mStudentDetailInfo = studentDetailInfo;
	}
	public TStudentEntity getStudent() {
		return student;
	}
	public void setStudent(TStudentEntity student) {
		this.student = student;
	}
	public String getFirstLetter() {
		return firstLetter;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	
	
}
