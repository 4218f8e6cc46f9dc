/*
 * Wraps a CourseSayEntity with two flags, isSelect and isChange, both starting false. setCourseSay
 * and setSelect return this for chaining, while setChange returns void and so must come last in a
 * chain.
 */
package com.xh.aosctch.bean.entity;

public class CourseSayBean {

    private CourseSayEntity courseSay;

    public CourseSayEntity getCourseSay() {
        return courseSay;
    }

    public CourseSayBean setCourseSay(CourseSayEntity courseSay) {
        this.courseSay = courseSay;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public CourseSayBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    private boolean isSelect = false;

    private boolean isChange = false;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
