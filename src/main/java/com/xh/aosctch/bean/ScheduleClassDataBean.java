package com.xh.aosctch.bean;

/**
 * 课程表当天数据的实体类
 */

public class ScheduleClassDataBean {
    /**
     *开始上课时间
     */
    public String tSchoolTime;
    /**
     * 学生自习 ID
     */
    public int iSayId;
    /**
     * 课程ID
     */
    public int iCourseId;
}
