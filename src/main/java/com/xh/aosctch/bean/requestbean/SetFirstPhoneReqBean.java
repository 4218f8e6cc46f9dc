/*
 * Carries the setting of a student's main contact phone, pairing a string student id with an int
 * flag, both read and written through getters and setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//常用手机号设置参数
public class SetFirstPhoneReqBean extends BaseReqBean {

    private String iStudentId; //学生ID
    private int iFirstPhone    ; //是否是主联系手机号

    public String getiStudentId() {
        return iStudentId;
    }

    public void setiStudentId(String iStudentId) {
        this.iStudentId = iStudentId;
    }

    public int getiFirstPhone() {
        return iFirstPhone;
    }

    public void setiFirstPhone(int iFirstPhone) {
        this.iFirstPhone = iFirstPhone;
    }
}
