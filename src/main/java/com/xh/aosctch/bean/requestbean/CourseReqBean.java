/*
 * Request filter built only through setters; there are no getters. Fields that are never set keep
 * Java defaults: the Strings stay null, and iInstructorId, studyStatus and page stay 0.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

/**
 * 课程列表（/course/list）的查询条件：学员、老师、学科、年级、学期、外部课程号、关键字、学习状态和页码。
 */
public class CourseReqBean extends BaseReqBean {

    /**
     * The student id is a String, while the instructor id is an int.
     */
    private String iStudentId;
    private int iInstructorId;
    private String disciplineId;
    private String gradeId;
    private String semesterId;
    private String sOutCourseId;
    private String keyword;
    /**
     * Stays 0 unless setStudyStatus is called.
     */
    private int studyStatus;
    /**
     * Stays 0 unless setPage is called.
     */
    private int page;

    public void setiStudentId(String iStudentId) {
        this.iStudentId = iStudentId;
    }

    public void setiInstructorId(int iInstructorId) {
        this.iInstructorId = iInstructorId;
    }

    public void setDisciplineId(String disciplineId) {
        this.disciplineId = disciplineId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setsOutCourseId(String sOutCourseId) {
        this.sOutCourseId = sOutCourseId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
