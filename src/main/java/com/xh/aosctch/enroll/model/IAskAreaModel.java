/*
 * Declares one asynchronous fetch of student questions by status, answered through
 * NetResponseCallback.
 */
package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：答疑
 */

public interface IAskAreaModel {
    void getStudentAskList(int status, String studentIds, NetResponseCallback callback);
}
