package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TimeTableEntity implements Serializable {
	private static final long serialVersionUID = -4196265742716357362L;
	@Id
	private Long id;

	private int tt_my_course_id;// 课程ID
	private String tt_my_course_title;// 课程标题
	private int tt_us_id;// 学生用户机构人员ID
	private int tt_co_id;// 学科ID
	private int tt_say_id;// 课Id
	private String tt_say_name;// 标签名字
	private Date tt_school_time;// 开课时间
	private int tt_discipline_id;//课ID
	private String tt_discipline_name;// 课题目
	private int tt_total_say_num;// 总课数
	private int tt_cur_say_num;// 当前课
	private int tt_allow_clear;// 是否开启清理开关

	@Generated(hash = 1937675636)
	public TimeTableEntity(Long id, int tt_my_course_id, String tt_my_course_title, int tt_us_id, int tt_co_id,
			int tt_say_id, String tt_say_name, Date tt_school_time, int tt_discipline_id, String tt_discipline_name,
			int tt_total_say_num, int tt_cur_say_num, int tt_allow_clear) {
		this.id = id;
		this.tt_my_course_id = tt_my_course_id;
		this.tt_my_course_title = tt_my_course_title;
		this.tt_us_id = tt_us_id;
		this.tt_co_id = tt_co_id;
		this.tt_say_id = tt_say_id;
		this.tt_say_name = tt_say_name;
		this.tt_school_time = tt_school_time;
		this.tt_discipline_id = tt_discipline_id;
		this.tt_discipline_name = tt_discipline_name;
		this.tt_total_say_num = tt_total_say_num;
		this.tt_cur_say_num = tt_cur_say_num;
		this.tt_allow_clear = tt_allow_clear;
	}

	@Generated(hash = 796714274)
	public TimeTableEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getTt_my_course_id() {
		return this.tt_my_course_id;
	}

	public void setTt_my_course_id(int tt_my_course_id) {
		this.tt_my_course_id = tt_my_course_id;
	}

	public String getTt_my_course_title() {
		return this.tt_my_course_title;
	}

	public void setTt_my_course_title(String tt_my_course_title) {
		this.tt_my_course_title = tt_my_course_title;
	}

	public int getTt_us_id() {
		return this.tt_us_id;
	}

	public void setTt_us_id(int tt_us_id) {
		this.tt_us_id = tt_us_id;
	}

	public int getTt_co_id() {
		return this.tt_co_id;
	}

	public void setTt_co_id(int tt_co_id) {
		this.tt_co_id = tt_co_id;
	}

	public int getTt_say_id() {
		return this.tt_say_id;
	}

	public void setTt_say_id(int tt_say_id) {
		this.tt_say_id = tt_say_id;
	}

	public String getTt_say_name() {
		return this.tt_say_name;
	}

	public void setTt_say_name(String tt_say_name) {
		this.tt_say_name = tt_say_name;
	}

	public Date getTt_school_time() {
		return this.tt_school_time;
	}

	public void setTt_school_time(Date tt_school_time) {
		this.tt_school_time = tt_school_time;
	}

	public int getTt_discipline_id() {
		return this.tt_discipline_id;
	}

	public void setTt_discipline_id(int tt_discipline_id) {
		this.tt_discipline_id = tt_discipline_id;
	}

	public String getTt_discipline_name() {
		return this.tt_discipline_name;
	}

	public void setTt_discipline_name(String tt_discipline_name) {
		this.tt_discipline_name = tt_discipline_name;
	}

	public int getTt_total_say_num() {
		return this.tt_total_say_num;
	}

	public void setTt_total_say_num(int tt_total_say_num) {
		this.tt_total_say_num = tt_total_say_num;
	}

	public int getTt_cur_say_num() {
		return this.tt_cur_say_num;
	}

	public void setTt_cur_say_num(int tt_cur_say_num) {
		this.tt_cur_say_num = tt_cur_say_num;
	}

	public int getTt_allow_clear() {
		return this.tt_allow_clear;
	}

	public void setTt_allow_clear(int tt_allow_clear) {
		this.tt_allow_clear = tt_allow_clear;
	}

}
