/*
 * Carries a system message request made of one text body and a list of recipient entries, each
 * reached through a plain getter and setter.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.aosctch.bean.responsebean.MsgInfoBean;
import com.xh.common.http.BaseReqBean;

import java.util.ArrayList;

//发送系统消息请求参数
public class SendMsgReqBean extends BaseReqBean {
    public String sMsgContent; //消息内容
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type to the
     * setter.
     */
    public ArrayList<MsgInfoBean> oMsgInfo; //接受者

    public String getsMsgContent() {
        return sMsgContent;
    }

    public void setsMsgContent(String sMsgContent) {
        this.sMsgContent = sMsgContent;
    }

    public ArrayList<MsgInfoBean> getoMsgInfo() {
        return oMsgInfo;
    }

    public void setoMsgInfo(ArrayList<MsgInfoBean> oMsgInfo) {
        this.oMsgInfo = oMsgInfo;
    }
}
