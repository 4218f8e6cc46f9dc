/* Stand-in for the maker's questiontype library (not available): what a question view shows. Written from this project's callers. */
package com.xh.questiontype.bean;

import android.util.SparseArray;

/**
 * A question for QTQuestionView: the question itself, the teacher's writing on it, the statistics
 * per answer index, and the answers, either one student's (result array, keyed by answer index) or
 * several students' (student answer array, keyed by student id).
 */
public class QTQuestion {
    private boolean showStandardAnswer;
    /** 11 is the per-student correction scene, where the view lets the teacher change the marks. */
    private int sceneType;
    /** Kept as given; this stand-in draws alike for every client and lists every answer index. */
    private int appClientType;
    private int selectedIndex;
    private QTQuestionEntity questionEntity;
    private QTResultEntity topicWriting;
    private SparseArray<QTStatisticsEntity> statisticsArray;
    private SparseArray<QTStudentAnswerEntity> studentAnswerArray;
    private SparseArray<QTResultEntity> resultArray;

    public boolean isShowStandardAnswer() {
        return showStandardAnswer;
    }

    public void setShowStandardAnswer(boolean showStandardAnswer) {
        this.showStandardAnswer = showStandardAnswer;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setAppClientType(int appClientType) {
        this.appClientType = appClientType;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public QTQuestionEntity getQuestionEntity() {
        return questionEntity;
    }

    public void setQuestionEntity(QTQuestionEntity questionEntity) {
        this.questionEntity = questionEntity;
    }

    public QTResultEntity getTopicWriting() {
        return topicWriting;
    }

    public void setTopicWriting(QTResultEntity topicWriting) {
        this.topicWriting = topicWriting;
    }

    public SparseArray<QTStatisticsEntity> getStatisticsArray() {
        return statisticsArray;
    }

    public void setStatisticsArray(SparseArray<QTStatisticsEntity> statisticsArray) {
        this.statisticsArray = statisticsArray;
    }

    public SparseArray<QTStudentAnswerEntity> getStudentAnswerArray() {
        return studentAnswerArray;
    }

    public void setStudentAnswerArray(SparseArray<QTStudentAnswerEntity> studentAnswerArray) {
        this.studentAnswerArray = studentAnswerArray;
    }

    public SparseArray<QTResultEntity> getResultArray() {
        return resultArray;
    }

    public void setResultArray(SparseArray<QTResultEntity> resultArray) {
        this.resultArray = resultArray;
    }
}
