/*
 * Holds one topic record as plain mutable state, filled either by the no-argument constructor plus
 * setters or by the twelve-argument constructor that assigns every field at once. It implements
 * Serializable, so instances and those of subclasses such as ZuotiProblem can go through Java
 * object serialization.
 */
package com.xh.common.db.homework.bean;

import java.io.Serializable;

public class TopicEntity implements Serializable{

	/**
	 * Fixed serialization id; changing it makes previously serialized instances unreadable,
	 * because deserialization rejects a mismatched id.
	 */
	private static final long serialVersionUID = -963271432994293678L;

	private int hoId;

	private int hoParentId;

	private String content;
	
	private String daoContent;
	
	private int type;

	/**
	 * Starts at 1 only with the no-argument constructor; the full constructor overwrites it with
	 * whatever is passed, including 0.
	 */
	private int zydatype = 1;

	private int zyInputMode;
	
	private int adId;
	
	private int trId;
	
	private String courseWareFile;
	
	private int level;

	private String answerImage;
	
	/**
	 * Leaves every int at 0 except zydatype at 1, and every string null.
	 */
	public TopicEntity() {
	}

	/**
	 * Arguments are positional and most are int, so swapping two still compiles; ZuotiProblem
	 * forwards through this exact order, and any change here must be mirrored there.
	 */
	public TopicEntity(int hoId, int hoParentId, String content, String daoContent, int type, int zydatype,int zyInputMode, int adId,
			int trId, String courseWareFile, int level, String answerImage) {
		this.hoId = hoId;
		this.hoParentId = hoParentId;
		this.content = content;
		this.daoContent = daoContent;
		this.type = type;
		this.zydatype = zydatype;
		this.zyInputMode = zyInputMode;
		this.adId = adId;
		this.trId = trId;
		this.courseWareFile = courseWareFile;
		this.level = level;
		this.answerImage = answerImage;
	}

	public int getHoId() {
		return hoId;
	}

	public void setHoId(int hoId) {
		this.hoId = hoId;
	}

	public int getHoParentId() {
		return hoParentId;
	}

	public void setHoParentId(int hoParentId) {
		this.hoParentId = hoParentId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDaoContent() {
		return daoContent;
	}

	public void setDaoContent(String daoContent) {
		this.daoContent = daoContent;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getAdId() {
		return adId;
	}

	public void setAdId(int ad_id) {
		this.adId = ad_id;
	}

	public int getTrId() {
		return trId;
	}

	public void setTrId(int tr_id) {
		this.trId = tr_id;
	}

	public String getCourseWareFile() {
		return courseWareFile;
	}

	public void setCourseWareFile(String course_ware_file) {
		this.courseWareFile = course_ware_file;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	public int getZydatype() {
		return zydatype;
	}

	public void setZydatype(int zydatype) {
		this.zydatype = zydatype;
	}


	public int getZyInputMode() {
		return zyInputMode;
	}

	public void setZyInputMode(int zyInputMode) {
		this.zyInputMode = zyInputMode;
	}

	public String getAnswerImage() {
		return answerImage;
	}

	public void setAnswerImage(String answerImage) {
		this.answerImage = answerImage;
	}

}
