/*
 * Gson-annotated request payload with a last-receive time, a target id and a sender id under their
 * wire keys, plus unannotated type and num fields. The fields are reachable only through
 * constructors and setters.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class ReadResponseReqBean extends BaseReqBean {

    /**
     * fLastReceiveTime : 12343.0
     * iTargetId : 10001
     * iSenderId : 10001
     */

    @SerializedName("fLastReceiveTime")
    private String lastReceiverTime;
    @SerializedName("iTargetId")
    private int targetId;
    @SerializedName("iSenderId")
    private int stuId;

    private String type;
    private int num;

    /**
     * Leaves every field at its default, null or 0, for setter-based filling.
     */
    public ReadResponseReqBean() {
    }

    public ReadResponseReqBean(String lastReceiverTime, int targetId, int stuId) {
        this.lastReceiverTime = lastReceiverTime;
        this.targetId = targetId;
        this.stuId = stuId;
    }

    /**
     * The sender id is copied from targetId, so new ReadResponseReqBean(t, 7) writes 7 as both
     * iTargetId and iSenderId.
     */
    public ReadResponseReqBean(String lastReceiverTime, int targetId) {
        this.lastReceiverTime = lastReceiverTime;
        this.targetId = targetId;
        this.stuId = targetId;
    }

    public void setLastReceiverTime(String lastReceiverTime) {
        this.lastReceiverTime = lastReceiverTime;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
