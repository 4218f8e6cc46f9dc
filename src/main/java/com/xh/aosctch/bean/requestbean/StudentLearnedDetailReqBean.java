/*
 * Carries a query for one finished course of a student, identified by an int student id and an int
 * student course id through getters and setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//请求学生已上课程详情参数类
public class StudentLearnedDetailReqBean extends BaseReqBean {

    private int iStudentId; //学生id
    private int iMyCourseId; //学生课程id

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiMyCourseId() {
        return iMyCourseId;
    }

    public void setiMyCourseId(int iMyCourseId) {
        this.iMyCourseId = iMyCourseId;
    }
}
