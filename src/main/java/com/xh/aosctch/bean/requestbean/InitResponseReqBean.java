/*
 * Gson writes its only field under fLastReceiveTime; because it has only a setter, it is
 * write-only to callers and stays null until set.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class InitResponseReqBean extends BaseReqBean {

    @SerializedName("fLastReceiveTime")
    private String lastReceiverTime;

    public void setLastReceiverTime(String lastReceiverTime) {
        this.lastReceiverTime = lastReceiverTime;
    }
}
