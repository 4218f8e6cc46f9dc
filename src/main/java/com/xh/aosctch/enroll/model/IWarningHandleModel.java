/*
 * Declares two early-warning fetches that deliver GetEarlyWarningBean lists through
 * NetCallBackListener, and an update that reports through CommonHttpUtils.ICommonHttpListener
 * instead.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.requestbean.GetEarlyWarningReqBean;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.common.http.CommonHttpUtils;

import java.util.List;

public interface IWarningHandleModel {

    void getEarlyWarning(GetEarlyWarningReqBean reqBean, NetCallBackListener listener);

    void getDateEarlyWarning(GetEarlyWarningReqBean reqBean, NetCallBackListener listener);

    /**
     * This NetCallBackListener is not generic, unlike the one in IStudyStatusModel, and its
     * success method always carries a list of GetEarlyWarningBean.
     */
    interface NetCallBackListener {
        void getNetSuccess(List<GetEarlyWarningBean> list);
        void getNetFailed(String errorMsg);
    }

    void updateEarlyWarning(GetEarlyWarningReqBean reqBean, CommonHttpUtils.ICommonHttpListener listener);
}
