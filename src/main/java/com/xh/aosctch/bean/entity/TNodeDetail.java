package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TNodeDetail implements Serializable {
	private static final long serialVersionUID = -8846148366291542134L;
	@Id
	private Long id;
	private int nd_course_id;//课程大类ID
	private int nd_say_id;
	private int nd_node_id;//小节ID
	private int nd_work_count;//该节作业总数
	private String nd_cwp_url;//上课笔记图片地址集合
	private String nd_cwp_time;//上课笔记状态和已经批阅数

	@Generated(hash = 1380895089)
	public TNodeDetail(Long id, int nd_course_id, int nd_say_id, int nd_node_id, int nd_work_count, String nd_cwp_url,
			String nd_cwp_time) {
		this.id = id;
		this.nd_course_id = nd_course_id;
		this.nd_say_id = nd_say_id;
		this.nd_node_id = nd_node_id;
		this.nd_work_count = nd_work_count;
		this.nd_cwp_url = nd_cwp_url;
		this.nd_cwp_time = nd_cwp_time;
	}

	@Generated(hash = 1518153122)
	public TNodeDetail() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getNd_course_id() {
		return this.nd_course_id;
	}

	public void setNd_course_id(int nd_course_id) {
		this.nd_course_id = nd_course_id;
	}

	public int getNd_say_id() {
		return this.nd_say_id;
	}

	public void setNd_say_id(int nd_say_id) {
		this.nd_say_id = nd_say_id;
	}

	public int getNd_node_id() {
		return this.nd_node_id;
	}

	public void setNd_node_id(int nd_node_id) {
		this.nd_node_id = nd_node_id;
	}

	public int getNd_work_count() {
		return this.nd_work_count;
	}

	public void setNd_work_count(int nd_work_count) {
		this.nd_work_count = nd_work_count;
	}

	public String getNd_cwp_url() {
		return this.nd_cwp_url;
	}

	public void setNd_cwp_url(String nd_cwp_url) {
		this.nd_cwp_url = nd_cwp_url;
	}

	public String getNd_cwp_time() {
		return this.nd_cwp_time;
	}

	public void setNd_cwp_time(String nd_cwp_time) {
		this.nd_cwp_time = nd_cwp_time;
	}

	
	

}
