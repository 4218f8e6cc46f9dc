package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TLookHomeworkEntity implements Serializable {
	private static final long serialVersionUID = 2213352203095667064L;
	@Id
	private Long id;
	private int lh_work_id;//作业ID
	private int lh_course_id;//课程大类ID
	private int lh_say_id;
	private int lh_node_id;
	private int lh_work_type;//0-预习作业 1-堂上作业 2-课后作业
	private String lh_assist_answer;//答案
	private String lh_explain_file_url;//视讲手写详解图片地址
	private String lh_work_pic_file_url;//作业图片地址
	private String lh_hearing_file_url;//听写作业详解(原音频)
	private String lh_work_content;//作业内容(听写的中文)
	private String lh_work_son;//子母句
	private int lh_parent_id;//听写作业分类无父节点为0（根节点）
	private int lh_work_kind;//作业类别 0-答题 1-訇读 2-自读 3-试卷 4-听写题

	@Generated(hash = 344775282)
	public TLookHomeworkEntity(Long id, int lh_work_id, int lh_course_id, int lh_say_id, int lh_node_id, int lh_work_type, String lh_assist_answer, String lh_explain_file_url, String lh_work_pic_file_url, String lh_hearing_file_url, String lh_work_content, String lh_work_son, int lh_parent_id, int lh_work_kind) {
		this.id = id;
		this.lh_work_id = lh_work_id;
		this.lh_course_id = lh_course_id;
		this.lh_say_id = lh_say_id;
		this.lh_node_id = lh_node_id;
		this.lh_work_type = lh_work_type;
		this.lh_assist_answer = lh_assist_answer;
		this.lh_explain_file_url = lh_explain_file_url;
		this.lh_work_pic_file_url = lh_work_pic_file_url;
		this.lh_hearing_file_url = lh_hearing_file_url;
		this.lh_work_content = lh_work_content;
		this.lh_work_son = lh_work_son;
		this.lh_parent_id = lh_parent_id;
		this.lh_work_kind = lh_work_kind;
	}

	@Generated(hash = 1632153559)
	public TLookHomeworkEntity() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getLh_work_id() {
		return this.lh_work_id;
	}

	public void setLh_work_id(int lh_work_id) {
		this.lh_work_id = lh_work_id;
	}

	public int getLh_course_id() {
		return this.lh_course_id;
	}

	public void setLh_course_id(int lh_course_id) {
		this.lh_course_id = lh_course_id;
	}

	public int getLh_say_id() {
		return this.lh_say_id;
	}

	public void setLh_say_id(int lh_say_id) {
		this.lh_say_id = lh_say_id;
	}

	public int getLh_node_id() {
		return this.lh_node_id;
	}

	public void setLh_node_id(int lh_node_id) {
		this.lh_node_id = lh_node_id;
	}

	public int getLh_work_type() {
		return this.lh_work_type;
	}

	public void setLh_work_type(int lh_work_type) {
		this.lh_work_type = lh_work_type;
	}

	public String getLh_assist_answer() {
		return this.lh_assist_answer;
	}

	public void setLh_assist_answer(String lh_assist_answer) {
		this.lh_assist_answer = lh_assist_answer;
	}

	public String getLh_explain_file_url() {
		return this.lh_explain_file_url;
	}

	public void setLh_explain_file_url(String lh_explain_file_url) {
		this.lh_explain_file_url = lh_explain_file_url;
	}

	public String getLh_work_pic_file_url() {
		return this.lh_work_pic_file_url;
	}

	public void setLh_work_pic_file_url(String lh_work_pic_file_url) {
		this.lh_work_pic_file_url = lh_work_pic_file_url;
	}

	public String getLh_hearing_file_url() {
		return this.lh_hearing_file_url;
	}

	public void setLh_hearing_file_url(String lh_hearing_file_url) {
		this.lh_hearing_file_url = lh_hearing_file_url;
	}

	public String getLh_work_content() {
		return this.lh_work_content;
	}

	public void setLh_work_content(String lh_work_content) {
		this.lh_work_content = lh_work_content;
	}

	public String getLh_work_son() {
		return this.lh_work_son;
	}

	public void setLh_work_son(String lh_work_son) {
		this.lh_work_son = lh_work_son;
	}

	public int getLh_parent_id() {
		return this.lh_parent_id;
	}

	public void setLh_parent_id(int lh_parent_id) {
		this.lh_parent_id = lh_parent_id;
	}

	public int getLh_work_kind() {
		return this.lh_work_kind;
	}

	public void setLh_work_kind(int lh_work_kind) {
		this.lh_work_kind = lh_work_kind;
	}

}
