package com.xh.aosctch.bean.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @Description: 课详情
 */
@Entity
public class TSayDetail implements Serializable {
    private static final long serialVersionUID = 2201002728562536030L;
    @Id
    private Long id;
    private int sd_course_id;//课程大类ID
    private int sd_say_id;//课id
    private String sd_important_content;//重点
    private int sd_last_work_count;//前课后作业数量
    private int sd_node_count;//该课节数

    @Generated(hash = 118119366)
    public TSayDetail(Long id, int sd_course_id, int sd_say_id,
            String sd_important_content, int sd_last_work_count,
            int sd_node_count) {
        this.id = id;
        this.sd_course_id = sd_course_id;
        this.sd_say_id = sd_say_id;
        this.sd_important_content = sd_important_content;
        this.sd_last_work_count = sd_last_work_count;
        this.sd_node_count = sd_node_count;
    }

    @Generated(hash = 455146552)
    public TSayDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSd_course_id() {
        return this.sd_course_id;
    }

    public void setSd_course_id(int sd_course_id) {
        this.sd_course_id = sd_course_id;
    }

    public int getSd_say_id() {
        return this.sd_say_id;
    }

    public void setSd_say_id(int sd_say_id) {
        this.sd_say_id = sd_say_id;
    }

    public String getSd_important_content() {
        return this.sd_important_content;
    }

    public void setSd_important_content(String sd_important_content) {
        this.sd_important_content = sd_important_content;
    }

    public int getSd_last_work_count() {
        return this.sd_last_work_count;
    }

    public void setSd_last_work_count(int sd_last_work_count) {
        this.sd_last_work_count = sd_last_work_count;
    }

    public int getSd_node_count() {
        return this.sd_node_count;
    }

    public void setSd_node_count(int sd_node_count) {
        this.sd_node_count = sd_node_count;
    }

    
   

}
