/*
 * Stores one CourseSayEntity record: course id, name, info text, a download URL string, file size
 * and time kept as Strings, int file state and order values, and cs_already_apply. Instances come
 * from the ten-argument constructor or the no-argument constructor plus setters, and Serializable
 * lets Java serialization write them whole.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * 课程的课包
 */
public class CourseSayEntity implements Serializable {
    /**
     * A fixed serialVersionUID lets stored objects load after recompiling, provided field changes
     * remain compatible.
     */
    private static final long serialVersionUID = 6809489171017826537L;

    /**
     * Boxed Long so it may be null, its value after the no-argument constructor.
     */
    private Long id;

    /**
     * 课程编号
     */
    private int cs_course_id;
    /**
     * 课包名称
     */
    private String cs_name;
    /**
     * 课包简介
     */
    private String cs_info;
    /**
     * 课包下载地址
     */
    private String cs_download_url;
    /**
     * 文件大小
     */
    private String cs_file_size;
    /**
     * 文件时长
     */
    private String cs_file_time;
    /**
     * 文件格式
     */
    private int cs_file_state;
    /**
     * 排序
     */
    private int cs_orders;
    /**
     * Stored as a plain int; this class applies no range check to it.
     */
    private int cs_already_apply;

    /**
     * Parameters follow field order; four Strings in a row and three trailing ints can be swapped
     * without a compile error, so call sites must match this order.
     */
    public CourseSayEntity(Long id, int cs_course_id, String cs_name, String cs_info, String cs_download_url, String cs_file_size, String cs_file_time, int cs_file_state, int cs_orders, int cs_already_apply) {
        this.id = id;
        this.cs_course_id = cs_course_id;
        this.cs_name = cs_name;
        this.cs_info = cs_info;
        this.cs_download_url = cs_download_url;
        this.cs_file_size = cs_file_size;
        this.cs_file_time = cs_file_time;
        this.cs_file_state = cs_file_state;
        this.cs_orders = cs_orders;
        this.cs_already_apply = cs_already_apply;
    }

    public CourseSayEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCs_course_id() {
        return cs_course_id;
    }

    public void setCs_course_id(int cs_course_id) {
        this.cs_course_id = cs_course_id;
    }

    public String getCs_name() {
        return cs_name;
    }

    public void setCs_name(String cs_name) {
        this.cs_name = cs_name;
    }

    public String getCs_info() {
        return cs_info;
    }

    public void setCs_info(String cs_info) {
        this.cs_info = cs_info;
    }

    public String getCs_download_url() {
        return cs_download_url;
    }

    public void setCs_download_url(String cs_download_url) {
        this.cs_download_url = cs_download_url;
    }

    /**
     * cs_file_size and cs_file_time are kept as Strings and never parsed here, so callers needing
     * numbers must parse them and handle text that isn't numeric.
     */
    public String getCs_file_size() {
        return cs_file_size;
    }

    public void setCs_file_size(String cs_file_size) {
        this.cs_file_size = cs_file_size;
    }

    public String getCs_file_time() {
        return cs_file_time;
    }

    public void setCs_file_time(String cs_file_time) {
        this.cs_file_time = cs_file_time;
    }

    public int getCs_file_state() {
        return cs_file_state;
    }

    public void setCs_file_state(int cs_file_state) {
        this.cs_file_state = cs_file_state;
    }

    public int getCs_orders() {
        return cs_orders;
    }

    public void setCs_orders(int cs_orders) {
        this.cs_orders = cs_orders;
    }

    public int getCs_already_apply() {
        return cs_already_apply;
    }

    public void setCs_already_apply(int cs_already_apply) {
        this.cs_already_apply = cs_already_apply;
    }
}
