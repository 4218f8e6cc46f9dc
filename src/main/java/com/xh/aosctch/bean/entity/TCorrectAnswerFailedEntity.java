/*
 * Holds a student answer record with the same fields as TCorrectAnswerEntity except eight: say_id,
 * studentAnswerStr, ca_local_stu_path, teacherStrokeStr, both stroke download statuses,
 * ca_correct_time and current_page. It is a pure value holder, filled by its 16-argument
 * constructor or by setters, with no computation or checks. It shares no type or conversion method
 * with TCorrectAnswerEntity, so moving data between the two means copying field by field, and the
 * eight fields it lacks are lost. It is Serializable under its own fixed version id.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;

/**
 *  学员答案、批注、解析表
 */
public class TCorrectAnswerFailedEntity implements Serializable {

    /**
     * Differs from TCorrectAnswerEntity's id, so serialized forms of the two classes are not
     * interchangeable.
     */
    private static final long serialVersionUID = -8453347796719388301L;

    /**
     * Null until assigned; ca_unique_id is a primitive long and reads 0 when unset.
     */
    private Long id;
    private long   ca_unique_id;//唯一ID
    private int ca_topic_id;//题目ID
    private int ca_son_topic_id;//小题ID
    private int ca_assist_id;//辅导ID
    private int ca_student_id;//学员ID
    /**
     * Any int is accepted; only the four listed values carry meaning.
     */
    private int ca_is_right;//是否正确 0 未做  1错误 2部分正确 3全部正确
    private String ca_result;//学员结果
    private String ca_postil;//点评批注

    private String ca_tea_correct;//老师批改
    private int ca_correct_status;//老师批改状态
    private int ca_listen_explain_number;//讲解播放次数
    /**
     * A String time whose format is whatever the caller supplied; nothing parses or checks it.
     */
    private String ca_last_time;//最后修改时间

    private int ca_local_state;//本地状态
    private String ca_local_tea_path;//本地老师答案json路径

    /**
     * Defaults to 0 after the no-argument constructor, and no range is enforced.
     */
    private int ca_local_upload_status;//上传服务器状态


    /**
     * Copies the 16 arguments in field declaration order with no validation. Adjacent int
     * parameters can be swapped without a compile error.
     */
    public TCorrectAnswerFailedEntity(Long id, long ca_unique_id, int ca_topic_id, int ca_son_topic_id, int ca_assist_id, int ca_student_id, int ca_is_right, String ca_result, String ca_postil, String ca_tea_correct, int ca_correct_status, int ca_listen_explain_number, String ca_last_time, int ca_local_state, String ca_local_tea_path, int ca_local_upload_status) {
        this.id = id;
        this.ca_unique_id = ca_unique_id;
        this.ca_topic_id = ca_topic_id;
        this.ca_son_topic_id = ca_son_topic_id;
        this.ca_assist_id = ca_assist_id;
        this.ca_student_id = ca_student_id;
        this.ca_is_right = ca_is_right;
        this.ca_result = ca_result;
        this.ca_postil = ca_postil;
        this.ca_tea_correct = ca_tea_correct;
        this.ca_correct_status = ca_correct_status;
        this.ca_listen_explain_number = ca_listen_explain_number;
        this.ca_last_time = ca_last_time;
        this.ca_local_state = ca_local_state;
        this.ca_local_tea_path = ca_local_tea_path;
        this.ca_local_upload_status = ca_local_upload_status;
    }

    /**
     * Leaves id and the Strings null and all numbers 0, to be filled through setters.
     */
    public TCorrectAnswerFailedEntity() {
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

    public int getCa_local_upload_status() {
        return this.ca_local_upload_status;
    }
    public void setCa_local_upload_status(int ca_local_upload_status) {
        this.ca_local_upload_status = ca_local_upload_status;
    }
}
