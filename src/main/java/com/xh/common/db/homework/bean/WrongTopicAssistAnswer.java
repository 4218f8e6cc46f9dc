/*
 * Carries one answer entry as strings plus an array of answers. Each setter returns this so values
 * can be set in one chained expression, and getAnswerString flattens the array.
 */
package com.xh.common.db.homework.bean;

public class WrongTopicAssistAnswer {

	private String OptionNum;

	private String[] Answers;

	private String TopicNo;

	private String AutoSec;

	private String AstrictSec;

	public String getOptionNum() {
		return OptionNum;
	}

	public WrongTopicAssistAnswer setOptionNum(String optionNum) {
		OptionNum = optionNum;
		return this;
	}

	public String[] getAnswers() {
		return Answers;
	}

	public WrongTopicAssistAnswer setAnswers(String[] answers) {
		Answers = answers;
		return this;
	}

	public String getTopicNo() {
		return TopicNo;
	}

	public WrongTopicAssistAnswer setTopicNo(String topicNo) {
		TopicNo = topicNo;
		return this;
	}

	public String getAutoSec() {
		return AutoSec;
	}

	public WrongTopicAssistAnswer setAutoSec(String autoSec) {
		AutoSec = autoSec;
		return this;
	}

	public String getAstrictSec() {
		return AstrictSec;
	}

	public WrongTopicAssistAnswer setAstrictSec(String astrictSec) {
		AstrictSec = astrictSec;
		return this;
	}
	
	
	/**
	 * Joins the answers with commas and no spaces, e.g. {"A","C"} gives "A,C"; a null or empty
	 * array gives "", and a null element is appended as the text "null".
	 */
	public String getAnswerString(){
		String solution = "";
		if (Answers != null) {
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < Answers.length; i++) {
				if (i != 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(Answers[i]);
			}
			solution = stringBuilder.toString();
		}
		return solution;
	}
	
	
}
