package com.xh.aosctch.enroll.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 类描述：学生答疑详情
 */

public interface IAskInfoModel {
    /**
     * All three calls take a workId and a studentId and report only through callback.
     */
    void getNetAskInfo(int studentId, int workId, String lastTime, NetResponseCallback callback);

    void exeCloseQuestion(int studentId, int workId, NetResponseCallback callback);

    void sendAskResponseMsg(int workId, int studentId, String msg, String lastTime, NetResponseCallback callback);
}
