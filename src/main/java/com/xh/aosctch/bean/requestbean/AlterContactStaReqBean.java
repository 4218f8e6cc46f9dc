/*
 * Request payload of public fields: course, iSayId, iTtouchStatus, school time and student.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class AlterContactStaReqBean extends BaseReqBean{

    public int iCourseId;
    public int iSayId;
    public int iTtouchStatus;
    public String tSchoolTime;
    public int iStudentId;
}
