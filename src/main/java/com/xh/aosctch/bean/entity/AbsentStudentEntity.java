/*
 * Holds one absence record as plain fields: a boxed Long id, int values for course, as_say_id,
 * student and contact, and a String time slot. Instances are built either by the six-argument
 * constructor or by the no-argument constructor followed by setters, and Serializable lets Java
 * serialization write the whole object.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * 缺课学生
 */
public class AbsentStudentEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after recompiling,
     * as long as later field changes stay serialization-compatible.
     */
    private static final long serialVersionUID = -4029447710181072844L;

    /**
     * Boxed Long rather than int, so it can hold null; that is its value after the no-argument
     * constructor until setId is called.
     */
    private Long id;
    /**
     * 课程编号
     */
    private int as_course_id;
    /**
     * 课时
     */
    private String as_school_time;
    private int as_say_id;
    /**
     * 学生编号
     */
    private int as_us_id;
    /**
     * 是否联系
     */
    private int as_contact;

    public AbsentStudentEntity(Long id, int as_course_id, String as_school_time, int as_say_id, int as_us_id, int as_contact) {
        this.id = id;
        this.as_course_id = as_course_id;
        this.as_school_time = as_school_time;
        this.as_say_id = as_say_id;
        this.as_us_id = as_us_id;
        this.as_contact = as_contact;
    }

    public AbsentStudentEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAs_course_id() {
        return as_course_id;
    }

    public void setAs_course_id(int as_course_id) {
        this.as_course_id = as_course_id;
    }

    public String getAs_school_time() {
        return as_school_time;
    }

    public void setAs_school_time(String as_school_time) {
        this.as_school_time = as_school_time;
    }

    public int getAs_say_id() {
        return as_say_id;
    }

    public void setAs_say_id(int as_say_id) {
        this.as_say_id = as_say_id;
    }

    public int getAs_us_id() {
        return as_us_id;
    }

    public void setAs_us_id(int as_us_id) {
        this.as_us_id = as_us_id;
    }

    public int getAs_contact() {
        return as_contact;
    }

    public void setAs_contact(int as_contact) {
        this.as_contact = as_contact;
    }
}
