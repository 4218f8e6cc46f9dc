/*
 * Pairs a synchronous read of a student's system messages, returned directly as a list, with an
 * asynchronous network fetch that also takes a lastTime string.
 */
package com.xh.aosctch.enroll.model;

import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.common.http.NetResponseCallback;

import java.util.List;

/**
 * 类描述：消息模块
 */

public interface IMessageModel {
    List<SystemMessageEntity> getSystemMegFromDB(int studentId);

    void getNetSystemMsg(int studentId, String lastTime, NetResponseCallback callback);
}
