/*
 * Holds one student's statistics decoded from JSON. Gson's @SerializedName maps each wire key onto
 * the field below it, and the getters and setters only store and return values.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

public class StatisticalDetailData {

    @SerializedName("iStudentId")
    private int studentId;

    /**
     * Kept as a String, unlike the int counts beside it, so a caller that needs arithmetic must
     * parse it and must handle null when the key was absent.
     */
    @SerializedName("iSvgScores")
    private String svgScores;

    /**
     * An absent key leaves each int counter at 0, which cannot be told apart from a real zero.
     */
    @SerializedName("iSayStudyNum")
    private int sayStudyNum;

    @SerializedName("iErrortTopicNum")
    private int errorTopicNUm;

    @SerializedName("iListenExplainNum")
    private int listenExplainNum;

    @SerializedName("iRectifyNum")
    private int rectifyNum;

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getSvgScores() {
        return svgScores;
    }

    public void setSvgScores(String svgScores) {
        this.svgScores = svgScores;
    }

    public int getSayStudyNum() {
        return sayStudyNum;
    }

    public void setSayStudyNum(int sayStudyNum) {
        this.sayStudyNum = sayStudyNum;
    }

    public int getErrorTopicNUm() {
        return errorTopicNUm;
    }

    public void setErrorTopicNUm(int errorTopicNUm) {
        this.errorTopicNUm = errorTopicNUm;
    }

    public int getListenExplainNum() {
        return listenExplainNum;
    }

    public void setListenExplainNum(int listenExplainNum) {
        this.listenExplainNum = listenExplainNum;
    }

    public int getRectifyNum() {
        return rectifyNum;
    }

    public void setRectifyNum(int rectifyNum) {
        this.rectifyNum = rectifyNum;
    }
}
