/*
 * Holds one student's assessment record as a plain serializable bean: a nullable Long id, the
 * linked student id, a free-text purpose and two int codes. Values go in through the full
 * constructor or the setters and come back out unchanged through the getters.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 *学生测评 实体类
 *
 */
public class StudentAssess implements Serializable{
	/**
	 * Fixed version number for Java serialization; changing it makes previously serialized
	 * StudentAssess objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1666040485857246530L;
	/**
	 * 学生测评id
	 */
	private Long id;
	/**
	 * 学生id
	 */
	private int sa_stu_id; //关联学生
	/**
	 * 学习目的
	 */
	private String sa_purpose;
	/**
	 * 测评所匹配的课程
	 */
	private int  sa_assess_course_flag;
	/**
	 * 自我评判学习者
	 */
	private int  sa_self_level;
	
	
	
	/**
	 * Copies each argument into its field as given, with no checks; id may be null, while the int
	 * fields cannot be.
	 */
	public StudentAssess(Long id, int sa_stu_id, String sa_purpose,
			int sa_assess_course_flag, int sa_self_level) {
		super();
		this.id = id;
		this.sa_stu_id = sa_stu_id;
		this.sa_purpose = sa_purpose;
		this.sa_assess_course_flag = sa_assess_course_flag;
		this.sa_self_level = sa_self_level;
	}
	/**
	 * Leaves id and sa_purpose null and every int field at 0.
	 */
	public StudentAssess() {
		super();
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public int getSa_stu_id() {
		return sa_stu_id;
	}
	public void setSa_stu_id(int sa_stu_id) {
		this.sa_stu_id = sa_stu_id;
	}
	public String getSa_purpose() {
		return sa_purpose;
	}
	public void setSa_purpose(String sa_purpose) {
		this.sa_purpose = sa_purpose;
	}
	public int getSa_assess_course_flag() {
		return sa_assess_course_flag;
	}
	public void setSa_assess_course_flag(int sa_assess_course_flag) {
		this.sa_assess_course_flag = sa_assess_course_flag;
	}
	public int getSa_self_level() {
		return sa_self_level;
	}
	public void setSa_self_level(int sa_self_level) {
		this.sa_self_level = sa_self_level;
	}
	
}
