/*
 * Carries a system message query: an int student id and the last message time as a string, both
 * reached through getters and setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//系统消息请求类
public class SystemMessageReqBean extends BaseReqBean {

    private int iStudentId;    //学生id
    private String tLastTime;    //最后一条消息的发送时间

    public int getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(int iStudentId) {
        this.iStudentId = iStudentId;
    }

    public String gettLastTime() {
        return tLastTime;
    }

    public void settLastTime(String tLastTime) {
        this.tLastTime = tLastTime;
    }

}
