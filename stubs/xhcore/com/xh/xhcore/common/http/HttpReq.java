/* Stand-in for the maker's xhcore library (not available): file transfer and REST requests. Written from this project's callers. */
package com.xh.xhcore.common.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xh.networkclient.HttpRequest;
import com.xh.networkclient.NetworkCallback;

/**
 * File transfer over the networkclient transport. Callbacks come on the worker thread; a request
 * ends with onEvent(id, 107000000, "Success", result) or onEvent(id, HTTP status or -1, reason, "").
 */
public class HttpReq {

    public interface IRequestCallBack extends NetworkCallback {
    }

    /** GET of url into savePath; the result is jsonParam. */
    public static int download(String url, String savePath, String jsonParam, IRequestCallBack callBack) {
        return HttpRequest.getInstance().download(url, savePath, jsonParam, callBack);
    }

    /**
     * Asks batchUrl for the files of urls as one zip and unpacks it into localDir, each file under
     * the last path segment of its URL; the result is jsonParam.
     */
    public static int download(String batchUrl, String[] urls, String localDir, String jsonParam, IRequestCallBack callBack) {
        return HttpRequest.getInstance().download(batchUrl, urls, localDir, jsonParam, callBack);
    }

    /** Single file upload; the result is {"httpResponse": the server's reply}. */
    public static int upload(String url, String localPath, String jsonParam, IRequestCallBack callBack) {
        return HttpRequest.getInstance().upload(url, localPath, jsonParam, callBack);
    }

    /** Several files in one upload; the result is {"httpResponse": the server's reply (a JSON array)}. */
    public static int upload(String url, String[] localPaths, String jsonParam, IRequestCallBack callBack) {
        return HttpRequest.getInstance().upload(url, localPaths, jsonParam, callBack);
    }

    /**
     * A plain REST call; the result is the raw reply body.
     *
     * @param body      sent as the request body when not empty (POST only)
     * @param jsonParam options, e.g. {"timeout":60}; may be empty
     */
    public static int requestWithRESTFul(String url, HttpRequest.RequestMethod method, String body, String jsonParam,
                                         IRequestCallBack callBack) {
        JsonObject options = jsonParam == null || jsonParam.trim().isEmpty()
                ? new JsonObject() : JsonParser.parseString(jsonParam).getAsJsonObject();
        if (body != null && !body.isEmpty()) {
            options.addProperty("postData", body);
        }
        return HttpRequest.getInstance().request(url, method, options.toString(), callBack);
    }
}
