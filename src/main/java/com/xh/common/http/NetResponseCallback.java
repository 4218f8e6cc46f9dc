package com.xh.common.http;

/**
 * 网络接口调用结果回调
 *
 */
public interface NetResponseCallback {
    /**
     * 网络调用成功回调
     */
    void netSuccess();

    /**
     * 网络调用失败回调
     *
     * @param str 也许需要向页面展示的信息
     */
    void netFailure(String str);
}
