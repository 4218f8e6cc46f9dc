/*
 * Describes one session within a student's course as a Serializable record. It holds links to the
 * course row and the session, the class time, download details, several scores and remarks,
 * request allowances and status codes. Each field is read and written only through its own getter
 * and setter, with no validation or computed values. The only field with a non-default starting
 * value is scheduleChecked, which is true unless set otherwise and is exposed by two getters.
 * Objects are built either through the all-fields constructor or empty and then filled by setters.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 课程课时详情
 */
public class StuCourseDetail implements Serializable {

    /**
     * Pins the serialization version; altering it stops objects serialized under the current value
     * from being read back.
     */
    private static final long serialVersionUID = -8619841771587478766L;

    /**
     * A nullable Long, so a row with no id assigned can exist; all int fields start at 0 instead.
     */
    private Long id;
    /**
     * 课程表ID
     */
    private int mcd_mc_id;
    /**
     * 课程ID
     */
    private int mcd_co_id;
    /**
     * 讲次ID
     */
    private int mcd_say_id;
    /**
     * 讲次名称
     */
    private String mcd_say_name;
    /**
     * 简介
     */
    private String mcd_intro;
    /**
     * 上课时间
     */
    private Date mcd_school_time;
    /**
     * 状态
     */
    private int mcd_status;
    /**
     * 下载地址
     */
    private String mcd_down_url;
    /**
     * 下载文件大小
     */
    private String mcd_file_size;
    /**
     * 文件时长
     */
    private String mcd_file_time;
    /**
     * 签到分数
     */
    private String mcd_sign_in_score;
    /**
     * 出勤分数
     */
    private String mcd_attend_score;
    /**
     * 作业分数
     */
    private String mcd_work_score;
    /**
     * 作业评语
     */
    private String mcd_work_evaluate;
    /**
     * 下载状态
     */
    private int mcd_down_state;
    /**
     * 听力难点
     */
    private String mcd_listener_difficult;
    /**
     * 作业难点
     */
    private String mcd_homework_difficult;
    /**
     * 可申请听解次数
     */
    private int mcd_listen_explain_num;
    /**
     * 可申请纠错次数
     */
    private int mcd_rectify_num;
    /**
     * 讲次难点
     */
    private String mcd_say_difficult;
    /**
     * 调课状态
     */
    private int mcd_adjust_state;
    /**
     * 总分
     */
    private String mcd_total_score;
    /**
     * 排序值
     */
    private int mcd_say_orders;

    private int mcd_close_key;

    /**
     * 难度id
     */
    private int iDifficultyId;
    /**
     * 难度名称
     */
    private String oVariableDifficulty;

    private int iOffline;
    /**
     * 签到状态名称
     */
    private String oAttendStatus;
    /**
     * 纠错状态
     */
    private int iCorrectStatus;

    /**
     * The initializer runs before either constructor body, so new StuCourseDetail() yields true,
     * while the all-fields constructor replaces it with its last argument, for example false if
     * false is passed.
     */
    private boolean scheduleChecked = true;

    /**
     * Takes 31 arguments in field order. Long runs of adjacent String and int parameters mean a
     * swapped pair still compiles and lands in the wrong fields, for example exchanging the
     * sign-in and attendance score strings.
     */
    public StuCourseDetail(Long id, int mcd_mc_id, int mcd_co_id, int mcd_say_id, String mcd_say_name, String mcd_intro, Date mcd_school_time, int mcd_status, String mcd_down_url, String mcd_file_size, String mcd_file_time, String mcd_sign_in_score, String mcd_attend_score, String mcd_work_score, String mcd_work_evaluate, int mcd_down_state, String mcd_listener_difficult, String mcd_homework_difficult, int mcd_listen_explain_num, int mcd_rectify_num, String mcd_say_difficult, int mcd_adjust_state, String mcd_total_score, int mcd_say_orders, int mcd_close_key, int iDifficultyId, String oVariableDifficulty, int iOffline, String oAttendStatus, int iCorrectStatus, boolean scheduleChecked) {
        this.id = id;
        this.mcd_mc_id = mcd_mc_id;
        this.mcd_co_id = mcd_co_id;
        this.mcd_say_id = mcd_say_id;
        this.mcd_say_name = mcd_say_name;
        this.mcd_intro = mcd_intro;
        // Stored by reference, so later changes to the caller's Date show through in this object.
        this.mcd_school_time = mcd_school_time;
        this.mcd_status = mcd_status;
        this.mcd_down_url = mcd_down_url;
        this.mcd_file_size = mcd_file_size;
        this.mcd_file_time = mcd_file_time;
        this.mcd_sign_in_score = mcd_sign_in_score;
        this.mcd_attend_score = mcd_attend_score;
        this.mcd_work_score = mcd_work_score;
        this.mcd_work_evaluate = mcd_work_evaluate;
        this.mcd_down_state = mcd_down_state;
        this.mcd_listener_difficult = mcd_listener_difficult;
        this.mcd_homework_difficult = mcd_homework_difficult;
        this.mcd_listen_explain_num = mcd_listen_explain_num;
        this.mcd_rectify_num = mcd_rectify_num;
        this.mcd_say_difficult = mcd_say_difficult;
        this.mcd_adjust_state = mcd_adjust_state;
        this.mcd_total_score = mcd_total_score;
        this.mcd_say_orders = mcd_say_orders;
        this.mcd_close_key = mcd_close_key;
        this.iDifficultyId = iDifficultyId;
        this.oVariableDifficulty = oVariableDifficulty;
        this.iOffline = iOffline;
        this.oAttendStatus = oAttendStatus;
        this.iCorrectStatus = iCorrectStatus;
        this.scheduleChecked = scheduleChecked;
    }

    /**
     * Leaves ids and counts at 0 and Strings and Dates null, while scheduleChecked stays true from
     * its initializer.
     */
    public StuCourseDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMcd_mc_id() {
        return this.mcd_mc_id;
    }

    public void setMcd_mc_id(int mcd_mc_id) {
        this.mcd_mc_id = mcd_mc_id;
    }

    public int getMcd_co_id() {
        return this.mcd_co_id;
    }

    public void setMcd_co_id(int mcd_co_id) {
        this.mcd_co_id = mcd_co_id;
    }

    public int getMcd_say_id() {
        return this.mcd_say_id;
    }

    public void setMcd_say_id(int mcd_say_id) {
        this.mcd_say_id = mcd_say_id;
    }

    public String getMcd_say_name() {
        return this.mcd_say_name;
    }

    public void setMcd_say_name(String mcd_say_name) {
        this.mcd_say_name = mcd_say_name;
    }

    public String getMcd_intro() {
        return this.mcd_intro;
    }

    public void setMcd_intro(String mcd_intro) {
        this.mcd_intro = mcd_intro;
    }

    /**
     * Returns the held Date without copying, so changing it alters this session's time in place.
     */
    public Date getMcd_school_time() {
        return this.mcd_school_time;
    }

    public void setMcd_school_time(Date mcd_school_time) {
        this.mcd_school_time = mcd_school_time;
    }

    public int getMcd_status() {
        return this.mcd_status;
    }

    public void setMcd_status(int mcd_status) {
        this.mcd_status = mcd_status;
    }

    public String getMcd_down_url() {
        return this.mcd_down_url;
    }

    public void setMcd_down_url(String mcd_down_url) {
        this.mcd_down_url = mcd_down_url;
    }

    public String getMcd_file_size() {
        return this.mcd_file_size;
    }

    public void setMcd_file_size(String mcd_file_size) {
        this.mcd_file_size = mcd_file_size;
    }

    public String getMcd_file_time() {
        return this.mcd_file_time;
    }

    public void setMcd_file_time(String mcd_file_time) {
        this.mcd_file_time = mcd_file_time;
    }

    /**
     * Scores are kept as Strings, not numbers, and nothing here parses or checks them, so null or
     * non-numeric text is stored and returned as is.
     */
    public String getMcd_sign_in_score() {
        return this.mcd_sign_in_score;
    }

    public void setMcd_sign_in_score(String mcd_sign_in_score) {
        this.mcd_sign_in_score = mcd_sign_in_score;
    }

    public String getMcd_attend_score() {
        return this.mcd_attend_score;
    }

    public void setMcd_attend_score(String mcd_attend_score) {
        this.mcd_attend_score = mcd_attend_score;
    }

    public String getMcd_work_score() {
        return this.mcd_work_score;
    }

    public void setMcd_work_score(String mcd_work_score) {
        this.mcd_work_score = mcd_work_score;
    }

    public String getMcd_work_evaluate() {
        return this.mcd_work_evaluate;
    }

    public void setMcd_work_evaluate(String mcd_work_evaluate) {
        this.mcd_work_evaluate = mcd_work_evaluate;
    }

    /**
     * mcd_down_state, mcd_status and mcd_adjust_state are plain int codes, and this class assigns
     * no meaning to their values.
     */
    public int getMcd_down_state() {
        return this.mcd_down_state;
    }

    public void setMcd_down_state(int mcd_down_state) {
        this.mcd_down_state = mcd_down_state;
    }

    public String getMcd_listener_difficult() {
        return this.mcd_listener_difficult;
    }

    public void setMcd_listener_difficult(String mcd_listener_difficult) {
        this.mcd_listener_difficult = mcd_listener_difficult;
    }

    public String getMcd_homework_difficult() {
        return this.mcd_homework_difficult;
    }

    public void setMcd_homework_difficult(String mcd_homework_difficult) {
        this.mcd_homework_difficult = mcd_homework_difficult;
    }

    /**
     * No lower bound is kept, so a caller that counts this allowance down must stop at 0 itself; a
     * value of -1 would be stored unchanged.
     */
    public int getMcd_listen_explain_num() {
        return this.mcd_listen_explain_num;
    }

    public void setMcd_listen_explain_num(int mcd_listen_explain_num) {
        this.mcd_listen_explain_num = mcd_listen_explain_num;
    }

    public int getMcd_rectify_num() {
        return this.mcd_rectify_num;
    }

    public void setMcd_rectify_num(int mcd_rectify_num) {
        this.mcd_rectify_num = mcd_rectify_num;
    }

    public String getMcd_say_difficult() {
        return this.mcd_say_difficult;
    }

    public void setMcd_say_difficult(String mcd_say_difficult) {
        this.mcd_say_difficult = mcd_say_difficult;
    }

    public int getMcd_adjust_state() {
        return this.mcd_adjust_state;
    }

    public void setMcd_adjust_state(int mcd_adjust_state) {
        this.mcd_adjust_state = mcd_adjust_state;
    }

    /**
     * Stored independently and not recomputed from the sign-in, attendance or work scores when
     * those setters run.
     */
    public String getMcd_total_score() {
        return this.mcd_total_score;
    }

    public void setMcd_total_score(String mcd_total_score) {
        this.mcd_total_score = mcd_total_score;
    }

    /**
     * The class does not implement Comparable, so any ordering by this value must compare it
     * explicitly.
     */
    public int getMcd_say_orders() {
        return this.mcd_say_orders;
    }

    public void setMcd_say_orders(int mcd_say_orders) {
        this.mcd_say_orders = mcd_say_orders;
    }

    public int getMcd_close_key() {
        return this.mcd_close_key;
    }

    public void setMcd_close_key(int mcd_close_key) {
        this.mcd_close_key = mcd_close_key;
    }

    public int getIDifficultyId() {
        return this.iDifficultyId;
    }

    public void setIDifficultyId(int iDifficultyId) {
        this.iDifficultyId = iDifficultyId;
    }

    /**
     * The difficulty name is set separately from iDifficultyId, and nothing keeps the two matched.
     */
    public String getOVariableDifficulty() {
        return this.oVariableDifficulty;
    }

    public void setOVariableDifficulty(String oVariableDifficulty) {
        this.oVariableDifficulty = oVariableDifficulty;
    }

    public int getIOffline() {
        return this.iOffline;
    }

    public void setIOffline(int iOffline) {
        this.iOffline = iOffline;
    }

    /**
     * This status name is held apart from every int status field, and setting one does not touch
     * the others.
     */
    public String getOAttendStatus() {
        return this.oAttendStatus;
    }

    public void setOAttendStatus(String oAttendStatus) {
        this.oAttendStatus = oAttendStatus;
    }

    public int getICorrectStatus() {
        return this.iCorrectStatus;
    }

    public void setICorrectStatus(int iCorrectStatus) {
        this.iCorrectStatus = iCorrectStatus;
    }

    /**
     * isScheduleChecked and getScheduleChecked both read the same field, so either naming
     * convention sees the one value.
     */
    public boolean isScheduleChecked() {
        return scheduleChecked;
    }

    /**
     * Apart from the all-fields constructor, this is the only writer of scheduleChecked.
     */
    public void setScheduleChecked(boolean scheduleChecked) {
        this.scheduleChecked = scheduleChecked;
    }

    public boolean getScheduleChecked() {
        return scheduleChecked;
    }
}
