/*
 * Carries a user profile update as nine private strings covering portrait, phone numbers, a
 * verification code, user name and login passwords. No constructor sets them, so each stays null
 * until its setter runs.
 */
package com.xh.aosctch.bean.requestbean;

import com.xh.common.http.BaseReqBean;

//用户信息修改参数
public class UpdateUserInfoReqBean extends BaseReqBean {

    private String sPortrait; //头像
    private String sSelfPhone; //教师自己的手机号
    /**
     * Kept as a String despite its i prefix, so any leading zeros in the code survive.
     */
    private String iVCode; //验证码
    private String sUserName; //用户名
    /**
     * Paired with sOldLogonPwd below; the two are separate fields, and nothing here compares them.
     */
    private String sLogonPwd; //确认登录密码
    private String sOldLogonPwd; //原始登录密码
    /**
     * The three family phone fields are independent strings, and no format is checked before they
     * are stored.
     */
    private String sFatherPhone; //父亲手机号
    private String sMotherPhone; //母亲手机号
    private String sOtherPhone; //其他手机号

    public String getsPortrait() {
        return sPortrait;
    }

    public void setsPortrait(String sPortrait) {
        this.sPortrait = sPortrait;
    }

    public String getsSelfPhone() {
        return sSelfPhone;
    }

    public void setsSelfPhone(String sSelfPhone) {
        this.sSelfPhone = sSelfPhone;
    }

    public String getiVCode() {
        return iVCode;
    }

    public void setiVCode(String iVCode) {
        this.iVCode = iVCode;
    }

    public String getsUserName() {
        return sUserName;
    }

    public void setsUserName(String sUserName) {
        this.sUserName = sUserName;
    }

    public String getsLogonPwd() {
        return sLogonPwd;
    }

    public void setsLogonPwd(String sLogonPwd) {
        this.sLogonPwd = sLogonPwd;
    }

    public String getsOldLogonPwd() {
        return sOldLogonPwd;
    }

    public void setsOldLogonPwd(String sOldLogonPwd) {
        this.sOldLogonPwd = sOldLogonPwd;
    }

    public String getsFatherPhone() {
        return sFatherPhone;
    }

    public void setsFatherPhone(String sFatherPhone) {
        this.sFatherPhone = sFatherPhone;
    }

    public String getsMotherPhone() {
        return sMotherPhone;
    }

    public void setsMotherPhone(String sMotherPhone) {
        this.sMotherPhone = sMotherPhone;
    }

    public String getsOtherPhone() {
        return sOtherPhone;
    }

    public void setsOtherPhone(String sOtherPhone) {
        this.sOtherPhone = sOtherPhone;
    }
}
