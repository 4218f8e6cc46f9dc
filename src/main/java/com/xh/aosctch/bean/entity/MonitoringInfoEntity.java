package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 * Plain record of one monitoring entry with no logic. Nothing here validates a value or keeps one
 * field consistent with another, so every such rule lies with the code that fills it.
 */
public class MonitoringInfoEntity implements Serializable {

    /**
     * Fixed so instances written by Java serialization still read back after compatible edits;
     * changing it makes earlier saved instances fail to deserialize. Renaming a field also drops
     * its saved value, since serialization matches fields by name.
     */
    private static final long serialVersionUID = -5439210397018512415L;
    /**
     * Boxed, so it can be null; every int field below reads 0 and every String null when never
     * set.
     */
    private Long id;
    private int mi_offline_flag;
    /**
     * Its accessors keep the mixed case, getMi_signFlag and setMi_signFlag, so the property name
     * differs in style from its underscore neighbours.
     */
    private int mi_signFlag;
    /**
     * Kept as a plain string, like the numbered times below; no format is parsed or checked.
     */
    private String mi_sign_time;
    /**
     * Eight separate status slots; none is tied to another or to the error counts.
     */
    private int mi_status1;
    private int mi_status2;
    private int mi_status3;
    private int mi_status4;
    private int mi_status5;
    private int mi_status6;
    private int mi_status7;
    private int mi_status8;
    /**
     * Three numbered error counts plus a separate last one, each stored independently.
     */
    private int mi_error_num1;
    private int mi_error_num2;
    private int mi_error_num3;
    private int mi_error_num_last;
    private int mi_sign_score;
    private int mi_score1;
    private int mi_score2;
    private int mi_score3;
    private int mi_score_LAST;
    /**
     * Stored as given, never computed from the sign score or the numbered scores; any agreement
     * with them is up to the caller.
     */
    private int mi_score_total;
    private int mi_stu_id;
    private int mi_student_course_id;
    private int mi_co_resource_id;
    private int mi_say_id;
    private int mi_instructor_id;
    /**
     * The numbered times, URLs and node ids come in threes but are separate fields; a change to
     * one slot leaves the others as they were.
     */
    private String mi_time1;
    private String mi_time2;
    private String mi_time3;
    private int mi_work_count;
    private String mi_url_first;
    private String mi_url_second;
    private String mi_url_third;
    /**
     * An int flag, so any value is accepted; nothing here limits it to 0 or 1.
     */
    private int mi_upload_flag;
    private int mi_node_id1;
    private int mi_node_id2;
    private int mi_node_id3;

    /**
     * Arguments follow the field declaration order. With runs of adjacent int and String
     * parameters, swapping two still compiles, so keep call sites in this exact order. Every value
     * is stored as passed, with no check.
     */
    public MonitoringInfoEntity(Long id, int mi_offline_flag, int mi_signFlag, String mi_sign_time, int mi_status1, int mi_status2, int mi_status3, int mi_status4, int mi_status5, int mi_status6, int mi_status7, int mi_status8, int mi_error_num1, int mi_error_num2, int mi_error_num3, int mi_error_num_last, int mi_sign_score, int mi_score1, int mi_score2, int mi_score3, int mi_score_LAST, int mi_score_total, int mi_stu_id, int mi_student_course_id, int mi_co_resource_id, int mi_say_id, int mi_instructor_id, String mi_time1, String mi_time2, String mi_time3, int mi_work_count, String mi_url_first, String mi_url_second, String mi_url_third, int mi_upload_flag, int mi_node_id1, int mi_node_id2, int mi_node_id3) {
        this.id = id;
        this.mi_offline_flag = mi_offline_flag;
        this.mi_signFlag = mi_signFlag;
        this.mi_sign_time = mi_sign_time;
        this.mi_status1 = mi_status1;
        this.mi_status2 = mi_status2;
        this.mi_status3 = mi_status3;
        this.mi_status4 = mi_status4;
        this.mi_status5 = mi_status5;
        this.mi_status6 = mi_status6;
        this.mi_status7 = mi_status7;
        this.mi_status8 = mi_status8;
        this.mi_error_num1 = mi_error_num1;
        this.mi_error_num2 = mi_error_num2;
        this.mi_error_num3 = mi_error_num3;
        this.mi_error_num_last = mi_error_num_last;
        this.mi_sign_score = mi_sign_score;
        this.mi_score1 = mi_score1;
        this.mi_score2 = mi_score2;
        this.mi_score3 = mi_score3;
        this.mi_score_LAST = mi_score_LAST;
        this.mi_score_total = mi_score_total;
        this.mi_stu_id = mi_stu_id;
        this.mi_student_course_id = mi_student_course_id;
        this.mi_co_resource_id = mi_co_resource_id;
        this.mi_say_id = mi_say_id;
        this.mi_instructor_id = mi_instructor_id;
        this.mi_time1 = mi_time1;
        this.mi_time2 = mi_time2;
        this.mi_time3 = mi_time3;
        this.mi_work_count = mi_work_count;
        this.mi_url_first = mi_url_first;
        this.mi_url_second = mi_url_second;
        this.mi_url_third = mi_url_third;
        this.mi_upload_flag = mi_upload_flag;
        this.mi_node_id1 = mi_node_id1;
        this.mi_node_id2 = mi_node_id2;
        this.mi_node_id3 = mi_node_id3;
    }

    /**
     * Leaves id and every String null and every int 0, for building the object through setters.
     */
    public MonitoringInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMi_offline_flag() {
        return mi_offline_flag;
    }

    public void setMi_offline_flag(int mi_offline_flag) {
        this.mi_offline_flag = mi_offline_flag;
    }

    public int getMi_signFlag() {
        return mi_signFlag;
    }

    public void setMi_signFlag(int mi_signFlag) {
        this.mi_signFlag = mi_signFlag;
    }

    public String getMi_sign_time() {
        return mi_sign_time;
    }

    public void setMi_sign_time(String mi_sign_time) {
        this.mi_sign_time = mi_sign_time;
    }

    public int getMi_status1() {
        return mi_status1;
    }

    public void setMi_status1(int mi_status1) {
        this.mi_status1 = mi_status1;
    }

    public int getMi_status2() {
        return mi_status2;
    }

    public void setMi_status2(int mi_status2) {
        this.mi_status2 = mi_status2;
    }

    public int getMi_status3() {
        return mi_status3;
    }

    public void setMi_status3(int mi_status3) {
        this.mi_status3 = mi_status3;
    }

    public int getMi_status4() {
        return mi_status4;
    }

    public void setMi_status4(int mi_status4) {
        this.mi_status4 = mi_status4;
    }

    public int getMi_status5() {
        return mi_status5;
    }

    public void setMi_status5(int mi_status5) {
        this.mi_status5 = mi_status5;
    }

    public int getMi_status6() {
        return mi_status6;
    }

    public void setMi_status6(int mi_status6) {
        this.mi_status6 = mi_status6;
    }

    public int getMi_status7() {
        return mi_status7;
    }

    public void setMi_status7(int mi_status7) {
        this.mi_status7 = mi_status7;
    }

    public int getMi_status8() {
        return mi_status8;
    }

    public void setMi_status8(int mi_status8) {
        this.mi_status8 = mi_status8;
    }

    public int getMi_error_num1() {
        return mi_error_num1;
    }

    public void setMi_error_num1(int mi_error_num1) {
        this.mi_error_num1 = mi_error_num1;
    }

    public int getMi_error_num2() {
        return mi_error_num2;
    }

    public void setMi_error_num2(int mi_error_num2) {
        this.mi_error_num2 = mi_error_num2;
    }

    public int getMi_error_num3() {
        return mi_error_num3;
    }

    public void setMi_error_num3(int mi_error_num3) {
        this.mi_error_num3 = mi_error_num3;
    }

    public int getMi_error_num_last() {
        return mi_error_num_last;
    }

    public void setMi_error_num_last(int mi_error_num_last) {
        this.mi_error_num_last = mi_error_num_last;
    }

    public int getMi_sign_score() {
        return mi_sign_score;
    }

    public void setMi_sign_score(int mi_sign_score) {
        this.mi_sign_score = mi_sign_score;
    }

    public int getMi_score1() {
        return mi_score1;
    }

    public void setMi_score1(int mi_score1) {
        this.mi_score1 = mi_score1;
    }

    public int getMi_score2() {
        return mi_score2;
    }

    public void setMi_score2(int mi_score2) {
        this.mi_score2 = mi_score2;
    }

    public int getMi_score3() {
        return mi_score3;
    }

    public void setMi_score3(int mi_score3) {
        this.mi_score3 = mi_score3;
    }

    public int getMi_score_LAST() {
        return mi_score_LAST;
    }

    public void setMi_score_LAST(int mi_score_LAST) {
        this.mi_score_LAST = mi_score_LAST;
    }

    public int getMi_score_total() {
        return mi_score_total;
    }

    public void setMi_score_total(int mi_score_total) {
        this.mi_score_total = mi_score_total;
    }

    public int getMi_stu_id() {
        return mi_stu_id;
    }

    public void setMi_stu_id(int mi_stu_id) {
        this.mi_stu_id = mi_stu_id;
    }

    public int getMi_student_course_id() {
        return mi_student_course_id;
    }

    public void setMi_student_course_id(int mi_student_course_id) {
        this.mi_student_course_id = mi_student_course_id;
    }

    public int getMi_co_resource_id() {
        return mi_co_resource_id;
    }

    public void setMi_co_resource_id(int mi_co_resource_id) {
        this.mi_co_resource_id = mi_co_resource_id;
    }

    public int getMi_say_id() {
        return mi_say_id;
    }

    public void setMi_say_id(int mi_say_id) {
        this.mi_say_id = mi_say_id;
    }

    public int getMi_instructor_id() {
        return mi_instructor_id;
    }

    public void setMi_instructor_id(int mi_instructor_id) {
        this.mi_instructor_id = mi_instructor_id;
    }

    public String getMi_time1() {
        return mi_time1;
    }

    public void setMi_time1(String mi_time1) {
        this.mi_time1 = mi_time1;
    }

    public String getMi_time2() {
        return mi_time2;
    }

    public void setMi_time2(String mi_time2) {
        this.mi_time2 = mi_time2;
    }

    public String getMi_time3() {
        return mi_time3;
    }

    public void setMi_time3(String mi_time3) {
        this.mi_time3 = mi_time3;
    }

    public int getMi_work_count() {
        return mi_work_count;
    }

    public void setMi_work_count(int mi_work_count) {
        this.mi_work_count = mi_work_count;
    }

    public String getMi_url_first() {
        return mi_url_first;
    }

    public void setMi_url_first(String mi_url_first) {
        this.mi_url_first = mi_url_first;
    }

    public String getMi_url_second() {
        return mi_url_second;
    }

    public void setMi_url_second(String mi_url_second) {
        this.mi_url_second = mi_url_second;
    }

    public String getMi_url_third() {
        return mi_url_third;
    }

    public void setMi_url_third(String mi_url_third) {
        this.mi_url_third = mi_url_third;
    }

    public int getMi_upload_flag() {
        return mi_upload_flag;
    }

    public void setMi_upload_flag(int mi_upload_flag) {
        this.mi_upload_flag = mi_upload_flag;
    }

    public int getMi_node_id1() {
        return mi_node_id1;
    }

    public void setMi_node_id1(int mi_node_id1) {
        this.mi_node_id1 = mi_node_id1;
    }

    public int getMi_node_id2() {
        return mi_node_id2;
    }

    public void setMi_node_id2(int mi_node_id2) {
        this.mi_node_id2 = mi_node_id2;
    }

    public int getMi_node_id3() {
        return mi_node_id3;
    }

    public void setMi_node_id3(int mi_node_id3) {
        this.mi_node_id3 = mi_node_id3;
    }
}
