/*
 * Wraps one correct-answer entity as an event payload; the constructor stores the reference it is
 * given and the setter can replace it later.
 */
package com.xh.aosctch.bean.event;

import com.xh.aosctch.bean.entity.TCorrectAnswerEntity;

public class SaveStrokeToFileEvent {

	private TCorrectAnswerEntity correctAnswer;

	public SaveStrokeToFileEvent(TCorrectAnswerEntity correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	public TCorrectAnswerEntity getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(TCorrectAnswerEntity correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

}
