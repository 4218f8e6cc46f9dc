/* Stand-in for the maker's xhcore library (not available): micro-service registry client. Written from this project's callers. */
package com.xh.xhcore.common.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Learns the base address of each service type of the school from the registry, for
 * {@link XHHttpBaseReq#requestWithKZ}.
 */
public class XHMicroServer {

    private static final XHMicroServer INSTANCE = new XHMicroServer();

    private final Map<String, String> mServiceUrls = new HashMap<>();

    private XHMicroServer() {
    }

    public static XHMicroServer getInstance() {
        return INSTANCE;
    }

    /**
     * Asks each registry URL of the bean in turn until one answers with a base address for every
     * asked type; those are kept and success gets the registry's D text. Otherwise failed gets the
     * last failure. Both on the main thread.
     */
    public void getMicroServiceIPList(XHMicroServiceReqBean bean, XHRequestCallBack.HttpCallBack<String> callBack) {
        ask(bean, 0, -1, "no registry address", callBack);
    }

    /** The base address learnt for serverType, "" when none was learnt. */
    synchronized String getServiceUrl(String serverType) {
        String url = mServiceUrls.get(serverType);
        return url == null ? "" : url;
    }

    private void ask(final XHMicroServiceReqBean bean, final int index, final int lastCode, final String lastMsg,
                     final XHRequestCallBack.HttpCallBack<String> callBack) {
        String[] registries = bean.getMicroServiceUrls();
        if (registries == null || index >= registries.length) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.failed(lastCode, lastMsg));
            return;
        }
        XHHttpBaseReq.postK(registries[index], bean, new XHRequestCallBack.HttpCallBack<String>() {
            @Override
            public void success(String data) {
                Map<String, String> found = new HashMap<>();
                JsonElement list = JsonParser.parseString(data);
                if (list.isJsonArray()) {
                    for (JsonElement e : (JsonArray) list) {
                        JsonObject service = e.getAsJsonObject();
                        found.put(service.get("sServiceType").getAsString(), service.get("sServiceUrl").getAsString());
                    }
                }
                for (String type : bean.getsServiceType().split(",")) {
                    if (!found.containsKey(type.trim())) {
                        ask(bean, index + 1, -1, "no address for " + type, callBack);
                        return;
                    }
                }
                synchronized (XHMicroServer.this) {
                    mServiceUrls.putAll(found);
                }
                callBack.success(data);
            }

            @Override
            public void failed(int code, String msg) {
                ask(bean, index + 1, code, msg, callBack);
            }
        });
    }
}
