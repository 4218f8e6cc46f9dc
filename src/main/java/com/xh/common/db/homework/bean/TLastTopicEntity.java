/*
 * Serializable record of a topic as last worked. It holds the ids (work, my-course, course, say
 * and parent), the type, the assist answer, URLs for the explanation, picture and audio files, the
 * content and sub-question text, the student answer, the listen count, the last correction and the
 * input mode. Apart from two constructors it is plain getters and setters, with no checks or
 * conversion. TopicBean's constructor reads it to fill a ZuotiProblem. The input mode is stored as
 * text and parsed there.
 */
package com.xh.common.db.homework.bean;

import java.io.Serializable;

public class TLastTopicEntity implements Serializable{

	private static final long serialVersionUID = 4704353212891379626L;

	/**
	 * Boxed Long, so the id can be null. The other ids are int, so they default to 0.
	 */
	private Long id;
	
	/**
	 *  题目id
	 */
	private int lt_work_id;
	/**
	 * 我的课程中的课程Id
	 */
	private int lt_my_course_id;
	/**
	 * 每次课程id
	 */
	private int lt_course_id;
	/**
	 * say id
	 */
	private int lt_say_id;
	/**
	 *  题目类型
	 */
	private int lt_work_type;
	
	/**
	 * 题目辅助答案
	 */
	private String lt_assist_answer;
	/**
	 * 讲解文件网络地址
	 */
	private String lt_explain_file_url;
	/**
	 * 题目图片
	 */
	private String lt_work_pic_file_url;
	
	/**
	 * 语音文件网络地址
	 */
	private String lt_hearing_file_url;
	
	
	/**
	 * 文本大题内容（选项）
	 */
	private String lt_work_content;
	
	/**
	 * 小题
	 */
	private String lt_work_son;
	
	/**
	 *  父题id
	 */
	private int lt_parent_id;
	
	/**
	 * 学生答案
	 */
	private String lt_answer_data;
	/**
	 * 有没有听讲解
	 */
	private int lt_listen_count;
	/**
	 * 上次批改结果
	 */
	private String lt_stem_correct;
	/**
	 * 答题模式
	 */
	private String wt_inputMode;
	
	/**
	 * Leaves every int field at 0 and every String and the id at null until the setters fill them.
	 */
	public TLastTopicEntity() {
		super();
	}
	
	/**
	 * Takes all seventeen fields by position, in field order. Many neighbours share a type (five
	 * ints at the start, four Strings after them), so swapped arguments compile without error. The
	 * argument order must be checked against the field order.
	 */
	public TLastTopicEntity(Long id, int lt_work_id, int lt_my_course_id,
			int lt_course_id, int lt_say_id, int lt_work_type,
			String lt_assist_answer, String lt_explain_file_url,
			String lt_work_pic_file_url, String lt_hearing_file_url,
			String lt_work_content, String lt_work_son, int lt_parent_id,
			String lt_answer_data, int lt_listen_count, String lt_stem_correct,String wt_inputMode) {
		super();
		this.id = id;
		this.lt_work_id = lt_work_id;
		this.lt_my_course_id = lt_my_course_id;
		this.lt_course_id = lt_course_id;
		this.lt_say_id = lt_say_id;
		this.lt_work_type = lt_work_type;
		this.lt_assist_answer = lt_assist_answer;
		this.lt_explain_file_url = lt_explain_file_url;
		this.lt_work_pic_file_url = lt_work_pic_file_url;
		this.lt_hearing_file_url = lt_hearing_file_url;
		this.lt_work_content = lt_work_content;
		this.lt_work_son = lt_work_son;
		this.lt_parent_id = lt_parent_id;
		this.lt_answer_data = lt_answer_data;
		this.lt_listen_count = lt_listen_count;
		this.lt_stem_correct = lt_stem_correct;
		this.wt_inputMode = wt_inputMode;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getLt_work_id() {
		return lt_work_id;
	}

	public void setLt_work_id(int lt_work_id) {
		this.lt_work_id = lt_work_id;
	}

	public int getLt_my_course_id() {
		return lt_my_course_id;
	}

	public void setLt_my_course_id(int lt_my_course_id) {
		this.lt_my_course_id = lt_my_course_id;
	}


	public int getLt_course_id() {
		return lt_course_id;
	}

	public void setLt_course_id(int lt_course_id) {
		this.lt_course_id = lt_course_id;
	}

	public int getLt_say_id() {
		return lt_say_id;
	}

	public void setLt_say_id(int lt_say_id) {
		this.lt_say_id = lt_say_id;
	}

	public int getLt_work_type() {
		return lt_work_type;
	}

	public void setLt_work_type(int lt_work_type) {
		this.lt_work_type = lt_work_type;
	}

	public String getLt_assist_answer() {
		return lt_assist_answer;
	}

	public void setLt_assist_answer(String lt_assist_answer) {
		this.lt_assist_answer = lt_assist_answer;
	}

	public String getLt_explain_file_url() {
		return lt_explain_file_url;
	}

	public void setLt_explain_file_url(String lt_explain_file_url) {
		this.lt_explain_file_url = lt_explain_file_url;
	}

	public String getLt_work_pic_file_url() {
		return lt_work_pic_file_url;
	}

	public void setLt_work_pic_file_url(String lt_work_pic_file_url) {
		this.lt_work_pic_file_url = lt_work_pic_file_url;
	}

	public String getLt_hearing_file_url() {
		return lt_hearing_file_url;
	}

	public void setLt_hearing_file_url(String lt_hearing_file_url) {
		this.lt_hearing_file_url = lt_hearing_file_url;
	}

	public String getLt_work_content() {
		return lt_work_content;
	}

	public void setLt_work_content(String lt_work_content) {
		this.lt_work_content = lt_work_content;
	}

	public String getLt_work_son() {
		return lt_work_son;
	}

	public void setLt_work_son(String lt_work_son) {
		this.lt_work_son = lt_work_son;
	}

	/**
	 * Read by TopicBean into the ZuotiProblem's parent id without any check, so 0 passes through
	 * unchanged.
	 */
	public int getLt_parent_id() {
		return lt_parent_id;
	}

	public void setLt_parent_id(int lt_parent_id) {
		this.lt_parent_id = lt_parent_id;
	}

	public String getLt_answer_data() {
		return lt_answer_data;
	}

	public void setLt_answer_data(String lt_answer_data) {
		this.lt_answer_data = lt_answer_data;
	}

	public int getLt_listen_count() {
		return lt_listen_count;
	}

	public void setLt_listen_count(int lt_listen_count) {
		this.lt_listen_count = lt_listen_count;
	}

	/**
	 * TopicBean copies this value into the ZuotiProblem as its topic comment.
	 */
	public String getLt_stem_correct() {
		return lt_stem_correct;
	}

	public void setLt_stem_correct(String lt_stem_correct) {
		this.lt_stem_correct = lt_stem_correct;
	}

	/**
	 * Text, not an int. TopicBean trims it and parses it with Integer.parseInt, so any non-numeric
	 * value set here throws when a TopicBean is built from this record.
	 */
	public String getWt_inputMode() {
		return wt_inputMode;
	}

	public void setWt_inputMode(String wt_inputMode) {
		this.wt_inputMode = wt_inputMode;
	}

	
}
