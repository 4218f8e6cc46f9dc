/*
 * Groups one answer string with a head count, a list of TCorrectAnswerEntity rows and a
 * right/wrong flag. Every setter returns this, so a value can be built in one chain such as new
 * AnswerAnalyseBean().setAnswer(a).setPeopleNum(2). peopleNum is stored on its own and never
 * derived from stuList, so whoever fills the bean must keep the count and the list size in step.
 */
package com.xh.aosctch.bean.entity;

import java.util.ArrayList;

public class AnswerAnalyseBean {

    /**
     * 答案
     */
    private String answer;

    /**
     * 人数
     */
    private int peopleNum;

    /**
     * 学生列表
     */
    private ArrayList<TCorrectAnswerEntity> stuList;

    /**
     * 是否正确
     */
    private boolean isRight;

    public String getAnswer() {
        return answer;
    }

    public AnswerAnalyseBean setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public AnswerAnalyseBean setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
        return this;
    }

    public ArrayList<TCorrectAnswerEntity> getStuList() {
        return stuList;
    }

    public AnswerAnalyseBean setStuList(ArrayList<TCorrectAnswerEntity> stuList) {
        this.stuList = stuList;
        return this;
    }

    public boolean isRight() {
        return isRight;
    }

    public AnswerAnalyseBean setRight(boolean right) {
        isRight = right;
        return this;
    }
}
