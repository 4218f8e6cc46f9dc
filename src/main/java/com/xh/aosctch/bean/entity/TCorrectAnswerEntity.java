/*
 * Records one student's answer to one sub-question of a topic within a homework. The record
 * combines the student's result and annotation strings, the teacher's marking, local paths to JSON
 * files for each side, and several integer flags for local, upload and stroke-download state.
 * Every field is filled either by the 24-argument constructor or through its setter. No method
 * computes or validates anything, so the meaning of each status integer is fixed only by the
 * callers that set and read it. It is Serializable under a fixed version id.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 *  学员答案、批注、解析表
 */
public class TCorrectAnswerEntity implements Serializable {

    private static final long serialVersionUID = 1395269541936360541L;

    /**
     * Boxed, so it can be null, unlike ca_unique_id below, which is a primitive long and reads 0
     * when unset.
     */
    private Long id;
    private long   ca_unique_id;//唯一ID
    private int ca_topic_id;//题目ID
    /**
     * Has no ca_ prefix, so its accessors are getSay_id/setSay_id; it is the constructor's fourth
     * argument.
     */
    private int say_id;//作业ID
    private int ca_son_topic_id;//小题ID
    private int ca_assist_id;//辅导ID
    private int ca_student_id;//学员ID
    /**
     * A plain int: only the four listed values carry meaning, but any int is accepted.
     */
    private int ca_is_right;//是否正确 0 未做  1错误 2部分正确 3全部正确
    private String ca_result;//学员结果
    private String ca_postil;//点评批注
    /**
     * Uses camelCase, unlike the underscored fields around it, and its accessors follow that
     * spelling (getStudentAnswerStr), as teacherStrokeStr does.
     */
    private String studentAnswerStr;//答案红笔

    /**
     * Stored exactly as given; nothing here checks that the file exists or that the path is
     * non-null.
     */
    private String ca_local_stu_path;//本地学员答案json路径
    private String ca_tea_correct;//老师批改
    private int ca_correct_status;//老师批改状态
    private int ca_listen_explain_number;//讲解播放次数
    /**
     * Times are kept as Strings in whatever format the setter received. Two of them compare
     * correctly as strings only if that format sorts lexically, as a zero-padded year-first layout
     * does.
     */
    private String ca_last_time;//最后修改时间

    private int ca_local_state;//本地状态
    private String ca_local_tea_path;//本地老师答案json路径
    private String teacherStrokeStr;//老师答案笔记

    /**
     * This flag and the two download flags below are ints that default to 0 after the no-argument
     * constructor, and no value range is enforced.
     */
    private int ca_local_upload_status;//上传服务器状态
    private int stu_stroke_down_status;//笔记下载状态
    private int tea_stroke_down_status;//老师笔记下载状态

    private String ca_correct_time;//批改时间
    /**
     * Not range-checked, so 0 or a negative page is stored as given.
     */
    private int    current_page;//题目当前页数


    /**
     * Assigns all 24 arguments in field declaration order without checks. Many neighbouring
     * parameters are ints (ca_topic_id, say_id, ca_son_topic_id, ca_assist_id, ca_student_id,
     * ...), so a swapped pair compiles and misfiles the values silently.
     */
    public TCorrectAnswerEntity(Long id, long ca_unique_id, int ca_topic_id, int say_id, int ca_son_topic_id, int ca_assist_id, int ca_student_id, int ca_is_right, String ca_result, String ca_postil, String studentAnswerStr, String ca_local_stu_path, String ca_tea_correct, int ca_correct_status, int ca_listen_explain_number, String ca_last_time, int ca_local_state, String ca_local_tea_path, String teacherStrokeStr, int ca_local_upload_status, int stu_stroke_down_status, int tea_stroke_down_status, String ca_correct_time, int current_page) {
        this.id = id;
        this.ca_unique_id = ca_unique_id;
        this.ca_topic_id = ca_topic_id;
        this.say_id = say_id;
        this.ca_son_topic_id = ca_son_topic_id;
        this.ca_assist_id = ca_assist_id;
        this.ca_student_id = ca_student_id;
        this.ca_is_right = ca_is_right;
        this.ca_result = ca_result;
        this.ca_postil = ca_postil;
        this.studentAnswerStr = studentAnswerStr;
        this.ca_local_stu_path = ca_local_stu_path;
        this.ca_tea_correct = ca_tea_correct;
        this.ca_correct_status = ca_correct_status;
        this.ca_listen_explain_number = ca_listen_explain_number;
        this.ca_last_time = ca_last_time;
        this.ca_local_state = ca_local_state;
        this.ca_local_tea_path = ca_local_tea_path;
        this.teacherStrokeStr = teacherStrokeStr;
        this.ca_local_upload_status = ca_local_upload_status;
        this.stu_stroke_down_status = stu_stroke_down_status;
        this.tea_stroke_down_status = tea_stroke_down_status;
        this.ca_correct_time = ca_correct_time;
        this.current_page = current_page;
    }

    /**
     * Leaves id and all Strings null and all ints and ca_unique_id 0, for filling through setters.
     */
    public TCorrectAnswerEntity() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public long getCa_unique_id() {
        return this.ca_unique_id;
    }
    public void setCa_unique_id(long ca_unique_id) {
        this.ca_unique_id = ca_unique_id;
    }

    public int getCa_topic_id() {
        return this.ca_topic_id;
    }
    public void setCa_topic_id(int ca_topic_id) {
        this.ca_topic_id = ca_topic_id;
    }

    public int getSay_id() {
        return this.say_id;
    }
    public void setSay_id(int say_id) {
        this.say_id = say_id;
    }

    public int getCa_son_topic_id() {
        return this.ca_son_topic_id;
    }
    public void setCa_son_topic_id(int ca_son_topic_id) {
        this.ca_son_topic_id = ca_son_topic_id;
    }

    public int getCa_assist_id() {
        return this.ca_assist_id;
    }
    public void setCa_assist_id(int ca_assist_id) {
        this.ca_assist_id = ca_assist_id;
    }

    public int getCa_student_id() {
        return this.ca_student_id;
    }
    public void setCa_student_id(int ca_student_id) {
        this.ca_student_id = ca_student_id;
    }

    public int getCa_is_right() {
        return this.ca_is_right;
    }
    public void setCa_is_right(int ca_is_right) {
        this.ca_is_right = ca_is_right;
    }

    public String getCa_result() {
        return this.ca_result;
    }
    public void setCa_result(String ca_result) {
        this.ca_result = ca_result;
    }

    public String getCa_postil() {
        return this.ca_postil;
    }
    public void setCa_postil(String ca_postil) {
        this.ca_postil = ca_postil;
    }

    public String getStudentAnswerStr() {
        return this.studentAnswerStr;
    }
    public void setStudentAnswerStr(String studentAnswerStr) {
        this.studentAnswerStr = studentAnswerStr;
    }

    public String getCa_local_stu_path() {
        return this.ca_local_stu_path;
    }
    public void setCa_local_stu_path(String ca_local_stu_path) {
        this.ca_local_stu_path = ca_local_stu_path;
    }

    public String getCa_tea_correct() {
        return this.ca_tea_correct;
    }
    public void setCa_tea_correct(String ca_tea_correct) {
        this.ca_tea_correct = ca_tea_correct;
    }

    public int getCa_correct_status() {
        return this.ca_correct_status;
    }
    public void setCa_correct_status(int ca_correct_status) {
        this.ca_correct_status = ca_correct_status;
    }

    public int getCa_listen_explain_number() {
        return this.ca_listen_explain_number;
    }
    public void setCa_listen_explain_number(int ca_listen_explain_number) {
        this.ca_listen_explain_number = ca_listen_explain_number;
    }

    public String getCa_last_time() {
        return this.ca_last_time;
    }
    public void setCa_last_time(String ca_last_time) {
        this.ca_last_time = ca_last_time;
    }

    public int getCa_local_state() {
        return this.ca_local_state;
    }
    public void setCa_local_state(int ca_local_state) {
        this.ca_local_state = ca_local_state;
    }

    public String getCa_local_tea_path() {
        return this.ca_local_tea_path;
    }
    public void setCa_local_tea_path(String ca_local_tea_path) {
        this.ca_local_tea_path = ca_local_tea_path;
    }

    public String getTeacherStrokeStr() {
        return this.teacherStrokeStr;
    }
    public void setTeacherStrokeStr(String teacherStrokeStr) {
        this.teacherStrokeStr = teacherStrokeStr;
    }

    public int getCa_local_upload_status() {
        return this.ca_local_upload_status;
    }
    public void setCa_local_upload_status(int ca_local_upload_status) {
        this.ca_local_upload_status = ca_local_upload_status;
    }

    public int getStu_stroke_down_status() {
        return this.stu_stroke_down_status;
    }
    public void setStu_stroke_down_status(int stu_stroke_down_status) {
        this.stu_stroke_down_status = stu_stroke_down_status;
    }

    public int getTea_stroke_down_status() {
        return this.tea_stroke_down_status;
    }
    public void setTea_stroke_down_status(int tea_stroke_down_status) {
        this.tea_stroke_down_status = tea_stroke_down_status;
    }

    public String getCa_correct_time() {
        return this.ca_correct_time;
    }
    public void setCa_correct_time(String ca_correct_time) {
        this.ca_correct_time = ca_correct_time;
    }

    public int getCurrent_page() {
        return this.current_page;
    }
    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }
}
