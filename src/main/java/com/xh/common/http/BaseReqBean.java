package com.xh.common.http;

import com.xh.common.base.XHApplication;

/**
 * Base of every request bean. It carries who is asking: the teacher's user id (M), the session
 * token (S) and the client id (C), read from the application when the bean is made. Gson writes
 * them into the K JSON together with the subclass's own fields.
 */
public class BaseReqBean {

    private String M;
    private String S;
    private String C;

    public BaseReqBean() {
        XHApplication application = XHApplication.getXHApplication();
        M = application.getM();
        S = application.getS();
        C = application.getC();
    }

    /**
     * The teacher's user id as a numeric string, e.g. "9001".
     */
    public String getM() {
        return M;
    }
}
