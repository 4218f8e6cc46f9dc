/* Stand-in for the maker's questiontype library (not available): the class's counts for one answer index. Written from this project's callers. */
package com.xh.questiontype.bean;

public class QTStatisticsEntity {
    private int wrongAnswerCount;
    private int totalAnswerCount;
    private int rightAnswerCount;

    public int getWrongAnswerCount() {
        return wrongAnswerCount;
    }

    public void setWrongAnswerCount(int wrongAnswerCount) {
        this.wrongAnswerCount = wrongAnswerCount;
    }

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }

    public void setTotalAnswerCount(int totalAnswerCount) {
        this.totalAnswerCount = totalAnswerCount;
    }

    public int getRightAnswerCount() {
        return rightAnswerCount;
    }

    public void setRightAnswerCount(int rightAnswerCount) {
        this.rightAnswerCount = rightAnswerCount;
    }
}
