/*
 * Uploads a local file through the HttpRequest client and reports, on the UI thread, either the
 * fileId from the server's reply or a failure message to a HttpBaseUploadCallBack. httpUpload
 * returns the client's request id, and the callback receives that same id, so callers can match
 * each result to its upload. An id of zero or less is reported as a failure at once, on the
 * calling thread.
 */
package com.xh.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xh.common.constants.Constants;
import com.xh.common.util.CommonUtil;
import com.xh.logutils.LogManager;
import com.xh.networkclient.HttpRequest;
import com.xh.networkclient.NetworkCallback;
import com.xh.xhcore.common.util.XHLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传
 */
public class HttpBaseUpload {
    public static final String TAG = "HttpBaseUpload";
    /**
     * Status value in the server's upload reply that marks a successful upload. Any other status
     * is reported as a failed upload.
     */
    private static final int FILE_UPLOAD_SUCCESS = 1000;

    public static int httpUpload(String url, String localPath, final RequestCallBack.HttpBaseUploadCallBack callBack) {
        int requestId = HttpRequest.getInstance().upload(url, localPath, getNetJsonParam(), new NetworkCallback() {
            // 文件上传结果回调
            @Override
            public void onEvent(final int id, final int code, final String description, final String jsonParam) {
                XHLog.i(TAG, "id = [" + id + "], code = [" + code + "], description = [" + description + "], jsonParam = [" + jsonParam + "]");
                CommonUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == Constants.NETWORK_SUCCESS) {
                            JsonParser jsonParser = new JsonParser();
                            // The event's jsonParam is a JSON object whose httpResponse field
                            // holds the server reply as a string. Gson then decodes that string
                            // into UploadResBean.
                            JsonObject asJsonObject = jsonParser.parse(jsonParam).getAsJsonObject();
                            try {
                                String httpResponse = asJsonObject.get("httpResponse").getAsString();
                                Gson gson = new Gson();
                                UploadResBean resBean = gson.fromJson(httpResponse, UploadResBean.class);
                                int fileStatus = resBean.status;
                                // fileId is read before status is checked, so a reply without
                                // uploadFileDTO ends in the catch with "未知错误!", whatever its
                                // status.
                                String fileNetUrl = resBean.uploadFileDTO.fileId;
                                if (fileStatus == FILE_UPLOAD_SUCCESS) {
                                    if (callBack != null) {
                                        callBack.success(id, fileNetUrl);
                                    }
                                } else {
                                    if (callBack != null) {
                                        callBack.failed(id, code, "上传文件失败!");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The exception message is sent to LogManager, and the callback
                                // gets the transport code unchanged together with a generic
                                // message.
                                LogManager.getInstance().uploadLog(e.getMessage());
                                if (callBack != null) {
                                    callBack.failed(id, code, "未知错误!");
                                }
                            }
                        } else { // 网络请求失败
                            if (callBack != null) {
                                callBack.failed(id, code, "网络响应失败");
                            }
                        }
                    }
                });
            }

            // 接收数据
            @Override
            public void onRecvDate(int id, byte[] data, int len, String jsonParam) {

            }

            // 上传进度回调
            @Override
            public void onProgress(int id, double total, double now, String jsonParam) {

            }
        });
        // A non-positive id means the client did not accept the upload. This failure uses -1 as
        // the code and the returned id as the id.
        if (requestId <= 0 && callBack != null) {
            callBack.failed(requestId, -1, "请求下发失败");
        }
        return requestId;
    }

    private static String getNetJsonParam() {
        JSONObject root = new JSONObject();
        try {
            // The only option given to the client for uploads is a timeout of 60.
            root.put("timeout", 60);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }
}
