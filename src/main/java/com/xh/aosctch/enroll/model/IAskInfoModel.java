package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：学生答疑详情
 */

public interface IAskInfoModel {
    /**
     * All three calls take a questionId and report only through callback.
     */
    void getNetAskInfo(int questionId, int stuId, String flag, NetResponseCallback callback);

    void exeCloseQuestion(int questionId, int stuId, NetResponseCallback callback);

    void sendAskResponseMsg(int questionId, int stuId, String flag, String content, NetResponseCallback callback);
}
