/*
 * Request payload of two public string fields, a logon name and a password.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

public class LoginReqBean extends  BaseReqBean {

    /**
     * sLogonName : name
     * sLogonPwd : password
     */

    public String sLogonName;
    public String sLogonPwd;
}
