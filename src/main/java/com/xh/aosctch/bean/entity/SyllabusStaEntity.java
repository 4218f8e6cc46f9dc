/*
 * Holds one syllabus statistics entry as a serializable bean: a nullable Long id, a date and a
 * month kept as text, and a single study count. Values are stored and returned unchanged, with no
 * parsing or checks.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class SyllabusStaEntity implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it breaks reading back previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1063283286217486790L;
	private Long id;
	/**
	 * Stored as text, like ss_month; the class does not parse either one or keep the two in step.
	 */
	private String ss_date_time;//<!--日期-->
	private int ss_study_num;//<!--数量-->
	private String ss_month;//<!--冗余月份-->
	/**
	 * Assigns the four values as given; a null id or null strings are accepted.
	 */
	public SyllabusStaEntity(Long id, String ss_date_time, int ss_study_num,
							 String ss_month) {
		super();
		this.id = id;
		this.ss_date_time = ss_date_time;
		this.ss_study_num = ss_study_num;
		this.ss_month = ss_month;
	}
	public SyllabusStaEntity() {
		super();
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSs_date_time() {
		return ss_date_time;
	}
	public void setSs_date_time(String ss_date_time) {
		this.ss_date_time = ss_date_time;
	}
	public int getSs_study_num() {
		return ss_study_num;
	}
	public void setSs_study_num(int ss_study_num) {
		this.ss_study_num = ss_study_num;
	}
	public String getSs_month() {
		return ss_month;
	}
	public void setSs_month(String ss_month) {
		this.ss_month = ss_month;
	}

}
