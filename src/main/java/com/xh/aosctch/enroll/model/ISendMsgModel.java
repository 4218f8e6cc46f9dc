package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.responsebean.MsgInfoBean;
import com.xh.common.http.NetResponseCallback;

import java.util.ArrayList;

/**
 * 类描述：发送给指定对象内容
 */

public interface ISendMsgModel {
    /**
     * 获取消息内容
     * @param callback
     */
    void getNetMsgContent(NetResponseCallback callback);

    /**
     * 发送消息
     * @param msgContent
     * @param selectPersonList
     * @param callback
     */
    void senMessage(String msgContent, ArrayList<MsgInfoBean> selectPersonList, NetResponseCallback callback);
}
