/*
 * Groups this package's callback contracts. HttpBaseCallBack receives the decoded XhJsonParse from
 * HttpBaseReq.request, and XHHttpBaseCallBack the raw reply string from requestWithXHKZ. The
 * upload and download callbacks receive results that are relayed to them on the UI thread.
 */
package com.xh.common.http;

import com.xh.xhcore.common.http.XhJsonParse;

public interface RequestCallBack {
    /**
     * http请求的回调接口
     */
    @Deprecated
    interface HttpBaseCallBack {
        /**
         * 请求成功
         *
         * @param parse
         */
        void success(XhJsonParse parse);

        /**
         * 请求失败
         *
         * @param code
         * @param msg
         */
        void failed(int code, String msg);
    }

    /**
     * http请求的回调接口
     */
    interface XHHttpBaseCallBack {
        /**
         * 请求成功
         *
         * @param parse
         */
        void success(String parse);

        /**
         * 请求失败
         *
         * @param code
         * @param msg
         */
        void failed(int code, String msg);
    }

    /**
     * http上传的回调接口
     */
    interface HttpBaseUploadCallBack {
        /**
         * fileUrl carries the fileId read from the server's upload reply.
         */
        void success(int id, String fileUrl);

        void failed(int id, int code, String msg);
    }

    /**
     * http下载的回调接口
     */
    interface HttpBaseDownloadCallBack {
        void onDownloadSuccess(String savePath);

        void onDownloadFailed(String reason);

        /**
         * progress is a percentage computed as current*100/total, and it is never sent when total
         * is zero.
         */
        void onProgress(double progress);
    }
}
