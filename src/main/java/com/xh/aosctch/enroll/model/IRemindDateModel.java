/*
 * Declares one asynchronous save of a dated memo for a student, reported through
 * NetResponseCallback.
 */
package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：设定提醒
 */

public interface IRemindDateModel {
    void saveMemo(String date, String memoContent, int studentId, NetResponseCallback callback);
}
