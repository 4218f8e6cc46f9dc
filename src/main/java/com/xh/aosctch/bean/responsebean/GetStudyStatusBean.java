/*
 * Gson-mapped study record for one say: its name, intro, content, work evaluation and link, plus a
 * study id. The only constructor takes every field except the study id, so studyId comes from
 * Gson's sStudyId key or from setStudyId.
 */
package com.xh.aosctch.bean.responsebean;

import com.google.gson.annotations.SerializedName;

public class GetStudyStatusBean {

    @SerializedName(value = "sStudyId")
    private String studyId;

    @SerializedName(value = "sSayName")
    private String sayName;

    @SerializedName(value = "sSayIntro")
    private String sayIntro;

    @SerializedName(value = "sContent")
    private String content;

    @SerializedName(value = "iWorkEvaluate")
    private int workEvaluate;

    /**
     * Maps the sLinkurl key. Like every field here, the Java name drops the type-letter prefix of
     * its key.
     */
    @SerializedName(value = "sLinkurl")
    private String linkurl;

    /**
     * Leaves studyId null; call setStudyId when the id is known.
     */
    public GetStudyStatusBean(String sayName, String sayIntro, String content, int workEvaluate, String linkurl) {
        this.sayName = sayName;
        this.sayIntro = sayIntro;
        this.content = content;
        this.workEvaluate = workEvaluate;
        this.linkurl = linkurl;
    }

    public String getSayName() {
        return sayName;
    }

    public void setSayName(String sayName) {
        this.sayName = sayName;
    }

    public String getSayIntro() {
        return sayIntro;
    }

    public void setSayIntro(String sayIntro) {
        this.sayIntro = sayIntro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWorkEvaluate() {
        return workEvaluate;
    }

    public void setWorkEvaluate(int workEvaluate) {
        this.workEvaluate = workEvaluate;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getStudyId() {
        return studyId;
    }

    public void setStudyId(String studyId) {
        this.studyId = studyId;
    }
}
