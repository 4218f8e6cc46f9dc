/*
 * Holds the figures for one homework item within a course: ids, names, a description, several
 * attendance and marking counters, and an exam download address. Values get in only through the
 * full constructor or through the paired setters after the no-argument constructor. No method
 * derives, checks or relates one value to another, so keeping the counters consistent is up to
 * whoever fills the object. Because it is Serializable, a whole instance can be handed between
 * components with standard Java serialization.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 *  练习详情
 */
public class SyllabusSubEntity implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8427951837792756752L;

    /**
     * Boxed Long, so it stays null until an id is assigned, while every int field below starts at
     * 0.
     */
    private Long id;
    private int ssu_course_id;//课程ID
    private int ssu_say_id;//作业ID
    private String ssu_course_name;//课程名称
    /**
     * Built through the no-argument constructor, each int counter reads 0, so a count that was
     * never set cannot be told apart from a real zero.
     */
    private int ssu_course_absent_num;//课程缺席数
    private String ssu_say_name;//作业名称
    private String ssu_say_info;//作业简介
    private int ssu_attend_num;//应出席人数
    private int ssu_say_absent_num;//作业缺席数
    private int ssu_adjust_num;//待批改人数
    private int ssu_un_correct_num;//未批完题目数
    /**
     * Like the other String fields, this is null unless set, so readers of the address must handle
     * null.
     */
    private String ssu_exam_down_url;//作业试卷地址
    /**
     * These three counters are stored independently, and nothing here makes them agree; for
     * example, a=5 and b=3 does not force c to 2.
     */
    private int ssu_a_diff_num;//应提交
    private int ssu_b_diff_num;//已完成
    private int ssu_c_diff_num;//待上交

    /**
     * Copies each argument straight into the field of the same name, in field declaration order,
     * with no validation. Most parameters are adjacent ints, so swapping two of them still
     * compiles and silently files the values under the wrong fields.
     */
    public SyllabusSubEntity(Long id, int ssu_course_id, int ssu_say_id, String ssu_course_name, int ssu_course_absent_num, String ssu_say_name, String ssu_say_info, int ssu_attend_num, int ssu_say_absent_num, int ssu_adjust_num, int ssu_un_correct_num, String ssu_exam_down_url, int ssu_a_diff_num, int ssu_b_diff_num, int ssu_c_diff_num) {
        this.id = id;
        this.ssu_course_id = ssu_course_id;
        this.ssu_say_id = ssu_say_id;
        this.ssu_course_name = ssu_course_name;
        this.ssu_course_absent_num = ssu_course_absent_num;
        this.ssu_say_name = ssu_say_name;
        this.ssu_say_info = ssu_say_info;
        this.ssu_attend_num = ssu_attend_num;
        this.ssu_say_absent_num = ssu_say_absent_num;
        this.ssu_adjust_num = ssu_adjust_num;
        this.ssu_un_correct_num = ssu_un_correct_num;
        this.ssu_exam_down_url = ssu_exam_down_url;
        this.ssu_a_diff_num = ssu_a_diff_num;
        this.ssu_b_diff_num = ssu_b_diff_num;
        this.ssu_c_diff_num = ssu_c_diff_num;
    }

    /**
     * Leaves id and every String null and every int 0; the object is then filled through the
     * setters.
     */
    public SyllabusSubEntity() {
    }

    /**
     * Each accessor pair keeps the underscored field name after get/set, so renaming a field means
     * renaming its getter and setter as well.
     */
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public int getSsu_course_id() {
        return this.ssu_course_id;
    }
    public void setSsu_course_id(int ssu_course_id) {
        this.ssu_course_id = ssu_course_id;
    }

    public int getSsu_say_id() {
        return this.ssu_say_id;
    }
    public void setSsu_say_id(int ssu_say_id) {
        this.ssu_say_id = ssu_say_id;
    }

    public String getSsu_course_name() {
        return this.ssu_course_name;
    }
    public void setSsu_course_name(String ssu_course_name) {
        this.ssu_course_name = ssu_course_name;
    }

    public int getSsu_course_absent_num() {
        return this.ssu_course_absent_num;
    }
    public void setSsu_course_absent_num(int ssu_course_absent_num) {
        this.ssu_course_absent_num = ssu_course_absent_num;
    }

    public String getSsu_say_name() {
        return this.ssu_say_name;
    }
    public void setSsu_say_name(String ssu_say_name) {
        this.ssu_say_name = ssu_say_name;
    }

    public String getSsu_say_info() {
        return this.ssu_say_info;
    }
    public void setSsu_say_info(String ssu_say_info) {
        this.ssu_say_info = ssu_say_info;
    }

    public int getSsu_attend_num() {
        return this.ssu_attend_num;
    }
    public void setSsu_attend_num(int ssu_attend_num) {
        this.ssu_attend_num = ssu_attend_num;
    }

    public int getSsu_say_absent_num() {
        return this.ssu_say_absent_num;
    }
    public void setSsu_say_absent_num(int ssu_say_absent_num) {
        this.ssu_say_absent_num = ssu_say_absent_num;
    }

    public int getSsu_adjust_num() {
        return this.ssu_adjust_num;
    }
    public void setSsu_adjust_num(int ssu_adjust_num) {
        this.ssu_adjust_num = ssu_adjust_num;
    }

    public int getSsu_un_correct_num() {
        return this.ssu_un_correct_num;
    }
    public void setSsu_un_correct_num(int ssu_un_correct_num) {
        this.ssu_un_correct_num = ssu_un_correct_num;
    }

    public String getSsu_exam_down_url() {
        return this.ssu_exam_down_url;
    }
    public void setSsu_exam_down_url(String ssu_exam_down_url) {
        this.ssu_exam_down_url = ssu_exam_down_url;
    }

    public int getSsu_a_diff_num() {
        return this.ssu_a_diff_num;
    }
    public void setSsu_a_diff_num(int ssu_a_diff_num) {
        this.ssu_a_diff_num = ssu_a_diff_num;
    }

    public int getSsu_b_diff_num() {
        return this.ssu_b_diff_num;
    }
    public void setSsu_b_diff_num(int ssu_b_diff_num) {
        this.ssu_b_diff_num = ssu_b_diff_num;
    }

    public int getSsu_c_diff_num() {
        return this.ssu_c_diff_num;
    }
    public void setSsu_c_diff_num(int ssu_c_diff_num) {
        this.ssu_c_diff_num = ssu_c_diff_num;
    }
}
