/*
 * Gson-annotated request payload carrying a phone number and a code key, set only through the
 * constructor.
 */
package com.xh.aosctch.bean.requestbean;

import com.google.gson.annotations.SerializedName;
import com.xh.common.http.BaseReqBean;

public class ChangeSelfPhoneReqBean extends BaseReqBean {

    @SerializedName("sVCodeKey")
    private String vCodeKey;
    @SerializedName("sSelfPhone")
    private String phoneNum;
    /**
     * Always verifyCode, since no constructor or setter changes it.
     */
    @SerializedName("sType")
    private String codeType = "verifyCode";

    /**
     * The argument order is phone number first, then code key.
     */
    public ChangeSelfPhoneReqBean(String phoneNum, String vCodeKey) {

        this.phoneNum = phoneNum;
        this.vCodeKey = vCodeKey;
    }
}
