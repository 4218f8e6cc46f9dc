/*
 * Declares one fetch of say and node details by course id and say id.
 */
package com.xh.aosctch.usercenter.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 我的-课程资源观看过程页面-作业
 */
public interface ISayDetailsModel {
    void getSayAndNodeDetailList(int coId, int sayId, NetResponseCallback netResponseCallback);
}
