package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TCorrectTopicEntity implements Serializable {

	
	private static final long serialVersionUID = 1485858008367114745L;
	@Id
	private Long id;
	private int say_id;
	private int ct_topic_id;//初级题目ID
	private int ct_assist_id;//中级题目ID
	private int ct_type;//0初级 1-中级 2-高级
	private int ct_error_count;//错误次数
	private int ct_correct_status;//订正状态值
	private int ct_son_topic_id;//赋值出来的相同试题的id
	
	@Generated(hash = 491375637)
	public TCorrectTopicEntity(Long id, int say_id, int ct_topic_id, int ct_assist_id, int ct_type, int ct_error_count, int ct_correct_status, int ct_son_topic_id) {
		this.id = id;
		this.say_id = say_id;
		this.ct_topic_id = ct_topic_id;
		this.ct_assist_id = ct_assist_id;
		this.ct_type = ct_type;
		this.ct_error_count = ct_error_count;
		this.ct_correct_status = ct_correct_status;
		this.ct_son_topic_id = ct_son_topic_id;
	}

	@Generated(hash = 466359513)
	public TCorrectTopicEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getSay_id() {
		return this.say_id;
	}

	public void setSay_id(int say_id) {
		this.say_id = say_id;
	}

	public int getCt_topic_id() {
		return this.ct_topic_id;
	}

	public void setCt_topic_id(int ct_topic_id) {
		this.ct_topic_id = ct_topic_id;
	}

	public int getCt_assist_id() {
		return this.ct_assist_id;
	}

	public void setCt_assist_id(int ct_assist_id) {
		this.ct_assist_id = ct_assist_id;
	}

	public int getCt_type() {
		return this.ct_type;
	}

	public void setCt_type(int ct_type) {
		this.ct_type = ct_type;
	}

	public int getCt_error_count() {
		return this.ct_error_count;
	}

	public void setCt_error_count(int ct_error_count) {
		this.ct_error_count = ct_error_count;
	}

	public int getCt_correct_status() {
		return this.ct_correct_status;
	}

	public void setCt_correct_status(int ct_correct_status) {
		this.ct_correct_status = ct_correct_status;
	}

	public int getCt_son_topic_id() {
		return this.ct_son_topic_id;
	}

	public void setCt_son_topic_id(int ct_son_topic_id) {
		this.ct_son_topic_id = ct_son_topic_id;
	}

}
