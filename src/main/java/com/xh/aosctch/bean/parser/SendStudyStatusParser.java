/*
 * Gson target for a response whose data object maps onto one SendStudyStatusBean, with a plain
 * getter and setter.
 */
package com.xh.aosctch.bean.parser;

import com.google.gson.annotations.SerializedName;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;

public class SendStudyStatusParser {
    @SerializedName("data")
    private SendStudyStatusBean mStatusBean;

    public SendStudyStatusBean getStatusBean() {
        return mStatusBean;
    }

    public void setStatusBean(SendStudyStatusBean statusBean) {
        mStatusBean = statusBean;
    }
}
