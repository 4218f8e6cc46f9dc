/*
 * Same data and behaviour as WrongTopicAssistAnswer, with lower-case field names and setters that
 * return this so they chain. The two classes share no type, so neither can be passed where the
 * other is expected.
 */
package com.xh.common.db.homework.bean;

public class WrongTopicAssistAnswer2 {

	private String optionNum;

	private String[] answers;

	private String topicNo;

	private String autoSec;

	private String astrictSec;

	public String getOptionNum() {
		return optionNum;
	}

	public WrongTopicAssistAnswer2 setOptionNum(String optionNum) {
		this.optionNum = optionNum;
		return this;
	}

	public String[] getAnswers() {
		return answers;
	}

	public WrongTopicAssistAnswer2 setAnswers(String[] answers) {
		this.answers = answers;
		return this;
	}

	public String getTopicNo() {
		return topicNo;
	}

	public WrongTopicAssistAnswer2 setTopicNo(String topicNo) {
		this.topicNo = topicNo;
		return this;
	}

	public String getAutoSec() {
		return autoSec;
	}

	public WrongTopicAssistAnswer2 setAutoSec(String autoSec) {
		this.autoSec = autoSec;
		return this;
	}

	public String getAstrictSec() {
		return astrictSec;
	}

	public WrongTopicAssistAnswer2 setAstrictSec(String astrictSec) {
		this.astrictSec = astrictSec;
		return this;
	}

	/**
	 * Adds the separator before every element but the first, in array order: {"B"} gives "B",
	 * {"A","B","D"} gives "A,B,D"; null or empty answers yield "".
	 */
	public String getAnswerString() {
		String solution = "";
		if (answers != null) {
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < answers.length; i++) {
				if (i != 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(answers[i]);
			}
			solution = stringBuilder.toString();
		}
		return solution;
	}

}
