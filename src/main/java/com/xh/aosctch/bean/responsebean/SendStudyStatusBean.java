/*
 * Result with getters only and no setters, so the fields can only be filled by reflective
 * deserialization. A key the response leaves out stays null.
 */
package com.xh.aosctch.bean.responsebean;

/**
 * 发送学情（/study/send-summary）返回的 data：需要微信扫码登录时给出登录二维码地址，
 * 需要家长确认时给出确认页地址，否则 result 为 "1" 表示已发送；uuid 用于之后查询扫码状态。
 */
public class SendStudyStatusBean {
    private String sWechatLoginUrl;
    private String sConfirmSendUrl;
    private String result;
    private String uuid;

    public String getsWechatLoginUrl() {
        return sWechatLoginUrl;
    }

    public String getsConfirmSendUrl() {
        return sConfirmSendUrl;
    }

    public String getResult() {
        return result;
    }

    public String getUuid() {
        return uuid;
    }
}
