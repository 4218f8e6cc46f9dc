/*
 * Bundles five int values, namely myCourseId, coId, usId, sayId and level, with an optional
 * enableDifficult string. The five-argument constructor leaves enableDifficult unset and the
 * six-argument one fills it, and the int setters return this so several can be chained after
 * construction.
 */
package com.xh.aosctch.bean.entity;

public class CourseBean {

    private int myCourseId;

    private int coId;

    private int usId;

    private int sayId;

    private int level;

    private String enableDifficult;

    /**
     * Leaves enableDifficult null, so code reading getEnableDifficult on such an instance must
     * handle null.
     */
    public CourseBean(int myCourseId, int coId, int usId, int sayId, int level) {
        this.myCourseId = myCourseId;
        this.coId = coId;
        this.usId = usId;
        this.sayId = sayId;
        this.level = level;
    }

    public CourseBean(int myCourseId, int coId, int usId, int sayId, int level, String enableDifficult) {
        this.myCourseId = myCourseId;
        this.coId = coId;
        this.usId = usId;
        this.sayId = sayId;
        this.level = level;
        this.enableDifficult = enableDifficult;
    }

    public String getEnableDifficult() {
        return enableDifficult;
    }

    /**
     * Returns void unlike the other setters, so in a chain like
     * bean.setLevel(2).setEnableDifficult(x) it can only be the last call.
     */
    public void setEnableDifficult(String enableDifficult) {
        this.enableDifficult = enableDifficult;
    }

    public int getLevel() {
        return level;
    }

    public CourseBean setLevel(int level) {
        this.level = level;
        return this;
    }

    public int getMyCourseId() {
        return myCourseId;
    }

    public CourseBean setMyCourseId(int myCourseId) {
        this.myCourseId = myCourseId;
        return this;
    }

    public int getCoId() {
        return coId;
    }

    public CourseBean setCoId(int coId) {
        this.coId = coId;
        return this;
    }

    public int getUsId() {
        return usId;
    }

    public CourseBean setUsId(int usId) {
        this.usId = usId;
        return this;
    }

    public int getSayId() {
        return sayId;
    }

    public CourseBean setSayId(int sayId) {
        this.sayId = sayId;
        return this;
    }
}
