/*
 * Carries a class-scheduling request: the student id, an optional order number and a list of
 * allotment entries.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.aosctch.bean.ScheduleClassDataBean;
import com.xh.common.http.BaseReqBean;

import java.util.List;

//请求排课老师详情参数类
public class ScheduleClassReqBean extends BaseReqBean {
    public String iStudentId;  //学生Id
    public String iOrderNo;     //订单编号,分单排课要传他，整单排课不传
    public List<ScheduleClassDataBean> allotData;
}
