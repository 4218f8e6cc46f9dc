/*
 * Carries a timetable request holding one public int student id.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//请求课表参数类
public class TimeTableReqBean extends BaseReqBean {

    public int iStudentId;//学生id

}
