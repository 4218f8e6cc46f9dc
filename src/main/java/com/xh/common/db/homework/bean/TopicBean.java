/*
 * Per-topic state for a homework view. It holds a ZuotiProblem plus the say id, audio paths, the
 * choice reply and answer, the listen count, answer records and the right/wrong flags. Each of the
 * three constructors takes a different source entity and fills a different subset of the
 * ZuotiProblem, so which fields are set depends on the constructor used. Most setters return this
 * for chaining. setListenExplainNum, setRight, setAddWrongFlag and setSubProblem return void.
 */
package com.xh.common.db.homework.bean;

import android.text.TextUtils;

import com.xh.aosctch.bean.entity.TLookHomeworkEntity;

import java.util.List;

public class TopicBean {
    /**
     * Values for the type field. type defaults to 0, so a TopicBean counts as TYPE_MAIN unless
     * setType is called.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_SUB = 1;

    private int type;
    private int no;
    private ZuotiProblem problem;
    private int sayId; //知识点ID
    private String hearingPath;//答案录音路径

    //选择题学生答案
    private String choiceReply;
    //选择题本题答案
    private String choiceAnswer;

    //听讲解次数
    private int listenExplainNum;
    /**
     * Set only through setAnswerDatas. No constructor fills it, so it stays null until then.
     */
    private List<LastTopicAnswerData> answerDatas;
    private boolean isRight;
    private int addWrongFlag;
    private String explainFilePath; //讲解录音路径
    /**
     * Kept apart from type. Nothing here keeps the two in step.
     */
    private boolean isSubProblem = false; // 是否是子问题标识


    public TopicBean() {

    }

    /**
     * Builds a fresh ZuotiProblem with the id, content, type, picture and parent id. The input
     * mode and topic comment keep their defaults.
     */
    public TopicBean(TLookHomeworkEntity tLookHomework) {
        sayId = tLookHomework.getLh_say_id();
        problem = new ZuotiProblem();
        problem.setHoId(tLookHomework.getLh_work_id());
        problem.setContent(tLookHomework.getLh_work_content());
        problem.setType(tLookHomework.getLh_work_type());
        problem.setAnswerImage(tLookHomework.getLh_work_pic_file_url());
        problem.setHoParentId(tLookHomework.getLh_parent_id());
        explainFilePath = tLookHomework.getLh_explain_file_url();
        hearingPath = tLookHomework.getLh_hearing_file_url();
    }

    /**
     * Reuses the ProblemEntity's cached ZuotiProblem instead of copying it. Changes made through
     * getProblem() therefore also show in that ProblemEntity. sayId stays 0.
     */
    public TopicBean(ProblemEntity problemEntity) {
        this.problem = problemEntity.getZuotiProblem();
        hearingPath = problemEntity.getProblemEntity().getHwHearingFile();
        explainFilePath = problemEntity.getProblemEntity().getHwExplainFile();
    }

    /**
     * The only constructor that sets the topic comment and input mode, both taken from the stored
     * last-topic record.
     */
    public TopicBean(TLastTopicEntity tLastTopic) {
        sayId = tLastTopic.getLt_say_id();
        problem = new ZuotiProblem();

        problem.setHoId(tLastTopic.getLt_work_id());
        problem.setContent(tLastTopic.getLt_work_content());
        problem.setType(tLastTopic.getLt_work_type());
        problem.setAnswerImage(tLastTopic.getLt_work_pic_file_url());
        problem.setHoParentId(tLastTopic.getLt_parent_id());
        problem.setTopicComment(tLastTopic.getLt_stem_correct());
        String wt_inputMode = tLastTopic.getWt_inputMode();
        // A null or empty mode leaves the input mode at its default. A value of " 2 " is trimmed
        // to "2" and parsed to 2. A non-numeric value throws NumberFormatException out of the
        // constructor.
        if (!TextUtils.isEmpty(wt_inputMode)){
            int inputMode = Integer.parseInt(wt_inputMode.trim());
            problem.setZyInputMode(inputMode);
        }
        explainFilePath = tLastTopic.getLt_explain_file_url();
        hearingPath = tLastTopic.getLt_hearing_file_url();
    }

    public int getListenExplainNum() {
        return listenExplainNum;
    }

    public void setListenExplainNum(int listenExplainNum) {
        this.listenExplainNum = listenExplainNum;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public int getAddWrongFlag() {
        return addWrongFlag;
    }

    public void setAddWrongFlag(int addWrongFlag) {
        this.addWrongFlag = addWrongFlag;
    }

    public int getType() {
        return type;
    }

    public TopicBean setType(int type) {
        this.type = type;
        return this;
    }

    public int getNo() {
        return no;
    }

    public TopicBean setNo(int no) {
        this.no = no;
        return this;
    }

    public ZuotiProblem getProblem() {
        return problem;
    }

    public TopicBean setProblem(ZuotiProblem problem) {
        this.problem = problem;
        return this;
    }

    public int getSayId() {
        return sayId;
    }

    public TopicBean setSayId(int sayId) {
        this.sayId = sayId;
        return this;
    }

    public String getHearingPath() {
        return hearingPath;
    }

    public TopicBean setHearingPath(String hearingPath) {
        this.hearingPath = hearingPath;
        return this;
    }

    public String getChoiceReply() {
        return choiceReply;
    }

    public TopicBean setChoiceReply(String choiceReply) {
        this.choiceReply = choiceReply;
        return this;
    }

    public String getChoiceAnswer() {
        return choiceAnswer;
    }

    public TopicBean setChoiceAnswer(String choiceAnswer) {
        this.choiceAnswer = choiceAnswer;
        return this;
    }

    public List<LastTopicAnswerData> getAnswerDatas() {
        return answerDatas;
    }

    public TopicBean setAnswerDatas(List<LastTopicAnswerData> answerDatas) {
        this.answerDatas = answerDatas;
        return this;
    }

    public String getExplainFilePath() {
        return explainFilePath;
    }

    public TopicBean setExplainFilePath(String explainFilePath) {
        this.explainFilePath = explainFilePath;
        return this;
    }

    public boolean isSubProblem() {
        return isSubProblem;
    }

    public void setSubProblem(boolean subProblem) {
        isSubProblem = subProblem;
    }
}
