/*
 * Carries a class summary: course, instructor and iSayId values, explain duration, class time and
 * recording file URL.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class SendSummarizeReqBean extends BaseReqBean {

    public int iCourseId;
    public int iInstructorId;
    public int iSayId;
    public int sExplainDuration; //讲解总时长
    public String tSchoolTime; //上课总时间
    public String upFileUrl; //录音文件

}
