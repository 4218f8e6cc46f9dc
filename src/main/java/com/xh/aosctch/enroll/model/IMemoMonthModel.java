package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：跟进提醒
 */

public interface IMemoMonthModel {
    void getMemoByMoth(String date, NetResponseCallback callback);

    /**
     * The memo is named by its String id; status 0 cancels it.
     */
    void updateMemoStatus(int status, String memoId, NetResponseCallback callback);
}
