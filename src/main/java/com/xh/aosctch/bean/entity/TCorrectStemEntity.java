package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TCorrectStemEntity implements Serializable {
	private static final long serialVersionUID = 6496422763364514698L;
	@Id
	private Long id;
	private int say_id;
	private int correctStatus;//订正状态
	private int cs_topic_id;//原题ID
	private String cs_stem_correct;//订正后的题干
	private String cs_last_time;//订正时间
	private int cs_local_state;//状态

	@Generated(hash = 221319728)
	public TCorrectStemEntity(Long id, int say_id, int correctStatus, int cs_topic_id, String cs_stem_correct, String cs_last_time, int cs_local_state) {
		this.id = id;
		this.say_id = say_id;
		this.correctStatus = correctStatus;
		this.cs_topic_id = cs_topic_id;
		this.cs_stem_correct = cs_stem_correct;
		this.cs_last_time = cs_last_time;
		this.cs_local_state = cs_local_state;
	}

	@Generated(hash = 111859517)
	public TCorrectStemEntity() {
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

	public int getCorrectStatus() {
		return this.correctStatus;
	}

	public void setCorrectStatus(int correctStatus) {
		this.correctStatus = correctStatus;
	}

	public int getCs_topic_id() {
		return this.cs_topic_id;
	}

	public void setCs_topic_id(int cs_topic_id) {
		this.cs_topic_id = cs_topic_id;
	}

	public String getCs_stem_correct() {
		return this.cs_stem_correct;
	}

	public void setCs_stem_correct(String cs_stem_correct) {
		this.cs_stem_correct = cs_stem_correct;
	}

	public String getCs_last_time() {
		return this.cs_last_time;
	}

	public void setCs_last_time(String cs_last_time) {
		this.cs_last_time = cs_last_time;
	}

	public int getCs_local_state() {
		return this.cs_local_state;
	}

	public void setCs_local_state(int cs_local_state) {
		this.cs_local_state = cs_local_state;
	}

	

}
