package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//请求课表详情参数类
public class SyllabusDetailReqBean extends BaseReqBean {
    /**
     * 老师id
     */
    public int iInstructorId;
    /**
     * 查询月
     */
    public String tSchoolTime;
    /**
     * 是否请求的是已调整的课表 1：是 0：不是
     */
    public int iIsAdjust;

}
