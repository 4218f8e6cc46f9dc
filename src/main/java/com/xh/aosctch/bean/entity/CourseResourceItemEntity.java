/*
 * Holds one course listing entry: name, counts of lessons and learners, add time, grade and
 * discipline text, description, a cover image string, an int cl_own_learn flag, and current and
 * original prices. It is filled by the twelve-argument constructor or the no-argument constructor
 * plus setters, and implements Serializable for Java serialization.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

public class CourseResourceItemEntity implements Serializable {

    /**
     * serialVersionUID is set explicitly so that saved entries deserialize after any rebuild that
     * keeps the field layout compatible.
     */
    private static final long serialVersionUID = 8674731832691802663L;

    /**
     * Boxed Long so it can be null, as it is after the no-argument constructor.
     */
    private Long id;

    /**
     * 课程名称
     */
    private String cl_name;
    /**
     * 教案数量
     */
    private int cl_speak_num;

    /**
     * 创建时间
     */
    private String cl_add_time;

    /**
     * 适用年级
     */
    private String cl_grade_name;
    /**
     * 适用阶段
     */
    private String cl_discipline;
    /**
     * 学习人数
     */
    private int cl_learn_num;

    /**
     * 课程简介
     */

    private String cl_info;
    /**
     * 是否学习
     */
    private int cl_own_learn;

    /**
     * 课程封面
     */
    private String cl_cover_img;

    /**
     * 现价
     */
    private int price;
    /**
     * 原价
     */
    private int market_price;

    /**
     * Arguments must follow field order; adjacent same-typed pairs such as cl_grade_name and
     * cl_discipline, or price and market_price, compile when swapped and silently store each value
     * in the other field.
     */
    public CourseResourceItemEntity(Long id, String cl_name, int cl_speak_num, String cl_add_time, String cl_grade_name, String cl_discipline, int cl_learn_num, String cl_info, int cl_own_learn, String cl_cover_img, int price, int market_price) {
        this.id = id;
        this.cl_name = cl_name;
        this.cl_speak_num = cl_speak_num;
        this.cl_add_time = cl_add_time;
        this.cl_grade_name = cl_grade_name;
        this.cl_discipline = cl_discipline;
        this.cl_learn_num = cl_learn_num;
        this.cl_info = cl_info;
        this.cl_own_learn = cl_own_learn;
        this.cl_cover_img = cl_cover_img;
        this.price = price;
        this.market_price = market_price;
    }

    public CourseResourceItemEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCl_name() {
        return cl_name;
    }

    public void setCl_name(String cl_name) {
        this.cl_name = cl_name;
    }

    public int getCl_speak_num() {
        return cl_speak_num;
    }

    public void setCl_speak_num(int cl_speak_num) {
        this.cl_speak_num = cl_speak_num;
    }

    public String getCl_add_time() {
        return cl_add_time;
    }

    public void setCl_add_time(String cl_add_time) {
        this.cl_add_time = cl_add_time;
    }

    public String getCl_grade_name() {
        return cl_grade_name;
    }

    public void setCl_grade_name(String cl_grade_name) {
        this.cl_grade_name = cl_grade_name;
    }

    public String getCl_discipline() {
        return cl_discipline;
    }

    public void setCl_discipline(String cl_discipline) {
        this.cl_discipline = cl_discipline;
    }

    public int getCl_learn_num() {
        return cl_learn_num;
    }

    public void setCl_learn_num(int cl_learn_num) {
        this.cl_learn_num = cl_learn_num;
    }

    public String getCl_info() {
        return cl_info;
    }

    public void setCl_info(String cl_info) {
        this.cl_info = cl_info;
    }

    /**
     * An int rather than a boolean; this class does not limit it to particular values.
     */
    public int getCl_own_learn() {
        return cl_own_learn;
    }

    public void setCl_own_learn(int cl_own_learn) {
        this.cl_own_learn = cl_own_learn;
    }

    public String getCl_cover_img() {
        return cl_cover_img;
    }

    public void setCl_cover_img(String cl_cover_img) {
        this.cl_cover_img = cl_cover_img;
    }

    /**
     * price and market_price are plain ints with no conversion applied here, so any unit or
     * decimal formatting for display is left to the caller.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMarket_price() {
        return market_price;
    }

    public void setMarket_price(int market_price) {
        this.market_price = market_price;
    }
}
