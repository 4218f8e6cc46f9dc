/*
 * Request payload of public fields: instructor, school time string, iMyCourseId, iCourseId, iSayId
 * and student.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class MonitoringInfoReqBean extends BaseReqBean {
    public int iInstructorId;
    public String tSchoolTime;
    public int iMyCourseId;
    public int iCourseId;
    public int iSayId;
    public int iStudentId;
}
