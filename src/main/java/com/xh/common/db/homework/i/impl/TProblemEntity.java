/*
 * Holds a problem row for the Problem table. The class carries many problem fields, but
 * getContentValues writes only fourteen of them, each under its own column constant. The other
 * fields are held in memory and never reach the table through this method. Plain void setters fill
 * the fields one at a time. getTableName and getContentValues together give a caller the table and
 * the values for the row.
 */
package com.xh.common.db.homework.i.impl;

import android.content.ContentValues;

import com.xh.common.db.homework.i.IDBEntity;

public class TProblemEntity implements IDBEntity {
    /**
     * Each of the fourteen column constants below is used exactly once in getContentValues. A
     * field gets into the row only through a put there.
     */
    public static String TABLE = "Problem";
    public static String HW_ID = "WorkId";
    public static String HW_NODEID = "NodeId";//扩展字段 缩略图ID
    public static String HW_SONWORK = "SonWork";//扩展字段 对应题号
    public static String HW_PARENTID = "ParentId";
    /**
     * The constant is named INPUTMODEL, but the column string is InputMode. It carries
     * hwInputMode.
     */
    public static String HW_INPUTMODEL = "InputMode";
    public static String HW_KIND = "Kind";
    public static String HW_TYPE = "Type";
    public static String HW_SUBJOIN = "Subjoin";
    public static String HW_ANSWERFILE = "AnswerFile";
    public static String HW_EXPLAINFILE = "ExplainFile";
    public static String HW_HEARINGFILE = "HearingFile";
    public static String HW_WORKPICFILE = "WorkPicFile"; //缩略图
    public static String HW_CONTENT = "Content";//扩展字段 问题内容
    public static String HW_ASSISTANSWER = "AssistAnswer";

    private int hwId;             //作业id
    private int hwNodeId;         //缩略图ID
    private String hwSonWork;        //对应题号
    private int hwParentId;       //父问题ID
    /**
     * hwCategory has no column constant and is not written by getContentValues. The same holds for
     * hwHoTitle, hwScore, hwLevel, hwHoNumber, hwAttachId, hwCheckType, hwTagLib, hwExplain,
     * hwCreateUid, hwOrder and hwExtend.
     */
    private int hwCategory;       //问题分类
    private int hwKind;
    private String hwHoTitle;        //题目编号
    private int hwScore;          //满分
    private int hwType;           //题目类型
    private int hwLevel;
    private int hwHoNumber;       //满分步骤数
    private int hwInputMode;
    private String hwSubjoin;        //批注
    private String hwAnswerFile;       //答案
    private String hwExplainFile;     //解题
    private String hwHearingFile;       //点题
    private String hwWorkPicFile;     //问题缩略图

    private String hwAttachId;
    private int hwCheckType;        //作答方式
    private String hwTagLib;        //标签库
    private String hwAssistAnswer;   //辅助答案集合
    /**
     * hwExplain is separate from hwExplainFile. Only hwExplainFile is written, and it goes to the
     * ExplainFile column.
     */
    private String hwExplain;        //题解
    private int hwCreateUid;        //上传人
    private int hwOrder;        //题目顺序
    private String hwExtend;
    private String hwContent;//题目内容

    @Override
    public ContentValues getContentValues() {
        // Int fields are always put, so one that was never set stores 0. String fields that were
        // never set are put as nulls. For example, a fresh entity with only setHwId(5) yields
        // WorkId 5, NodeId 0, ParentId 0 and null for SonWork and Content.
        ContentValues cv = new ContentValues();
        cv.put(HW_ID, hwId);
        cv.put(HW_NODEID, hwNodeId);
        cv.put(HW_SONWORK, hwSonWork);
        cv.put(HW_PARENTID, hwParentId);
        cv.put(HW_INPUTMODEL, hwInputMode);
        cv.put(HW_KIND, hwKind);
        cv.put(HW_TYPE, hwType);
        cv.put(HW_SUBJOIN, hwSubjoin);
        cv.put(HW_ANSWERFILE, hwAnswerFile);
        cv.put(HW_EXPLAINFILE, hwExplainFile);
        cv.put(HW_HEARINGFILE, hwHearingFile);
        cv.put(HW_WORKPICFILE, hwWorkPicFile);

        cv.put(HW_ASSISTANSWER, hwAssistAnswer);
        cv.put(HW_CONTENT, hwContent);

        return cv;
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    public int getHwId() {
        return hwId;
    }

    /**
     * The setters in this class return void, unlike the chained setters of the node entities, so
     * each field must be set in its own statement.
     */
    public void setHwId(int hwId) {
        this.hwId = hwId;
    }

    public int getHwNodeId() {
        return hwNodeId;
    }

    public void setHwNodeId(int hwNodeId) {
        this.hwNodeId = hwNodeId;
    }

    public String getHwSonWork() {
        return hwSonWork;
    }

    public void setHwSonWork(String hwSonWork) {
        this.hwSonWork = hwSonWork;
    }

    public int getHwParentId() {
        return hwParentId;
    }

    public void setHwParentId(int hwParentId) {
        this.hwParentId = hwParentId;
    }

    public String getHwHoTitle() {
        return hwHoTitle;
    }

    public void setHwHoTitle(String hwHoTitle) {
        this.hwHoTitle = hwHoTitle;
    }

    public int getHwScore() {
        return hwScore;
    }

    public void setHwScore(int hwScore) {
        this.hwScore = hwScore;
    }

    public int getHwType() {
        return hwType;
    }

    public void setHwType(int hwType) {
        this.hwType = hwType;
    }

    public int getHwLevel() {
        return hwLevel;
    }

    public void setHwLevel(int hwLevel) {
        this.hwLevel = hwLevel;
    }

    public int getHwHoNumber() {
        return hwHoNumber;
    }

    public void setHwHoNumber(int hwHoNumber) {
        this.hwHoNumber = hwHoNumber;
    }

    public String getHwSubjoin() {
        return hwSubjoin;
    }

    public void setHwSubjoin(String hwSubjoin) {
        this.hwSubjoin = hwSubjoin;
    }

    public String getHwAnswerFile() {
        return hwAnswerFile;
    }

    public void setHwAnswerFile(String hwAnswerFile) {
        this.hwAnswerFile = hwAnswerFile;
    }

    public String getHwExplainFile() {
        return hwExplainFile;
    }

    public void setHwExplainFile(String hwExplainFile) {
        this.hwExplainFile = hwExplainFile;
    }

    public String getHwHearingFile() {
        return hwHearingFile;
    }

    public void setHwHearingFile(String hwHearingFile) {
        this.hwHearingFile = hwHearingFile;
    }

    public String getHwWorkPicFile() {
        return hwWorkPicFile;
    }

    public void setHwWorkPicFile(String hwWorkPicFile) {
        this.hwWorkPicFile = hwWorkPicFile;
    }

    public String getHwAttachId() {
        return hwAttachId;
    }

    public void setHwAttachId(String hwAttachId) {
        this.hwAttachId = hwAttachId;
    }

    public int getHwCheckType() {
        return hwCheckType;
    }

    public void setHwCheckType(int hwCheckType) {
        this.hwCheckType = hwCheckType;
    }

    public String getHwTagLib() {
        return hwTagLib;
    }

    public void setHwTagLib(String hwTagLib) {
        this.hwTagLib = hwTagLib;
    }

    public String getHwAssistAnswer() {
        return hwAssistAnswer;
    }

    public void setHwAssistAnswer(String hwAssistAnswer) {
        this.hwAssistAnswer = hwAssistAnswer;
    }

    public String getHwExplain() {
        return hwExplain;
    }

    public void setHwExplain(String hwExplain) {
        this.hwExplain = hwExplain;
    }

    public int getHwCreateUid() {
        return hwCreateUid;
    }

    public void setHwCreateUid(int hwCreateUid) {
        this.hwCreateUid = hwCreateUid;
    }

    public String getHwExtend() {
        return hwExtend;
    }

    public void setHwExtend(String hwExtend) {
        this.hwExtend = hwExtend;
    }

    public String getHwContent() {
        return hwContent;
    }

    public void setHwContent(String hwContent) {
        this.hwContent = hwContent;
    }

    public int getHwOrder() {
        return hwOrder;
    }

    public void setHwOrder(int hwOrder) {
        this.hwOrder = hwOrder;
    }

    public void setHwInputMode(int hwInputMode) {
        this.hwInputMode = hwInputMode;
    }

    /**
     * This returns hwInputMode under a name that follows the HW_INPUTMODEL constant rather than
     * the setHwInputMode setter. No getHwInputMode exists.
     */
    public int getInputModel() {
        return hwInputMode;
    }

    public int getHwCategory() {
        return hwCategory;
    }

    public void setHwCategory(int hwCategory) {
        this.hwCategory = hwCategory;
    }

    public int getHwKind() {
        return hwKind;
    }

    public void setHwKind(int hwKind) {
        this.hwKind = hwKind;
    }
}
