/*
 * Fetches message templates into the local database and sends a message to a list of recipients.
 * getNetMsgContent posts a bare base request, parses the JSON array reply, and stores the
 * templates through insertAllAfterDelete before reporting success. senMessage posts the content
 * and recipient list and reports only the outcome. Both methods answer through an optional
 * NetResponseCallback, and failures carry the server's error text.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.aosctch.bean.parser.GetSendMsgModelParser;
import com.xh.aosctch.bean.requestbean.SendMsgReqBean;
import com.xh.aosctch.bean.responsebean.MsgInfoBean;
import com.xh.aosctch.enroll.model.ISendMsgModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.BaseReqBean;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonArray;
import com.xh.xhcore.common.util.XHLog;

import java.util.ArrayList;
import java.util.List;

public class SendMsgModel implements ISendMsgModel {
    private static final String TAG = "SendMsgModel";

    @Override
    public void getNetMsgContent( final NetResponseCallback callback) {
        // The template request carries no fields of its own beyond those of BaseReqBean.
        BaseReqBean reqBean = new BaseReqBean();
        HttpBaseReq<BaseReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.GET_MSG_TEMPLATE_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG,"parse = [" + parse + "]");
                GetSendMsgModelParser getSendMsgModelParser = new GetSendMsgModelParser(new JsonArray(parse));
                List<MsgSendEntity> list = getSendMsgModelParser.getItems();
                // Unlike the system-message store, this call takes no student id, so templates are
                // not kept per student.
                DBUtil.getMsgSendDao().insertAllAfterDelete(list);
                if (null != callback )
                    callback.netSuccess();
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }

    @Override
    public void senMessage(String msgContentStr, ArrayList<MsgInfoBean> msgInfos, final NetResponseCallback callback) {
        SendMsgReqBean reqBean = new SendMsgReqBean();
        reqBean.setoMsgInfo(msgInfos);
        reqBean.setsMsgContent(msgContentStr);
        HttpBaseReq<SendMsgReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.SEND_MSG_TO_PARENT_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                // The reply body is only logged; no data from it reaches the caller.
                XHLog.i(TAG,"parse = [" + parse + "]");
                if (null != callback)
                    callback.netSuccess();
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if (null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }
}
