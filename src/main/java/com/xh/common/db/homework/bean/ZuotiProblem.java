/*
 * Extends the topic record with the state of one answered problem: the reply and its result flag,
 * comment and reply text alongside Bitmap forms, and an option count. Problems nest through
 * subContents, a list of further ZuotiProblem objects, so a problem and its parts form a tree that
 * toString prints recursively. Both argument constructors forward to TopicEntity.
 */
package com.xh.common.db.homework.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class ZuotiProblem extends TopicEntity {

	private static final long serialVersionUID = 3618169177638109079L;

	private String topicComment;

	private String reply;

	private boolean result;
	
	private Bitmap backTopicCommentBitmap;
	
	private String backTopicCommentStr;
	
	private Bitmap backReplyBitmap;
	
	private String backReplyStr ;
	
	/**
	 * Null until set; the getter hands back the stored list itself, so changes made through it
	 * show up in this object.
	 */
	private ArrayList<ZuotiProblem> subContents;
	
    private int optionNum;		//题选项个数
	
	public String getTopicComment() {
		return topicComment;
	}

	public void setTopicComment(String topicComment) {
		this.topicComment = topicComment;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	

	public Bitmap getBackTopicCommentBitmap() {
		return backTopicCommentBitmap;
	}

	public void setBackTopicCommentBitmap(Bitmap backTopicCommentBitmap) {
		this.backTopicCommentBitmap = backTopicCommentBitmap;
	}

	public String getBackTopicCommentStr() {
		return backTopicCommentStr;
	}

	public void setBackTopicCommentStr(String backTopicCommentStr) {
		this.backTopicCommentStr = backTopicCommentStr;
	}

	public Bitmap getBackReplyBitmap() {
		return backReplyBitmap;
	}

	public void setBackReplyBitmap(Bitmap backReplyBitmap) {
		this.backReplyBitmap = backReplyBitmap;
	}

	public String getBackReplyStr() {
		return backReplyStr;
	}

	public void setBackReplyStr(String backReplyStr) {
		this.backReplyStr = backReplyStr;
	}

	public ArrayList<ZuotiProblem> getSubContents() {
		return subContents;
	}

	public void setSubContents(ArrayList<ZuotiProblem> subContents) {
		this.subContents = subContents;
	}
	
	public int getOptionNum() {
		return optionNum;
	}
	public void setOptionNum(int optionNum) {
		this.optionNum = optionNum;
	}

	/**
	 * Leaves zydatype at TopicEntity's default of 1, unlike the nine-argument constructor below.
	 */
	public ZuotiProblem() {
	}

	public ZuotiProblem(int hoId, int hoParentId, String content,String daoContent, int type, int zydatype, 
			int zyInputMode, int adId, int trId, String courseWareFile, int level, String answerImage) {
		super(hoId, hoParentId, content, daoContent, type, zydatype, zyInputMode, adId, trId, courseWareFile, level,
				answerImage);
	}

	/**
	 * Takes type, adId and trId before the strings and reorders them for the parent call; zydatype
	 * and zyInputMode become 0 and answerImage null, so zydatype here is 0, not the default 1.
	 */
	public ZuotiProblem(int hoId, int hoParentId, int type, int adId, int trId, String content, String daoContent, String courseWareFile, int level) {
		super(hoId, hoParentId, content, daoContent, type, 0, 0, adId, trId, courseWareFile, level, null);
	}

	/**
	 * Reads inherited fields through their getters; subContents goes through ArrayList's own
	 * toString, which calls toString on each child, so nested problems print inline. The Bitmap
	 * fields, the back strings, zyInputMode, answerImage and optionNum are left out.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ZuotiProblem [topicComment=");
		builder.append(topicComment);
		builder.append(", reply=");
		builder.append(reply);
		builder.append(", result=");
		builder.append(result);
		builder.append(", subContents=");
		builder.append(subContents);
		builder.append(", getHoId()=");
		builder.append(getHoId());
		builder.append(", getContent()=");
		builder.append(getContent());
		builder.append(", getDaoContent()=");
		builder.append(getDaoContent());
		builder.append(", getType()=");
		builder.append(getType());
		builder.append(", getAdId()=");
		builder.append(getAdId());
		builder.append(", getTrId()=");
		builder.append(getTrId());
		builder.append(", getCourseWareFile()=");
		builder.append(getCourseWareFile());
		builder.append(", getLevel()=");
		builder.append(getLevel());
		builder.append(", getZydatype()=");
		builder.append(getZydatype());
		builder.append(", getHoParentId()=");
		builder.append(getHoParentId());
		builder.append("]");
		return builder.toString();
	}
	
	

}
