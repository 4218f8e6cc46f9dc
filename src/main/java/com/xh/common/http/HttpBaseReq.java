/*
 * Wraps two ways to send a request bean of type E. The deprecated request method serialises the
 * bean with Gson, posts it through the HttpRequest client and decodes the reply itself.
 * requestWithXHKZ hands the bean as it is to XHHttpBaseReq.requestWithKZ and only forwards the raw
 * string result or the failure.
 */
package com.xh.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xh.common.constants.Constants;
import com.xh.common.util.CommonUtil;
import com.xh.logutils.LogManager;
import com.xh.networkclient.HttpRequest;
import com.xh.networkclient.NetworkCallback;
import com.xh.xhcore.common.http.XHHttpBaseReq;
import com.xh.xhcore.common.http.XHRequestCallBack;
import com.xh.xhcore.common.http.XhJsonParse;
import com.xh.xhcore.common.http.XhRequestObject;
import com.xh.xhcore.common.util.XHLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网络请求封装
 *
 * @param <E>
 */
public class HttpBaseReq<E> {

    public static final String TAG = "HttpBaseReq";

    /**
     * 普通post请求
     *
     * @param url
     * @param mBean
     * @param callback
     */
    @Deprecated
    public void request(String url, final E mBean, final RequestCallBack.HttpBaseCallBack callback) {
        XhRequestObject xhRequestObject = new XhRequestObject(mBean);
        com.google.gson.JsonObject root = new com.google.gson.JsonObject();
        // The bean's JSON is URL-encoded and sent as the form field K, so {"a":1} becomes
        // K=%7B%22a%22%3A1%7D. If encoding throws, the unencoded JSON is used instead.
        String json = new Gson().toJson(mBean);
        try {
            json = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        json = "K=" + json;

        // The client takes a single JSON options string, so the form body and its content type
        // travel inside root rather than as separate arguments.
        root.addProperty("postData", json);
        root.addProperty("contentType", "application/x-www-form-urlencoded; charset=UTF-8");
        XHLog.i(getClass().getSimpleName() + "-请求参数:", xhRequestObject.toString());
        HttpRequest.getInstance().request(url, root.toString(), new NetworkCallback() {
            @Override
            public void onEvent(int id, final int code, final String description, final String jsonParam) {
                // Every outcome reaches callback on the UI thread. callback is not null-checked on
                // any path, so a caller must always supply one.
                CommonUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        XhJsonParse parse = new XhJsonParse();
                        // 网络请求成功
                        if (code == Constants.NETWORK_SUCCESS) {
                            try {
                                parse.parseDataDefault(jsonParam);
                                // 数据返回code
                                if (Constants.HTTP_SUCCESS_R == (parse.getR())) {
                                    callback.success(parse);
                                } else {
                                    callback.failed(parse.getR(), parse.getI());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogManager.getInstance().uploadLog(parse.getM());
                                // 返回信息解析失败
                                callback.failed(-1, parse.getM());
                            }
                        } else {// 网络请求失败
                            // In this branch the code is the transport's own code, not an R value
                            // taken from the reply.
                            callback.failed(code, "网络响应失败");
                        }
                    }
                });
            }

            @Override
            public void onRecvDate(int id, byte[] data, int len, String jsonParam) {

            }

            @Override
            public void onProgress(int id, double total, double now, String jsonParam) {

            }
        });
    }

    /**
     * 通过 XHHttpBaseReq.requestWithKZ 发起请求
     *
     * @param serverType
     * @param url
     * @param mBean
     * @param callback
     */
    public void requestWithXHKZ(String serverType, String url, E mBean, final RequestCallBack.XHHttpBaseCallBack callback) {
        // serverType may be null, which is what CommonHttpUtils passes when isUseService is off.
        // Results are forwarded unchanged, and a null callback simply drops them.
        XHHttpBaseReq.requestWithKZ(serverType, url, mBean, true, new XHRequestCallBack.HttpCallBack<String>() {
            @Override
            public void success(String data) {
                if (callback != null) {
                    callback.success(data);
                }
            }

            @Override
            public void failed(int code, String msg) {
                if (callback != null) {
                    callback.failed(code, msg);
                }
            }
        });
    }
}
