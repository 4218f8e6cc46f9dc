/*
 * Declares one homework-list fetch keyed by course, say, node and kind, answered through
 * NetResponseCallback.
 */
package com.xh.aosctch.usercenter.model;

import com.xh.common.http.NetResponseCallback;

/**
 * 我的-课程资源观看过程页面-作业
 */
public interface ILookSayHomeworkModel {
    void getSayNodeWorkList(int coId, int sayId, int nodeId, int kind, NetResponseCallback netResponseCallback);
}
