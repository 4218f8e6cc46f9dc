/*
 * Gson maps a JSON object onto this class: the oStudentInfo array becomes a list of
 * StudentDetailInfo and oDisposeMsg becomes a DisposeMsgBean.
 */
package com.xh.aosctch.bean.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 学员状态统计信息
 *
 */
public class StudentStateInfo {


    /**
     * 学生详细信息
     */
    @SerializedName("oStudentInfo")
    private List<StudentDetailInfo> mStudentInfoList;

    /**
     * 处理信息
     */
    @SerializedName("oDisposeMsg")
    private DisposeMsgBean mDisposeMsgBean = new DisposeMsgBean();

    public List<StudentDetailInfo> getStudentInfoList() {
        return mStudentInfoList;
    }

    public void setStudentInfoList(List<StudentDetailInfo> studentInfoList) {
        mStudentInfoList = studentInfoList;
    }

    /**
     * The field starts as a new DisposeMsgBean rather than null, while the student list has no
     * default and is null until it is set.
     */
    public DisposeMsgBean getDisposeMsgBean() {
        return mDisposeMsgBean;
    }

    public void setDisposeMsgBean(DisposeMsgBean disposeMsgBean) {
        mDisposeMsgBean = disposeMsgBean;
    }
}
