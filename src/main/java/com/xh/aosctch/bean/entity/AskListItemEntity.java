/*
 * Describes one item in a list of question threads: work, student and instructor ids, a Date
 * creation time, a float al_last_time, int status and topic type, and topic content text. Values
 * come from the nine-argument constructor or the no-argument constructor plus setters, and
 * Serializable allows the object to be written whole.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 提问题的列表选项
 */
public class AskListItemEntity implements Serializable {


    /**
     * serialVersionUID is fixed here, so serialized items stay readable across builds that keep
     * the field layout compatible.
     */
    private static final long serialVersionUID = -173782578388330782L;
    /**
     * Boxed Long so it can be null, which it is after the no-argument constructor.
     */
    private Long id;
    /**
     * 作业编号
     */
    private int al_work_id;
    /**
     * 学生的编号
     */
    private int al_student_id;
    /**
     * 老师编号
     */
    private int al_instructor_id;
    /**
     * 创建的时间
     */
    private Date al_create_time;
    /**
     * 最新回复时间
     */
    private float al_last_time;
    /**
     * 状态
     */
    private int al_status;
    /**
     * 话题的类型
     */
    private int al_topic_type;
    /**
     * 话题的内容
     */
    private String al_topic_content;

    /**
     * Parameters follow field order; the three leading ints and the two ints after al_last_time
     * can be swapped without a compile error, so call sites must keep this order.
     */
    public AskListItemEntity(Long id, int al_work_id, int al_student_id, int al_instructor_id, Date al_create_time, float al_last_time, int al_status, int al_topic_type, String al_topic_content) {
        this.id = id;
        this.al_work_id = al_work_id;
        this.al_student_id = al_student_id;
        this.al_instructor_id = al_instructor_id;
        this.al_create_time = al_create_time;
        this.al_last_time = al_last_time;
        this.al_status = al_status;
        this.al_topic_type = al_topic_type;
        this.al_topic_content = al_topic_content;
    }

    public AskListItemEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAl_work_id() {
        return al_work_id;
    }

    public void setAl_work_id(int al_work_id) {
        this.al_work_id = al_work_id;
    }

    public int getAl_student_id() {
        return al_student_id;
    }

    public void setAl_student_id(int al_student_id) {
        this.al_student_id = al_student_id;
    }

    public int getAl_instructor_id() {
        return al_instructor_id;
    }

    public void setAl_instructor_id(int al_instructor_id) {
        this.al_instructor_id = al_instructor_id;
    }

    /**
     * Hands out the stored mutable Date directly, so changes made to it through the returned
     * reference show up in this item.
     */
    public Date getAl_create_time() {
        return al_create_time;
    }

    public void setAl_create_time(Date al_create_time) {
        this.al_create_time = al_create_time;
    }

    /**
     * al_last_time is a float, unlike al_create_time which is a Date, so the two cannot be
     * compared without converting; a float keeps about seven significant decimal digits of
     * whatever number is stored.
     */
    public float getAl_last_time() {
        return al_last_time;
    }

    public void setAl_last_time(float al_last_time) {
        this.al_last_time = al_last_time;
    }

    public int getAl_status() {
        return al_status;
    }

    public void setAl_status(int al_status) {
        this.al_status = al_status;
    }

    public int getAl_topic_type() {
        return al_topic_type;
    }

    public void setAl_topic_type(int al_topic_type) {
        this.al_topic_type = al_topic_type;
    }

    public String getAl_topic_content() {
        return al_topic_content;
    }

    public void setAl_topic_content(String al_topic_content) {
        this.al_topic_content = al_topic_content;
    }
}
