/*
 * Stores one student's enrollment figures as a serializable bean. It holds a nullable Long id, the
 * student id, a classify code, several counters and a last-contact time kept as text. There is no
 * logic here: values pass in through the constructor or setters and come back out through the
 * getters unchanged.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class StudentEnroll implements Serializable{
	/**
	 * Fixed version number for Java serialization; changing it breaks reading back previously
	 * serialized StudentEnroll objects.
	 */
	private static final long serialVersionUID = 5720095501229346562L;
	/**
	 * Boxed so it can be null before a value is assigned, unlike the primitive int fields, which
	 * default to 0.
	 */
	private  Long id;
	private  int se_student_id;
	private  int se_classify;
	private  int se_not_pay_num;
	private  int se_learning_num;
	private  int se_learned;
	private  int se_complete_test;
	private  int se_contact_num;
	/**
	 * Kept as a String, so its format is whatever the caller supplies; nothing in this class
	 * parses or checks it.
	 */
	private  String se_last_contact_time;
	/**
	 * Takes its nine values in field order. Six int parameters sit side by side, so a swapped
	 * argument still compiles, and callers must match positions exactly.
	 */
	public StudentEnroll(Long id, int se_student_id, int se_classify,
			int se_not_pay_num, int se_learning_num, int se_learned,
			int se_complete_test, int se_contact_num,
			String se_last_contact_time) {
		super();
		this.id = id;
		this.se_student_id = se_student_id;
		this.se_classify = se_classify;
		this.se_not_pay_num = se_not_pay_num;
		this.se_learning_num = se_learning_num;
		this.se_learned = se_learned;
		this.se_complete_test = se_complete_test;
		this.se_contact_num = se_contact_num;
		this.se_last_contact_time = se_last_contact_time;
	}
	/**
	 * Leaves every int at 0 and both references null.
	 */
	public StudentEnroll() {
		super();
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public int getSe_student_id() {
		return se_student_id;
	}
	public void setSe_student_id(int se_student_id) {
		this.se_student_id = se_student_id;
	}
	public int getSe_classify() {
		return se_classify;
	}
	public void setSe_classify(int se_classify) {
		this.se_classify = se_classify;
	}
	public int getSe_not_pay_num() {
		return se_not_pay_num;
	}
	public void setSe_not_pay_num(int se_not_pay_num) {
		this.se_not_pay_num = se_not_pay_num;
	}
	public int getSe_learning_num() {
		return se_learning_num;
	}
	public void setSe_learning_num(int se_learning_num) {
		this.se_learning_num = se_learning_num;
	}
	public int getSe_learned() {
		return se_learned;
	}
	public void setSe_learned(int se_learned) {
		this.se_learned = se_learned;
	}
	public int getSe_complete_test() {
		return se_complete_test;
	}
	public void setSe_complete_test(int se_complete_test) {
		this.se_complete_test = se_complete_test;
	}
	public int getSe_contact_num() {
		return se_contact_num;
	}
	public void setSe_contact_num(int se_contact_num) {
		this.se_contact_num = se_contact_num;
	}
	public String getSe_last_contact_time() {
		return se_last_contact_time;
	}
	public void setSe_last_contact_time(String se_last_contact_time) {
		this.se_last_contact_time = se_last_contact_time;
	}

	
}
