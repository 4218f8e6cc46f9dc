/*
 * Public fields naming a course, instructor, iSayId and class time for a class detail query.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//请求学生课程详情请求类
public class StudentHaveClassDetailReqBean extends BaseReqBean {
    public int iCourseId;
    public int iInstructorId;
    public int iSayId;
    public String tSchoolTime;

}
