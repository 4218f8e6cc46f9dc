/*
 * Request payload of public fields naming an instructor, course and school time.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class AbsentStudentReqBean extends BaseReqBean{
    public int iInstructorId;
    public String tSchoolTime;
    public int iCourseId;
}
