/*
 * Declares one read of student experience entries from a last receive time, answered through
 * NetResponseCallback.
 */
package com.xh.aosctch.usercenter.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 我的-学习体会页面
 */
public interface IStudyRealizeModel {
    void readStudentExp(String fLastReceiveTime, NetResponseCallback netResponseCallback);
}
