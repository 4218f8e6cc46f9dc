/*
 * Holds one topic to be corrected: a ZuotiProblem with its hearing, explanation and work-picture
 * file paths, plus its stem, subject results, position and topic counts. The ProblemEntity
 * constructor fills the problem and the three paths in one step. setStem also copies the stem's
 * correction text into the problem's topic comment, so the problem has to be set before setStem
 * for that copy to happen. The setters for no, problem, the hearing and explanation paths and
 * subjectResults return this so they can be chained, and the others return nothing.
 */
package com.xh.aosctch.bean;

import com.xh.aosctch.bean.entity.TCorrectStemEntity;
import com.xh.common.db.homework.bean.ProblemEntity;
import com.xh.common.db.homework.bean.SubjectResult;
import com.xh.common.db.homework.bean.ZuotiProblem;
import com.xh.common.db.homework.i.impl.TProblemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CorrectTopicBean implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across builds while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -6223012487337388597L;

    /**
     * Is sub problem boolean.
     */
    private boolean isSubProblem = false;

    public int getTotalTopicNo() {
        return totalTopicNo;
    }

    public void setTotalTopicNo(int totalTopicNo) {
        this.totalTopicNo = totalTopicNo;
    }

    public boolean isReadingTopic() {
        return isReadingTopic;
    }

    public void setReadingTopic(boolean readingTopic) {
        isReadingTopic = readingTopic;
    }

    /**
     * 当前题目的位置
     */
    private int indexTopic;

    public int getIndexTopic() {
        return indexTopic;
    }

    public void setIndexTopic(int indexTopic) {
        this.indexTopic = indexTopic;
    }

    public boolean isSubProblem() {
        return isSubProblem;
    }

    public void setSubProblem(boolean subProblem) {
        isSubProblem = subProblem;
    }

    public int getTotalMainTopicNo() {
        return totalMainTopicNo;
    }

    public void setTotalMainTopicNo(int totalMainTopicNo) {
        this.totalMainTopicNo = totalMainTopicNo;
    }

    /**
     * 总题目数
     */
    private int totalTopicNo;

    /**
     * 主题总数
     */
    private int totalMainTopicNo;

    /**
     * 第几题
     */
    private int no;

    /**
     * 实体
     */
    private ZuotiProblem problem;

    /**
     * 听力路径
     */
    private String hearingPath;

    /**
     * 讲解路径
     */
    private String explainFilePath;

    /**
     * The Subject results.
     */
    private ArrayList<SubjectResult> subjectResults;

    /**
     * 阅卷题目
     */
    private boolean isReadingTopic = false;

    public CorrectTopicBean() {

    }

    /**
     * A null problemEntity leaves every field at its default. If getProblemEntity() returns null,
     * the problem is still copied but the hearing, explanation and picture paths stay null.
     */
    public CorrectTopicBean(ProblemEntity problemEntity) {
        if (problemEntity != null) {
            this.problem = problemEntity.getZuotiProblem();
            TProblemEntity pe = problemEntity.getProblemEntity();
            if (pe != null) {
                this.hearingPath = pe.getHwHearingFile();
                this.explainFilePath = pe.getHwExplainFile();
                this.hwWorkPicFilePath = pe.getHwWorkPicFile();
            }
        }
    }

    /**
     * Kept alongside the problem; setStem mirrors its Cs_stem_correct text into problem's topic
     * comment.
     */
    private TCorrectStemEntity stem;

    public TCorrectStemEntity getStem() {
        return stem;
    }

    /**
     * When a problem is present, stem must be non-null, because its correction text is read right
     * away. With no problem yet, the stem is only stored and nothing is copied.
     */
    public void setStem(TCorrectStemEntity stem) {
        this.stem = stem;
        if (problem != null) {
            this.problem.setTopicComment(stem.getCs_stem_correct());
        }
    }

    /**
     * 图片路径
     */
    private String hwWorkPicFilePath;

    public String getHwWorkPicFilePath() {
        return hwWorkPicFilePath;
    }

    public void setHwWorkPicFilePath(String hwWorkPicFilePath) {
        this.hwWorkPicFilePath = hwWorkPicFilePath;
    }

    public int getNo() {
        return no;
    }

    /**
     * Returns this so calls chain, e.g. new CorrectTopicBean(entity).setNo(3).setHearingPath(path)
     * sets both values on the same bean.
     */
    public CorrectTopicBean setNo(int no) {
        this.no = no;
        return this;
    }

    public ZuotiProblem getProblem() {
        return problem;
    }

    /**
     * Replacing the problem after setStem does not carry the stem's correction text over; call
     * setStem again to copy it into the new problem.
     */
    public CorrectTopicBean setProblem(ZuotiProblem problem) {
        this.problem = problem;
        return this;
    }

    public String getHearingPath() {
        return hearingPath;
    }

    public CorrectTopicBean setHearingPath(String hearingPath) {
        this.hearingPath = hearingPath;
        return this;
    }

    public String getExplainFilePath() {
        return explainFilePath;
    }

    public CorrectTopicBean setExplainFilePath(String explainFilePath) {
        this.explainFilePath = explainFilePath;
        return this;
    }

    public ArrayList<SubjectResult> getSubjectResults() {
        return subjectResults;
    }

    public CorrectTopicBean setSubjectResults(ArrayList<SubjectResult> subjectResults) {
        this.subjectResults = subjectResults;
        return this;
    }
}
