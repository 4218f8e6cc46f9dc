/*
 * Carries a course id with either iSayId or iClear, depending on the constructor; the other field
 * stays 0. The overloads differ only in the second parameter, so new CourseApplyBean(5, 3) picks
 * the int iClear form, while new CourseApplyBean(5, 3L) sets iSayId.
 */
package com.xh.aosctch.bean.entity;

public class CourseApplyBean {
    public CourseApplyBean(int iCourseId, long iSayId) {
        this.iCourseId = iCourseId;
        this.iSayId = iSayId;
    }

    public CourseApplyBean(int iCourseId,int iClear) {
        this.iCourseId = iCourseId;
        this.iClear=iClear;
    }

    /**
     * 课程ID
     */
    private int iCourseId;

    /**
     * 课包ID
     */
    private long iSayId;

    /**
     * 清除标记
     */
    private int iClear;

    public int getiCourseId() {
        return iCourseId;
    }

    public void setiCourseId(int iCourseId) {
        this.iCourseId = iCourseId;
    }

    public long getiSayId() {
        return iSayId;
    }

    public void setiSayId(long iSayId) {
        this.iSayId = iSayId;
    }

    public int getiClear() {
        return iClear;
    }

    public void setiClear(int iClear) {
        this.iClear = iClear;
    }
}
