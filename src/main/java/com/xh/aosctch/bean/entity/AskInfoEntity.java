/*
 * Carries one entry of a question-and-answer thread as plain fields: the ai_work_id it belongs to,
 * text, attachment, scrawl and ai_transcribe_id strings, an int student flag, an add time, and
 * both student and instructor ids. It is filled by the ten-argument constructor or by the
 * no-argument constructor plus setters, and implements Serializable.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 问答的明细
 */
public class AskInfoEntity implements Serializable {

    /**
     * Pinning serialVersionUID stops Java from computing a new one on each build, so stored
     * objects still deserialize after compatible edits.
     */
    private static final long serialVersionUID = -2029622330057251534L;


    /**
     * Boxed Long, so it is null after the no-argument constructor until setId runs.
     */
    private Long id;
    /**
     * 问答的编号
     */
    private int ai_work_id;
    /**
     * 文本
     */
    private String ai_text;
    /**
     * 语音
     */
    private String ai_attach_id;
    /**
     * 涂鸦
     */
    private String ai_scrawl;
    private String ai_transcribe_id;
    /**
     * 是否是学生
     */
    private int ai_is_student;
    /**
     * 添加时间
     */
    private Date ai_add_time;
    /**
     * 学生编号
     */
    private int ai_student_id;
    /**
     * 老师编号
     */
    private int ai_instructor_id;

    /**
     * Arguments follow field declaration order; because four Strings sit side by side after
     * ai_work_id and two ints end the list, swapping neighbours still compiles and silently stores
     * values in the wrong fields.
     */
    public AskInfoEntity(Long id, int ai_work_id, String ai_text, String ai_attach_id, String ai_scrawl, String ai_transcribe_id, int ai_is_student, Date ai_add_time, int ai_student_id, int ai_instructor_id) {
        this.id = id;
        this.ai_work_id = ai_work_id;
        this.ai_text = ai_text;
        this.ai_attach_id = ai_attach_id;
        this.ai_scrawl = ai_scrawl;
        this.ai_transcribe_id = ai_transcribe_id;
        this.ai_is_student = ai_is_student;
        this.ai_add_time = ai_add_time;
        this.ai_student_id = ai_student_id;
        this.ai_instructor_id = ai_instructor_id;
    }

    public AskInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAi_work_id() {
        return ai_work_id;
    }

    public void setAi_work_id(int ai_work_id) {
        this.ai_work_id = ai_work_id;
    }

    public String getAi_text() {
        return ai_text;
    }

    public void setAi_text(String ai_text) {
        this.ai_text = ai_text;
    }

    public String getAi_attach_id() {
        return ai_attach_id;
    }

    public void setAi_attach_id(String ai_attach_id) {
        this.ai_attach_id = ai_attach_id;
    }

    public String getAi_scrawl() {
        return ai_scrawl;
    }

    public void setAi_scrawl(String ai_scrawl) {
        this.ai_scrawl = ai_scrawl;
    }

    public String getAi_transcribe_id() {
        return ai_transcribe_id;
    }

    public void setAi_transcribe_id(String ai_transcribe_id) {
        this.ai_transcribe_id = ai_transcribe_id;
    }

    /**
     * ai_is_student is an int rather than a boolean, and this class applies no range check to it.
     */
    public int getAi_is_student() {
        return ai_is_student;
    }

    public void setAi_is_student(int ai_is_student) {
        this.ai_is_student = ai_is_student;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result also changes
     * this entity; setAi_add_time likewise keeps the caller's object.
     */
    public Date getAi_add_time() {
        return ai_add_time;
    }

    public void setAi_add_time(Date ai_add_time) {
        this.ai_add_time = ai_add_time;
    }

    public int getAi_student_id() {
        return ai_student_id;
    }

    public void setAi_student_id(int ai_student_id) {
        this.ai_student_id = ai_student_id;
    }

    public int getAi_instructor_id() {
        return ai_instructor_id;
    }

    public void setAi_instructor_id(int ai_instructor_id) {
        this.ai_instructor_id = ai_instructor_id;
    }
}
