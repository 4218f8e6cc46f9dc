/*
 * Bundles a StudentDetailInfo, a StatisticalDetailData and a TStudentEntity into one holder. No
 * constructor sets them, so each one is null until its setter runs, and the class carries no Gson
 * annotations and no serialization marker.
 */
package com.xh.aosctch.bean.entity;

public class StudentStateInfoAdapterBean {

    private StudentDetailInfo mStudentDetailInfo;

    private StatisticalDetailData mStatisticalDetailData;

    /**
     * Unlike the other two fields it has no m prefix; its accessors are getStudent and setStudent.
     */
    private TStudentEntity student;


    public StudentDetailInfo getStudentDetailInfo() {
        return mStudentDetailInfo;
    }

    public void setStudentDetailInfo(StudentDetailInfo studentDetailInfo) {
        mStudentDetailInfo = studentDetailInfo;
    }

    public StatisticalDetailData getStatisticalDetailData() {
        return mStatisticalDetailData;
    }

    public void setStatisticalDetailData(StatisticalDetailData statisticalDetailData) {
        mStatisticalDetailData = statisticalDetailData;
    }

    public TStudentEntity getStudent() {
        return student;
    }

    public void setStudent(TStudentEntity student) {
        this.student = student;
    }
}
