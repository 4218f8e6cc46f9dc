/*
 * Declares fetch and update of study status, each taking a GetStudyStatusReqBean and replying
 * through NetCallBackListener.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.requestbean.GetStudyStatusReqBean;

public interface IStudyStatusModel {
    /**
     * Both methods take this listener raw, so these signatures do not fix the type of datas.
     */
    interface NetCallBackListener<T> {
        void getNetSuccess(T datas);

        void getNetFailed(String errorMsg);
    }

    // 获取 学习状态
    void getNetStudyStatus(GetStudyStatusReqBean reqBean, NetCallBackListener listener);

    // 更新 学习状态
    void updateStudyStatus(GetStudyStatusReqBean reqBean, NetCallBackListener listener);
}
