/*
 * Starts a file download through HttpReq.download and passes its result and progress to a
 * HttpBaseDownloadCallBack, moving each call onto the UI thread with CommonUtil.runOnUIThread. The
 * event callback decides success from the description text, the progress callback turns byte
 * counts into a percentage, and received data is only logged.
 */
package com.xh.common.http;

import com.xh.common.util.CommonUtil;
import com.xh.xhcore.common.http.HttpReq;
import com.xh.xhcore.common.util.XHLog;

/**
 * 文件下载
 */
public class HttpBaseDownload {
    public static final String TAG = "HttpBaseDownload";

    public static void httpDownload(String downUrl, final String savePath, String jsonParam, final RequestCallBack.HttpBaseDownloadCallBack callBack) {
        HttpReq.download(downUrl, savePath, jsonParam, new HttpReq.IRequestCallBack() {
            // 下载回调
            @Override
            public void onEvent(final int id, int code, final String description, String s1) {
                XHLog.i(TAG, "i=" + id + ",i1=" + code + ",s=" + description + ",s1=" + s1);
                if (callBack != null) {
                    CommonUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only a description exactly equal to "Success" counts as a finished
                            // download. Any other text, null included, goes to onDownloadFailed as
                            // the reason.
                            if ("Success".equals(description)) {
                                callBack.onDownloadSuccess(savePath);
                            } else {
                                callBack.onDownloadFailed(description);
                            }
                        }
                    });
                }
            }

            // 接收数据
            @Override
            public void onRecvDate(int i, final byte[] bytes, int i1, String s) {
                XHLog.i(TAG, "i=" + i + ",bytes=" + bytes.length + ",i1=" + i1 + ",s=" + s);
            }

            // 下载进度
            @Override
            public void onProgress(int i, double total, final double current, String s) {
                XHLog.i(TAG, "i=" + i + ",total=" + total + ",current=" + current + ",s=" + s);
                // A total of zero skips the callback, so no percentage is computed from it. For
                // example, current 512 of total 2048 gives 512*100/2048 = 25.0.
                if (callBack != null && total != 0) {
                    final double progress = current * 100 / total;
                    CommonUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onProgress(progress);
                        }
                    });
                    XHLog.i(TAG, "progress=" + progress);
                }
            }
        });
    }
}
