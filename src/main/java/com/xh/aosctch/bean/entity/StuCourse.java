/*
 * Describes one course held by a student as a plain Serializable record. It holds ids that link it
 * to a course row, the student, a coach and an instructor, along with session counts, validity
 * dates, and adjustment and replay counters. Each getter returns one field and each setter
 * overwrites one field, with no checks or derived values. Instances come either from the
 * all-fields constructor or from the empty one followed by setters. Nothing in the class relates
 * one counter to another, so whoever writes them must keep totals, done counts and remaining
 * counts consistent.
 */
package com.xh.aosctch.bean.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生课程
 */
public class StuCourse implements Serializable{

    /**
     * Fixed so that objects serialized before a field change can still be read back; changing this
     * value makes Java serialization reject older streams with InvalidClassException.
     */
    private static final long serialVersionUID = -1021869651241181282L;

    /**
     * Boxed Long, unlike the other numeric fields, so it can be null before an id is assigned; the
     * int fields cannot express absence and default to 0.
     */
    private Long id;
    /**
     * 课程表ID
     */
    private int mc_my_co_id;
    /**
     * 学生ID
     */
    private int mc_stu_id;
    /**
     * 课程封面
     */
    private String mc_co_img;
    /**
     * 课程名称
     */
    private String mc_title;
    /**
     * 课程类型
     */
    private int mc_co_type;
    /**
     * 创建时间
     */
    private Date mc_create_time;
    /**
     * 学科ID
     */
    private int iDisciplineId;
    /**
     * 付款状态
     */
    private int mc_pay_state;
    /**
     * 订单号
     */
    private String mc_order_no;
    /**
     * 教练ID
     */
    private int mc_coach_id;
    /**
     * 状态
     */
    private int mc_state;
    /**
     * 讲次总数量
     */
    private int mc_say_total_num;
    /**
     * 已完成数量
     */
    private int mc_say_done_num;
    /**
     * 计划数量
     */
    private int mc_say_plan_num;
    /**
     * 可调课次数
     */
    private int mc_say_adjust_num;
    /**
     * 最近上课时间
     */
    private Date mc_co_recent_time;
    /**
     * 课程有效期（开始时间）
     */
    private Date mc_co_start_time;
    /**
     * 课程有效期（结束时间）
     */
    private Date mc_co_end_time;
    /**
     * 剩余的调课次数
     */
    private int mc_co_remain_adjust_num;
    /**
     * 讲师ID
     */
    private int mc_co_instructor_id;
    /**
     * 最近的课程Id
     */
    private int mc_co_recently_course_id;
    /**
     * 最近的讲次难度
     */
    private int mc_co_recently_speak_difficulty;
    /**
     * 最近的讲次id
     */
    private int mc_co_recently_speak_id;
    /**
     * 已经调课次数
     */
    private int mc_co_already_adjust_num;
    /**
     * 剩余重播次数
     */
    private int mc_co_remain_replay_num;
    /**
     * 已重播次数
     */
    private int mc_co_already_replay_num;
    /**
     * 签到的id
     */
    private String mc_co_signed_ids;
    /**
     * 难度id
     */
    private String mc_co_diff_ids;
    /**
     * 分配状态
     */
    private int mc_co_allot_state;
    /**
     * 是否可以删除
     */
    private int mc_co_allow_delete;

    /**
     * Assigns all 31 fields positionally in declaration order. Many neighbouring parameters are
     * ints, so swapped arguments still compile and land in the wrong fields: passing done 3 where
     * total goes and total 10 where done goes stores mc_say_total_num 3 and mc_say_done_num 10.
     */
    public StuCourse(Long id, int mc_my_co_id, int mc_stu_id, String mc_co_img, String mc_title, int mc_co_type, Date mc_create_time, int iDisciplineId, int mc_pay_state, String mc_order_no, int mc_coach_id, int mc_state, int mc_say_total_num, int mc_say_done_num, int mc_say_plan_num, int mc_say_adjust_num, Date mc_co_recent_time, Date mc_co_start_time, Date mc_co_end_time, int mc_co_remain_adjust_num, int mc_co_instructor_id, int mc_co_recently_course_id, int mc_co_recently_speak_difficulty, int mc_co_recently_speak_id, int mc_co_already_adjust_num, int mc_co_remain_replay_num, int mc_co_already_replay_num, String mc_co_signed_ids, String mc_co_diff_ids, int mc_co_allot_state, int mc_co_allow_delete) {
        this.id = id;
        this.mc_my_co_id = mc_my_co_id;
        this.mc_stu_id = mc_stu_id;
        this.mc_co_img = mc_co_img;
        this.mc_title = mc_title;
        this.mc_co_type = mc_co_type;
        // Dates are stored by reference, not copied, so the caller's Date and this entity share
        // state afterwards.
        this.mc_create_time = mc_create_time;
        this.iDisciplineId = iDisciplineId;
        this.mc_pay_state = mc_pay_state;
        this.mc_order_no = mc_order_no;
        this.mc_coach_id = mc_coach_id;
        this.mc_state = mc_state;
        this.mc_say_total_num = mc_say_total_num;
        this.mc_say_done_num = mc_say_done_num;
        this.mc_say_plan_num = mc_say_plan_num;
        this.mc_say_adjust_num = mc_say_adjust_num;
        this.mc_co_recent_time = mc_co_recent_time;
        this.mc_co_start_time = mc_co_start_time;
        this.mc_co_end_time = mc_co_end_time;
        this.mc_co_remain_adjust_num = mc_co_remain_adjust_num;
        this.mc_co_instructor_id = mc_co_instructor_id;
        this.mc_co_recently_course_id = mc_co_recently_course_id;
        this.mc_co_recently_speak_difficulty = mc_co_recently_speak_difficulty;
        this.mc_co_recently_speak_id = mc_co_recently_speak_id;
        this.mc_co_already_adjust_num = mc_co_already_adjust_num;
        this.mc_co_remain_replay_num = mc_co_remain_replay_num;
        this.mc_co_already_replay_num = mc_co_already_replay_num;
        this.mc_co_signed_ids = mc_co_signed_ids;
        this.mc_co_diff_ids = mc_co_diff_ids;
        this.mc_co_allot_state = mc_co_allot_state;
        this.mc_co_allow_delete = mc_co_allow_delete;
    }

    /**
     * Leaves id and every String and Date null and every int 0, for code that builds the object
     * empty and fills it through setters.
     */
    public StuCourse() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMc_my_co_id() {
        return this.mc_my_co_id;
    }

    public void setMc_my_co_id(int mc_my_co_id) {
        this.mc_my_co_id = mc_my_co_id;
    }

    public int getMc_stu_id() {
        return this.mc_stu_id;
    }

    public void setMc_stu_id(int mc_stu_id) {
        this.mc_stu_id = mc_stu_id;
    }

    public String getMc_co_img() {
        return this.mc_co_img;
    }

    public void setMc_co_img(String mc_co_img) {
        this.mc_co_img = mc_co_img;
    }

    public String getMc_title() {
        return this.mc_title;
    }

    public void setMc_title(String mc_title) {
        this.mc_title = mc_title;
    }

    public int getMc_co_type() {
        return this.mc_co_type;
    }

    public void setMc_co_type(int mc_co_type) {
        this.mc_co_type = mc_co_type;
    }

    /**
     * Returns the stored Date itself, so mutating the result, for example with setTime, changes
     * this entity's creation time too.
     */
    public Date getMc_create_time() {
        return this.mc_create_time;
    }

    public void setMc_create_time(Date mc_create_time) {
        this.mc_create_time = mc_create_time;
    }

    /**
     * Named getIDisciplineId, with the leading i capitalised, so bean-style lookups keyed on the
     * field name iDisciplineId will not match this accessor.
     */
    public int getIDisciplineId() {
        return this.iDisciplineId;
    }

    public void setIDisciplineId(int iDisciplineId) {
        this.iDisciplineId = iDisciplineId;
    }

    /**
     * The pay state and mc_state are plain ints, and this class attaches no meaning to any
     * particular value.
     */
    public int getMc_pay_state() {
        return this.mc_pay_state;
    }

    public void setMc_pay_state(int mc_pay_state) {
        this.mc_pay_state = mc_pay_state;
    }

    public String getMc_order_no() {
        return this.mc_order_no;
    }

    public void setMc_order_no(String mc_order_no) {
        this.mc_order_no = mc_order_no;
    }

    public int getMc_coach_id() {
        return this.mc_coach_id;
    }

    public void setMc_coach_id(int mc_coach_id) {
        this.mc_coach_id = mc_coach_id;
    }

    public int getMc_state() {
        return this.mc_state;
    }

    public void setMc_state(int mc_state) {
        this.mc_state = mc_state;
    }

    /**
     * No bound is enforced: the total, done, plan and adjust counts are each set on their own, so
     * done may exceed total if a caller stores it that way.
     */
    public int getMc_say_total_num() {
        return this.mc_say_total_num;
    }

    public void setMc_say_total_num(int mc_say_total_num) {
        this.mc_say_total_num = mc_say_total_num;
    }

    public int getMc_say_done_num() {
        return this.mc_say_done_num;
    }

    public void setMc_say_done_num(int mc_say_done_num) {
        this.mc_say_done_num = mc_say_done_num;
    }

    public int getMc_say_plan_num() {
        return this.mc_say_plan_num;
    }

    public void setMc_say_plan_num(int mc_say_plan_num) {
        this.mc_say_plan_num = mc_say_plan_num;
    }

    public int getMc_say_adjust_num() {
        return this.mc_say_adjust_num;
    }

    public void setMc_say_adjust_num(int mc_say_adjust_num) {
        this.mc_say_adjust_num = mc_say_adjust_num;
    }

    public Date getMc_co_recent_time() {
        return this.mc_co_recent_time;
    }

    public void setMc_co_recent_time(Date mc_co_recent_time) {
        this.mc_co_recent_time = mc_co_recent_time;
    }

    /**
     * The start and end of the validity window have separate setters and no ordering check, so an
     * end before the start is stored as given.
     */
    public Date getMc_co_start_time() {
        return this.mc_co_start_time;
    }

    public void setMc_co_start_time(Date mc_co_start_time) {
        this.mc_co_start_time = mc_co_start_time;
    }

    public Date getMc_co_end_time() {
        return this.mc_co_end_time;
    }

    public void setMc_co_end_time(Date mc_co_end_time) {
        this.mc_co_end_time = mc_co_end_time;
    }

    /**
     * This remaining count is its own field and is not derived from mc_co_already_adjust_num or
     * mc_say_adjust_num, so updating one leaves the others unchanged.
     */
    public int getMc_co_remain_adjust_num() {
        return this.mc_co_remain_adjust_num;
    }

    public void setMc_co_remain_adjust_num(int mc_co_remain_adjust_num) {
        this.mc_co_remain_adjust_num = mc_co_remain_adjust_num;
    }

    public int getMc_co_instructor_id() {
        return this.mc_co_instructor_id;
    }

    public void setMc_co_instructor_id(int mc_co_instructor_id) {
        this.mc_co_instructor_id = mc_co_instructor_id;
    }

    public int getMc_co_recently_course_id() {
        return this.mc_co_recently_course_id;
    }

    public void setMc_co_recently_course_id(int mc_co_recently_course_id) {
        this.mc_co_recently_course_id = mc_co_recently_course_id;
    }

    public int getMc_co_recently_speak_difficulty() {
        return this.mc_co_recently_speak_difficulty;
    }

    public void setMc_co_recently_speak_difficulty(int mc_co_recently_speak_difficulty) {
        this.mc_co_recently_speak_difficulty = mc_co_recently_speak_difficulty;
    }

    public int getMc_co_recently_speak_id() {
        return this.mc_co_recently_speak_id;
    }

    public void setMc_co_recently_speak_id(int mc_co_recently_speak_id) {
        this.mc_co_recently_speak_id = mc_co_recently_speak_id;
    }

    public int getMc_co_already_adjust_num() {
        return this.mc_co_already_adjust_num;
    }

    public void setMc_co_already_adjust_num(int mc_co_already_adjust_num) {
        this.mc_co_already_adjust_num = mc_co_already_adjust_num;
    }

    /**
     * The remaining and already-used replay counts are also stored separately, so a caller
     * changing one must change the other itself to keep them consistent.
     */
    public int getMc_co_remain_replay_num() {
        return this.mc_co_remain_replay_num;
    }

    public void setMc_co_remain_replay_num(int mc_co_remain_replay_num) {
        this.mc_co_remain_replay_num = mc_co_remain_replay_num;
    }

    public int getMc_co_already_replay_num() {
        return this.mc_co_already_replay_num;
    }

    public void setMc_co_already_replay_num(int mc_co_already_replay_num) {
        this.mc_co_already_replay_num = mc_co_already_replay_num;
    }

    /**
     * Returned as the raw stored String, or null if none was set; this class does no splitting or
     * parsing of the ids it holds.
     */
    public String getMc_co_signed_ids() {
        return this.mc_co_signed_ids;
    }

    public void setMc_co_signed_ids(String mc_co_signed_ids) {
        this.mc_co_signed_ids = mc_co_signed_ids;
    }

    /**
     * Like the signed ids, this is one String that is parsed nowhere in this class.
     */
    public String getMc_co_diff_ids() {
        return this.mc_co_diff_ids;
    }

    public void setMc_co_diff_ids(String mc_co_diff_ids) {
        this.mc_co_diff_ids = mc_co_diff_ids;
    }

    public int getMc_co_allot_state() {
        return this.mc_co_allot_state;
    }

    public void setMc_co_allot_state(int mc_co_allot_state) {
        this.mc_co_allot_state = mc_co_allot_state;
    }

    /**
     * An int rather than a boolean; whatever the caller passes is stored, and no value is treated
     * specially here.
     */
    public int getMc_co_allow_delete() {
        return this.mc_co_allow_delete;
    }

    public void setMc_co_allow_delete(int mc_co_allow_delete) {
        this.mc_co_allow_delete = mc_co_allow_delete;
    }

}
