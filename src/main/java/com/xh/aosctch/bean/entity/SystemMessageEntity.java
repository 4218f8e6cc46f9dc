/*
 * Carries one system message for one student: its channel id, content, creation time and read
 * state. The class only stores values and hands them back through getters and setters, and it
 * never ties the read status to the read time. Unlike the neighbouring entities, it does not
 * implement Serializable.
 */
package com.xh.aosctch.bean.entity;

import java.util.Date;

/**
 *  系统消息
 */
public class SystemMessageEntity {

    /**
     * Null until assigned; the int fields default to 0.
     */
    private Long id;
    private String smc_sm_id;//信息渠道ID
    private int smc_student_id;//学员ID
    private String smc_content;//消息内容
    /**
     * The constructor and setter store the given Date by reference, so a caller who later mutates
     * that Date changes this message's time too.
     */
    private Date smc_create_time;//消息生成时间
    /**
     * A plain int that accepts any value. Setting it to 1 does not fill smc_read_time; the caller
     * has to set both.
     */
    private int smc_read_status;//是否已读  默认0未读 1阅读 2删除
    private Date smc_read_time;//阅读时间

    public SystemMessageEntity(Long id, String smc_sm_id, int smc_student_id, String smc_content, Date smc_create_time, int smc_read_status, Date smc_read_time) {
        this.id = id;
        this.smc_sm_id = smc_sm_id;
        this.smc_student_id = smc_student_id;
        this.smc_content = smc_content;
        this.smc_create_time = smc_create_time;
        this.smc_read_status = smc_read_status;
        this.smc_read_time = smc_read_time;
    }

    public SystemMessageEntity() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public String getSmc_sm_id() {
        return this.smc_sm_id;
    }
    public void setSmc_sm_id(String smc_sm_id) {
        this.smc_sm_id = smc_sm_id;
    }

    public int getSmc_student_id() {
        return this.smc_student_id;
    }
    public void setSmc_student_id(int smc_student_id) {
        this.smc_student_id = smc_student_id;
    }

    public String getSmc_content() {
        return this.smc_content;
    }
    public void setSmc_content(String smc_content) {
        this.smc_content = smc_content;
    }

    public Date getSmc_create_time() {
        return this.smc_create_time;
    }
    public void setSmc_create_time(Date smc_create_time) {
        this.smc_create_time = smc_create_time;
    }

    public int getSmc_read_status() {
        return this.smc_read_status;
    }
    public void setSmc_read_status(int smc_read_status) {
        this.smc_read_status = smc_read_status;
    }

    public Date getSmc_read_time() {
        return this.smc_read_time;
    }
    public void setSmc_read_time(Date smc_read_time) {
        this.smc_read_time = smc_read_time;
    }
}
