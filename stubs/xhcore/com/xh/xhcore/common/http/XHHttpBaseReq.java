/* Stand-in for the maker's xhcore library (not available): business request over the K= form. Written from this project's callers. */
package com.xh.xhcore.common.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xh.networkclient.HttpRequest;
import com.xh.networkclient.NetworkCallback;
import com.xh.xhcore.common.util.XHLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class XHHttpBaseReq {

    private static final String TAG = "XHHttpBaseReq";
    private static final String NETWORK_FAILED = "网络响应失败";

    /**
     * POSTs K=&lt;bean JSON&gt; to url, or, when serverType is not null, to the base address the
     * registry gave for that type followed by url. R 200 gives success(D as JSON text), another R
     * gives failed(R, I), no readable reply gives failed(-1, "网络响应失败"); on the main thread.
     *
     * @param logRequest true logs the address and the bean
     */
    public static void requestWithKZ(String serverType, String url, Object bean, boolean logRequest,
                                     XHRequestCallBack.HttpCallBack<String> callBack) {
        String address = serverType == null ? url : XHMicroServer.getInstance().getServiceUrl(serverType) + url;
        if (logRequest) {
            XHLog.i(TAG, address + " " + new XhRequestObject(bean));
        }
        postK(address, bean, callBack);
    }

    /** The K= form POST and the envelope parsing shared with the registry lookup. */
    static void postK(String url, Object bean, final XHRequestCallBack.HttpCallBack<String> callBack) {
        JsonObject param = new JsonObject();
        try {
            param.addProperty("postData", "K=" + URLEncoder.encode(new Gson().toJson(bean), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        param.addProperty("contentType", "application/x-www-form-urlencoded; charset=UTF-8");
        HttpRequest.getInstance().request(url, param.toString(), new NetworkCallback() {
            @Override
            public void onEvent(int id, int code, String description, String jsonParam) {
                XhJsonParse parse = new XhJsonParse();
                boolean read = false;
                if (code == HttpRequest.SUCCESS) {
                    try {
                        parse.parseDataDefault(jsonParam);
                        read = true;
                    } catch (Exception e) {
                        XHLog.e(TAG, "unreadable reply from " + url + ": " + jsonParam);
                    }
                } else {
                    XHLog.e(TAG, url + " failed: " + code + " " + description);
                }
                final boolean ok = read;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callBack == null) {
                        return;
                    }
                    if (!ok) {
                        callBack.failed(-1, NETWORK_FAILED);
                    } else if (parse.getR() == 200) {
                        callBack.success(parse.getD());
                    } else {
                        callBack.failed(parse.getR(), parse.getI());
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
}
