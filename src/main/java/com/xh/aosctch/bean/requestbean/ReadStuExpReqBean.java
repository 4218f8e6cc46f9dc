/*
 * Request payload holding a single last-receive time string with a getter and setter; it stays
 * null until set.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class ReadStuExpReqBean extends BaseReqBean {
    private String fLastReceiveTime;

    public String getfLastReceiveTime() {
        return fLastReceiveTime;
    }

    public void setfLastReceiveTime(String fLastReceiveTime) {
        this.fLastReceiveTime = fLastReceiveTime;
    }
}
