/*
 * Groups one CourseSayEntity with three CourseSayStat slots A, B and C. Each setter returns this,
 * so all four can be set in one chain. Nothing ties the slots to each other or to say, and any
 * slot left unset is null, so readers must check each one before use.
 */
package com.xh.aosctch.bean.entity;

public class CourseRes {
    /**
     * 课程课包
     */
    private CourseSayEntity say;
    /**
     * 课包文件统计
     */
    private CourseSayStat sayStatA;
    /**
     * 课包文件统计
     */
    private CourseSayStat sayStatB;
    /**
     * 课包文件统计
     */
    private CourseSayStat sayStatC;

    public CourseSayEntity getSay() {
        return say;
    }

    public CourseRes setSay(CourseSayEntity say) {
        this.say = say;
        return this;
    }

    public CourseSayStat getSayStatA() {
        return sayStatA;
    }

    public CourseRes setSayStatA(CourseSayStat sayStatA) {
        this.sayStatA = sayStatA;
        return this;
    }

    public CourseSayStat getSayStatB() {
        return sayStatB;
    }

    public CourseRes setSayStatB(CourseSayStat sayStatB) {
        this.sayStatB = sayStatB;
        return this;
    }

    public CourseSayStat getSayStatC() {
        return sayStatC;
    }

    public CourseRes setSayStatC(CourseSayStat sayStatC) {
        this.sayStatC = sayStatC;
        return this;
    }
}
