package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：跟进提醒
 */

public interface IMemoMonthModel {
    void getMemoByMoth(String date, NetResponseCallback callback);

    /**
     * The memo is named by both the student and its String id.
     */
    void updateMemoStatus(int stuId, String memoId, NetResponseCallback callback);
}
