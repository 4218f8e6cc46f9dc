/*
 * Creates a memo with a remind date for a student. It posts a GetMemoReqBean to the same
 * create-memo URL that PersonalMemoModel.saveMemoContent uses and reports the outcome through an
 * optional NetResponseCallback.
 */
package com.xh.aosctch.enroll.model.impl;

import com.xh.aosctch.bean.requestbean.GetMemoReqBean;
import com.xh.aosctch.enroll.model.IRemindDateModel;
import com.xh.common.constants.UrlConstants;
import com.xh.common.http.HttpBaseReq;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.RequestCallBack;
import com.xh.xhcore.common.util.XHLog;

public class RemindDateModel implements IRemindDateModel {
    private static final String TAG = "RemindDateModel";

    @Override
    public void saveMemo(String date, String memoContent, int studentId, final NetResponseCallback callback) {
        GetMemoReqBean reqBean = new GetMemoReqBean();
        reqBean.settRemindDate(date);
        reqBean.setiStudentId(studentId);
        reqBean.setsMemoContent(memoContent);
        HttpBaseReq<GetMemoReqBean> httpBaseReq = new HttpBaseReq<>();
        httpBaseReq.requestWithXHKZ(UrlConstants.isUseService ? "SA102002" : null, UrlConstants.RootUrlConstant.STUDENT_CREATE_MEMO_URL, reqBean,
                new RequestCallBack.XHHttpBaseCallBack() {
            @Override
            public void success(String parse) {
                // Nothing in the reply is parsed or stored; it is logged and success is signalled.
                XHLog.i(TAG,"parse = [" + parse + "]");
                if(null != callback )
                    callback.netSuccess();
            }

            @Override
            public void failed(int errorCode, String errorStr) {
                XHLog.i(TAG,"errorCode = [" + errorCode + "], errorStr = [" + errorStr + "]");
                if(null != callback)
                    callback.netFailure(errorStr);
            }
        });
    }
}
