package com.xh.common.http;

/**
 * Callbacks from BatchDownLoad; every call is posted through CommonUtil.runOnUIThread.
 */
public interface BatchDownLoadListener {
    /**
     * 下载成功
     */
    public void onSuccess();

    /**
     * 下载进度百分比
     *
     * @param progress 下载进度 0 <= progress <= 100
     */
    public void onProgress(double progress);

    /**
     * 下载失败
     *
     * @param code        错误代码
     * @param description 描述
     */
    public void onFailed(int code, String description);
}
