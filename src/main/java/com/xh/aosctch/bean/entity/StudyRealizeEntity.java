/*
 * Stores one study note or remark as a serializable bean. It holds a local nullable Long id, a
 * separate server-side id string, student and teacher ids, text content, a timestamp and a read
 * flag. It has no behaviour: the constructor and setters store values, and the getters return them
 * as stored.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

public class StudyRealizeEntity implements Serializable{
	/**
	 * Fixed version number for Java serialization; changing it breaks reading back previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = -1579803730856724074L;
    private Long id;
    /**
     * A String kept apart from the local Long id; nothing in this class links or converts between
     * the two.
     */
    private String sr_server_id;//<!--关联服务器ID-->
	private int sr_stu_id;//<!--关联学生-->
	private int sr_tea_id;//<!--关联老师-->
	private String sr_content;//<!--内容-->
	/**
	 * A mutable java.util.Date. The setter stores the caller's instance and the getter hands back
	 * that same instance, so a caller that changes it also changes this entity.
	 */
	private Date sr_time;//<!--时间-->
	private int sr_read;//<!--0未读/1已读-->
	
	
	/**
	 * Copies all seven values as given, with no checks; content, time and both ids may be null.
	 */
	public StudyRealizeEntity(Long id, String sr_server_id, int sr_stu_id,
			int sr_tea_id, String sr_content, Date sr_time, int sr_read) {
		super();
		this.id = id;
		this.sr_server_id = sr_server_id;
		this.sr_stu_id = sr_stu_id;
		this.sr_tea_id = sr_tea_id;
		this.sr_content = sr_content;
		this.sr_time = sr_time;
		this.sr_read = sr_read;
	}
	/**
	 * Leaves the three references null and the three ints at 0, so a new entity reads as unread
	 * until sr_read is set.
	 */
	public StudyRealizeEntity() {
		super();
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSr_server_id() {
		return sr_server_id;
	}
	public void setSr_server_id(String sr_server_id) {
		this.sr_server_id = sr_server_id;
	}
	public int getSr_stu_id() {
		return sr_stu_id;
	}
	public void setSr_stu_id(int sr_stu_id) {
		this.sr_stu_id = sr_stu_id;
	}
	public int getSr_tea_id() {
		return sr_tea_id;
	}
	public void setSr_tea_id(int sr_tea_id) {
		this.sr_tea_id = sr_tea_id;
	}
	public String getSr_content() {
		return sr_content;
	}
	public void setSr_content(String sr_content) {
		this.sr_content = sr_content;
	}
	public Date getSr_time() {
		return sr_time;
	}
	public void setSr_time(Date sr_time) {
		this.sr_time = sr_time;
	}
	public int getSr_read() {
		return sr_read;
	}
	public void setSr_read(int sr_read) {
		this.sr_read = sr_read;
	}
	

}
