/* Stand-in for the maker's networkclient library (not available): request callback. Written from this project's callers. */
package com.xh.networkclient;

/**
 * Called on the request's worker thread. onEvent ends every request: code 107000000 with
 * description "Success" when it worked, otherwise the HTTP status (-1 when no answer came) and
 * the reason.
 */
public interface NetworkCallback {

    void onEvent(int id, int code, String description, String jsonParam);

    void onRecvDate(int id, byte[] data, int len, String jsonParam);

    void onProgress(int id, double total, double now, String jsonParam);
}
