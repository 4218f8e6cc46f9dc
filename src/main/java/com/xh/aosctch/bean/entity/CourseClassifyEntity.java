/*
 * Stores one category entry as a cc_type, a cc_key id and a cc_name string, plus a nullable Long
 * id. It is filled by the four-argument constructor or by setters, and implements Serializable.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * 课程的类别
 */
public class CourseClassifyEntity implements Serializable {
    /**
     * Fixed serialVersionUID, so serialized categories survive recompiling while fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1949586905894294543L;
    private Long id;
    private int cc_type;// 类型
    private int cc_key;// 类型对应的ID
    private String cc_name;// 类型的名称

    public CourseClassifyEntity(Long id, int cc_type, int cc_key, String cc_name) {
        this.id = id;
        this.cc_type = cc_type;
        this.cc_key = cc_key;
        this.cc_name = cc_name;
    }

    public CourseClassifyEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCc_type() {
        return cc_type;
    }

    public void setCc_type(int cc_type) {
        this.cc_type = cc_type;
    }

    public int getCc_key() {
        return cc_key;
    }

    public void setCc_key(int cc_key) {
        this.cc_key = cc_key;
    }

    public String getCc_name() {
        return cc_name;
    }

    public void setCc_name(String cc_name) {
        this.cc_name = cc_name;
    }
}
