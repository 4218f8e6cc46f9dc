/*
 * A singleton that starts a batch file download through HttpReq.download and reports back to a
 * BatchDownLoadListener. The List overload checks the server URL, the URL list and the save
 * directory. If any is empty, it reports -1 to onFailed and stops; otherwise it converts the list
 * to an array for the array overload. That overload fills in default network parameters when the
 * JSON string is empty. It then relays HttpReq's completion and progress callbacks onto the UI
 * thread through CommonUtil.runOnUIThread.
 */
package com.xh.common.http;

import android.text.TextUtils;

import com.xh.common.constants.Constants;
import com.xh.common.util.CommonUtil;
import com.xh.xhcore.common.http.HttpReq;
import com.xh.xhcore.common.util.XHLog;

import java.util.List;

public class BatchDownLoad {

    private static BatchDownLoad sInstance;

    private final String HTTP_RESPONSE = "httpResponse";
    private final String STATUS = "status";
    private final String MESSAGE = "message";
    private final String UPLOAD_FILE_DTO = "uploadFileDTO";

    private final String FILE_ID = "fileId";
    private final String URL = "url";
    private final String MD5 = "md5";


    private BatchDownLoad() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static BatchDownLoad getInstance() {
        if (sInstance == null) {
            synchronized (BatchDownLoad.class) {
                if (sInstance == null) {
                    sInstance = new BatchDownLoad();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param batchUrl        批量下载的文件服务器URL
     * @param downLoadUrlList 下载地址
     * @param jsonParams      json参数
     * @param listener        批量下载回调监听
     * @param localSavePathDir 文件保存目录
     */
    public void batchDownLoad(String batchUrl, List<String> downLoadUrlList, String localSavePathDir, String jsonParams, final BatchDownLoadListener listener) {
        if (TextUtils.isEmpty(batchUrl) || downLoadUrlList == null || downLoadUrlList.size() == 0 || TextUtils.isEmpty(localSavePathDir)) {
            XHLog.e("TEST", "batchUrl:  " + batchUrl + "  downLoadUrlList: " + (downLoadUrlList == null ? null : downLoadUrlList.size()) + " localSavePathDir: " + localSavePathDir);
            // With a null listener, a validation failure is only logged.
            if (listener != null) {
                listener.onFailed(-1, "文件服务器url，下载地址，保存路径不能为空!");
            }
            return;
        }
        batchDownLoad(batchUrl, downLoadUrlList.toArray(new String[downLoadUrlList.size()]), localSavePathDir, jsonParams, listener);
    }


    /**
     * This overload does no checks of its own, so calling it directly bypasses the empty-argument
     * checks of the List overload.
     */
    public void batchDownLoad(final String batchUrl, String[] downLoadUrl, String localSavePathDir, String jsonParams, final BatchDownLoadListener listener) {
        // 空参数时使用默认网络参数
        if (jsonParams != null && jsonParams.length() == 0) {
            // Only an empty string is replaced; for example, "" becomes {"timeout":60}. A null
            // jsonParams is passed to HttpReq unchanged.
            jsonParams = getNetJsonParam();
        }

        HttpReq.download(batchUrl, downLoadUrl, localSavePathDir, jsonParams, new HttpReq.IRequestCallBack() {
            @Override
            public void onEvent(int seqId, int errorCode, String jsonData, String jsonParams) {
                // Any other errorCode goes to onFailed with the raw jsonData as the description.
                if (errorCode == Constants.NETWORK_SUCCESS) {
                    CommonUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    });

                } else {
                    CommonUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onFailed(errorCode, jsonData);
                            }
                        }
                    });
                }
            }

            @Override
            public void onRecvDate(int seqId, byte[] data, int length, String jsonParams) {

            }

            @Override
            public void onProgress(int seqId, final double total, final double now, String jsonParams) {
                CommonUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // A total of 0 is skipped to avoid dividing by zero. Otherwise progress is
                        // a percentage: now 256 of total 1024 gives 25.0.
                        if (listener != null && total != 0) {
                            final double progress = now * 100 / total;
                            // The percentage is posted to the UI thread once more before it
                            // reaches the listener.
                            CommonUtil.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(progress);
                                }
                            });
                        }
                    }
                });


            }
        });
    }

    /**
     * Default network parameters used when jsonParams is empty: a JSON object whose timeout is 60.
     */
    public static String getNetJsonParam() {
        return "{\"timeout\":60}";
    }
}
