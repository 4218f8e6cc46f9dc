/*
 * Request payload of public fields set directly by callers: instructor, course, iSayId, correction
 * filter, three last-time strings and paging.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class GetSayWorkReqBean extends BaseReqBean {

    /**
     * page : 1(页数)
     * iInstructorId : 10001
     * iCourseId : 10001
     * iSayId : 10001
     * iCorrectStatus : 1
     * tStemLastTime : 2016-01-20 16:53:31
     * tAnswerLastTime : 2016-01-20 16:53:31
     */

    public int iInstructorId;
    public int iCourseId;
    public int iSayId;
    public String tCorrectLastTime;
    public int iCorrectStatus;
    public String tStemLastTime;
    public String tAnswerLastTime;
    /**
     * pagesize and page default to 0 when not assigned.
     */
    public int pagesize;
    public int page;
}
