package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//请求课表统计参数类
public class SyllabusStaReqBean extends BaseReqBean {
    /**
     * 老师id
     */
    public int iInstructorId;
    /**
     * 查询月
     */
    public String month;

    /**
     * 开始时间
     */
    public String sdate;

    /**
     * 结束时间
     */
    public String edate;

}
