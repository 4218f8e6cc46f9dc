/*
 * Fetches a student's system messages from the server, stores them in the local database under
 * that student's id, and reads them back from that database on request. The network call is
 * asynchronous: its callback parses the JSON object reply, hands the list to the system message
 * DAO, and only then calls netSuccess. A caller wanting the fresh rows should therefore call
 * getSystemMegFromDB after netSuccess rather than right after getNetSystemMsg returns.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.aosctch.bean.parser.GetSystemMsgParser;
import com.xh.aosctch.bean.requestbean.SystemMessageReqBean;
import com.xh.aosctch.enroll.model.IMessageModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.common.parse.JsonObject;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class MessageModel implements IMessageModel {
    private static final String TAG = "MessageModel";

    @Override
    public void getNetSystemMsg(final int studentId, String lastTime, final NetResponseCallback callback) {
        SystemMessageReqBean reqBean = new SystemMessageReqBean();
        reqBean.setiStudentId(studentId);
        reqBean.settLastTime("");
        HttpBaseReq<SystemMessageReqBean> httpBaseReq = new HttpBaseReq<>();
        // The service code is passed only when UrlConstants.isUseService is true; otherwise null
        // is passed.
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.ENROLL_SYSTENM_MESSAGE_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                XHLog.i(TAG,"parse = [" + parse + "]");
                try{
                    GetSystemMsgParser getSystemMsgParser = new GetSystemMsgParser(new JsonObject(parse));
                    List<SystemMessageEntity> systemMessages = getSystemMsgParser.getDatas();
                    // The rows are written through insertAllAfterDelete with the captured
                    // studentId before success is reported, so a database read on netSuccess sees
                    // them.
                    DBUtil.getSystemMessageDao().insertAllAfterDelete(systemMessages,studentId);
                    if(null != callback)
                        callback.netSuccess();
                }catch (Exception e){
                    e.printStackTrace();
                    if(null != callback)
                        callback.netFailure("数据解析错误！");
                }
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if(null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }

    @Override
    public List<SystemMessageEntity> getSystemMegFromDB(int studentId) {
        // Reads local storage only and makes no network call, so it returns whatever the last
        // stored fetch left for this student.
        return DBUtil.getSystemMessageDao().queryByUsId(studentId);
    }
}
