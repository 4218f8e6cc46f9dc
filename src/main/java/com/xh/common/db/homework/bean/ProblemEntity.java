/*
 * Wraps a stored problem row, TProblemEntity, together with its difficulty row, its sub-problem
 * rows and a parent wrapper. It converts the row into the ZuotiProblem that answer screens use.
 * getZuotiProblem builds that object on its first call and caches it, including sub-contents taken
 * from subProblems. This means problemEntity and subProblems must be set before the first call.
 * Changes made to either afterwards never reach the cached ZuotiProblem.
 */
package com.xh.common.db.homework.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xh.common.db.homework.i.impl.TProblemDifficultyEntity;
import com.xh.common.db.homework.i.impl.TProblemEntity;
import com.xh.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProblemEntity {

    private TProblemEntity problemEntity;

    /**
     * Starts as an empty string rather than null, so callers can read it without a null check
     * until it is set.
     */
    private String problemContent = "";

    private TProblemDifficultyEntity problemDifficultyEntity;

    private List<TProblemEntity> subProblems;

    private ProblemEntity parentProblemEntity;

    private ZuotiProblem zuotiProblem;

    public List<TProblemEntity> getSubProblems() {
        return subProblems;
    }

    public void setSubProblems(List<TProblemEntity> subProblems) {
        this.subProblems = subProblems;
    }

    public TProblemEntity getProblemEntity() {
        return problemEntity;
    }

    public ProblemEntity setProblemEntity(TProblemEntity problemEntity) {
        this.problemEntity = problemEntity;
        return this;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public void setProblemContent(String problemContent) {
        this.problemContent = problemContent;
    }

    public ProblemEntity getParentProblemEntity() {
        return parentProblemEntity;
    }

    public void setParentProblemEntity(ProblemEntity parentProblemEntity) {
        this.parentProblemEntity = parentProblemEntity;
    }

    public TProblemDifficultyEntity getProblemDifficultyEntity() {
        return problemDifficultyEntity;
    }

    public ProblemEntity setProblemDifficultyEntity(TProblemDifficultyEntity problemDifficultyEntity) {
        this.problemDifficultyEntity = problemDifficultyEntity;
        return this;
    }

    /**
     * Dereferences problemEntity without a check, so calling this before setProblemEntity throws a
     * NullPointerException.
     */
    public ZuotiProblem getZuotiProblem(){
        if (zuotiProblem == null){
            Gson gson = new Gson();
            zuotiProblem = new ZuotiProblem();
            // A parent id of 0 marks a top-level problem. Only a non-zero parent id is copied, and
            // hoId is set the same way in both branches.
            if (problemEntity.getHwParentId() != 0){
                zuotiProblem.setHoParentId(problemEntity.getHwParentId());
                zuotiProblem.setHoId(problemEntity.getHwId());
            }else {
                zuotiProblem.setHoId(problemEntity.getHwId());
            }
            zuotiProblem.setType(problemEntity.getHwType());
            zuotiProblem.setZyInputMode(problemEntity.getInputModel());
            zuotiProblem.setContent(problemEntity.getHwContent());
            // Here the raw assist-answer string is stored unchanged. In getSubContents each
            // sub-problem's assist answer is parsed as JSON, and only its answer string is kept.
            zuotiProblem.setDaoContent(problemEntity.getHwAssistAnswer());
            zuotiProblem.setAnswerImage(problemEntity.getHwWorkPicFile());
            zuotiProblem.setCourseWareFile(problemEntity.getHwExplainFile());
            zuotiProblem.setLevel(problemEntity.getHwLevel());
            zuotiProblem.setSubContents(getSubContents(gson));
        }
        return zuotiProblem;
    }

    /**
     * Returns null, not an empty list, when Utils.listIsEmpty reports that subProblems has no
     * items. Callers of getSubContents must handle null.
     */
    private ArrayList<ZuotiProblem> getSubContents(Gson gson) {
        ArrayList<ZuotiProblem> zuotiProblems = null;
        if (!Utils.listIsEmpty(subProblems)){
            zuotiProblems = new ArrayList<>(subProblems.size());
            // The loop variable shadows the problemEntity field, so inside the loop every getter
            // reads the sub-problem row, not the parent.
            for (TProblemEntity problemEntity : subProblems) {
                ZuotiProblem tmp = new ZuotiProblem();
                tmp.setHoId(problemEntity.getHwId());
                // Unlike the top-level problem, the parent id is copied even when it is 0.
                tmp.setHoParentId(problemEntity.getHwParentId());
                tmp.setType(problemEntity.getHwType());
                tmp.setZyInputMode(problemEntity.getInputModel());
                tmp.setContent(problemEntity.getHwContent());
                if (!TextUtils.isEmpty(problemEntity.getHwAssistAnswer())) {
                    // Gson throws JsonSyntaxException on malformed JSON, so one bad sub-problem
                    // aborts the whole ZuotiProblem build. No answer image is copied for
                    // sub-problems.
                    WrongTopicAssistAnswer assistAnswer = gson.fromJson(problemEntity.getHwAssistAnswer(), WrongTopicAssistAnswer.class);
                    tmp.setDaoContent(assistAnswer.getAnswerString());
                }
                tmp.setCourseWareFile(problemEntity.getHwExplainFile());
                tmp.setLevel(problemEntity.getHwLevel());
                zuotiProblems.add(tmp);
            }
        }
        return zuotiProblems;
    }
}
