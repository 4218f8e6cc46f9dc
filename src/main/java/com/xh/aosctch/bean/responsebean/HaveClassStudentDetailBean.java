/*
 * Pairs a class detail entity with a student entity and a selected flag, for a student-selection
 * list. The setters return this so calls can be chained, e.g. new
 * HaveClassStudentDetailBean().setDetail(d).setStudent(s).setSelectState(true).
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.aosctch.bean.entity.HaveClassStudentDetailEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;

/**
 * 已开班学员选择 学员bean类
 *
 */
public class HaveClassStudentDetailBean {
	private HaveClassStudentDetailEntity detail;
	private TStudentEntity student;
	/**
	 * False until setSelectState is called.
	 */
	private boolean selectState;

	public HaveClassStudentDetailEntity getDetail() {
		return detail;
	}

	public HaveClassStudentDetailBean setDetail(HaveClassStudentDetailEntity detail) {
		this.detail = detail;
		return this;
	}

	public TStudentEntity getStudent() {
		return student;
	}

	public HaveClassStudentDetailBean setStudent(TStudentEntity student) {
		this.student = student;
		return this;
	}

	public HaveClassStudentDetailBean setSelectState(boolean selectState) {
		this.selectState = selectState;
		return this;
	}

	public boolean isSelectState(){
		return this.selectState;
	}
	
}
