/*
 * Holds the detail figures for one syllabus date or period as a serializable bean. It pairs a date
 * string and month string with start and end Date objects, a time-cycle string, a course count and
 * three people counts. It has no behaviour and no JSON annotations, so values pass in and out
 * through the constructor and the accessors unchanged.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

public class SyllabusStaDetailEntity implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it breaks reading back previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = -1473595410121109901L;
    private Long id;
    /**
     * The date is kept as text alongside the Date start and end fields; nothing here derives
     * either one from the other or keeps them in step.
     */
    private String ssd_date_time;//<!--日期-->
	private String ssd_month;//<!--冗余月份-->
	/**
	 * Both Date fields are mutable objects stored and returned as the same instances, so a caller
	 * that changes one also changes this entity.
	 */
	private Date ssd_start_time;//<!--日期开始时间-->
	private Date ssd_end_time;//<!--日期结束时间-->
	/**
	 * Text only; the class never computes it from the start and end times.
	 */
	private String ssd_time_cycle;//<!--冗余时间周期-->
	private int ssd_course_count;//<!--冗余课程数-->
	private int ssd_attend_num;//<!--上课数量-->
	private int ssd_adjust_num;//<!--调课人数-->
	private int ssd_new_upload_num;//<!--新增人数-->



	/**
	 * Takes ten values in declaration order with no checks. The four int counts come last and side
	 * by side, so a swapped count still compiles; the start time is not checked to come before the
	 * end time.
	 */
	public SyllabusStaDetailEntity(Long id, String ssd_date_time, String ssd_month,
								   Date ssd_start_time, Date ssd_end_time, String ssd_time_cycle,
								   int ssd_course_count, int ssd_attend_num, int ssd_adjust_num,
								   int ssd_new_upload_num) {
		super();
		this.id = id;
		this.ssd_date_time = ssd_date_time;
		this.ssd_month = ssd_month;
		this.ssd_start_time = ssd_start_time;
		this.ssd_end_time = ssd_end_time;
		this.ssd_time_cycle = ssd_time_cycle;
		this.ssd_course_count = ssd_course_count;
		this.ssd_attend_num = ssd_attend_num;
		this.ssd_adjust_num = ssd_adjust_num;
		this.ssd_new_upload_num = ssd_new_upload_num;
	}

    /**
     * Leaves every reference null and every count at 0.
     */
    public SyllabusStaDetailEntity() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSsd_date_time() {
		return ssd_date_time;
	}

	public void setSsd_date_time(String ssd_date_time) {
		this.ssd_date_time = ssd_date_time;
	}

	public String getSsd_month() {
		return ssd_month;
	}

	public void setSsd_month(String ssd_month) {
		this.ssd_month = ssd_month;
	}

	public Date getSsd_start_time() {
		return ssd_start_time;
	}

	public void setSsd_start_time(Date ssd_start_time) {
		this.ssd_start_time = ssd_start_time;
	}

	public Date getSsd_end_time() {
		return ssd_end_time;
	}

	public void setSsd_end_time(Date ssd_end_time) {
		this.ssd_end_time = ssd_end_time;
	}

	public String getSsd_time_cycle() {
		return ssd_time_cycle;
	}

	public void setSsd_time_cycle(String ssd_time_cycle) {
		this.ssd_time_cycle = ssd_time_cycle;
	}

	public int getSsd_course_count() {
		return ssd_course_count;
	}

	public void setSsd_course_count(int ssd_course_count) {
		this.ssd_course_count = ssd_course_count;
	}

	public int getSsd_attend_num() {
		return ssd_attend_num;
	}

	public void setSsd_attend_num(int ssd_attend_num) {
		this.ssd_attend_num = ssd_attend_num;
	}

	public int getSsd_adjust_num() {
		return ssd_adjust_num;
	}

	public void setSsd_adjust_num(int ssd_adjust_num) {
		this.ssd_adjust_num = ssd_adjust_num;
	}

	public int getSsd_new_upload_num() {
		return ssd_new_upload_num;
	}

	public void setSsd_new_upload_num(int ssd_new_upload_num) {
		this.ssd_new_upload_num = ssd_new_upload_num;
	}

}
