/*
 * Represents one entry in a student's course list as a Serializable record of ids, display texts
 * and a learner count. It has one getter and one setter per field and no other logic. It is filled
 * either all at once through the nine-argument constructor or empty and then through setters.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * 我的课程列表数据
 */
public class StuCourseItem implements Serializable{

    /**
     * Fixed version id; changing it prevents reading objects serialized with the current one.
     */
    private static final long serialVersionUID = -4660203624392096642L;

    /**
     * Nullable, unlike the int ids, so an entry can exist without one.
     */
    private Long id;
    /**
     * 课程表ID
     */
    private int mci_mc_id;
    /**
     * 课程ID
     */
    private int mci_co_id;
    /**
     * 课程名称
     */
    private String mci_co_name;
    /**
     * 课程封面
     */
    private String mci_cover_img;
    /**
     * 适合年级
     */
    private String mci_grade_name;
    /**
     * 学科名
     */
    private String mci_subject_name;
    /**
     * 学习人数
     */
    private int mci_learn_number;
    /**
     * 课程简介
     */
    private String mci_co_intro;

    /**
     * Parameters follow field order. mci_mc_id and mci_co_id are adjacent ints, so swapping them
     * compiles and stores each id in the other's field.
     */
    public StuCourseItem(Long id, int mci_mc_id, int mci_co_id, String mci_co_name, String mci_cover_img, String mci_grade_name, String mci_subject_name, int mci_learn_number, String mci_co_intro) {
        this.id = id;
        this.mci_mc_id = mci_mc_id;
        this.mci_co_id = mci_co_id;
        this.mci_co_name = mci_co_name;
        this.mci_cover_img = mci_cover_img;
        this.mci_grade_name = mci_grade_name;
        this.mci_subject_name = mci_subject_name;
        this.mci_learn_number = mci_learn_number;
        this.mci_co_intro = mci_co_intro;
    }

    /**
     * Leaves id and the Strings null and both int ids and mci_learn_number at 0.
     */
    public StuCourseItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMci_mc_id() {
        return this.mci_mc_id;
    }

    public void setMci_mc_id(int mci_mc_id) {
        this.mci_mc_id = mci_mc_id;
    }

    public int getMci_co_id() {
        return this.mci_co_id;
    }

    public void setMci_co_id(int mci_co_id) {
        this.mci_co_id = mci_co_id;
    }

    public String getMci_co_name() {
        return this.mci_co_name;
    }

    public void setMci_co_name(String mci_co_name) {
        this.mci_co_name = mci_co_name;
    }

    public String getMci_cover_img() {
        return this.mci_cover_img;
    }

    public void setMci_cover_img(String mci_cover_img) {
        this.mci_cover_img = mci_cover_img;
    }

    public String getMci_grade_name() {
        return this.mci_grade_name;
    }

    public void setMci_grade_name(String mci_grade_name) {
        this.mci_grade_name = mci_grade_name;
    }

    public String getMci_subject_name() {
        return this.mci_subject_name;
    }

    public void setMci_subject_name(String mci_subject_name) {
        this.mci_subject_name = mci_subject_name;
    }

    /**
     * A plain int with no bound, so a negative count is stored as passed.
     */
    public int getMci_learn_number() {
        return this.mci_learn_number;
    }

    public void setMci_learn_number(int mci_learn_number) {
        this.mci_learn_number = mci_learn_number;
    }

    public String getMci_co_intro() {
        return this.mci_co_intro;
    }

    public void setMci_co_intro(String mci_co_intro) {
        this.mci_co_intro = mci_co_intro;
    }

}
