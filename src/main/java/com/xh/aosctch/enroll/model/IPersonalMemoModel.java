/*
 * Declares asynchronous fetch, save and delete of a student's memos, all reporting through
 * NetResponseCallback; deletion is keyed by a String memoId.
 */
package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：个人备忘录
 */

public interface IPersonalMemoModel {
    void getMemoByStudent(int stuId, NetResponseCallback callback);

    void saveMemoContent(int studentId, String content, String remindDate, NetResponseCallback callback);

    void deleteMemo(String memoId, NetResponseCallback callback);
}
