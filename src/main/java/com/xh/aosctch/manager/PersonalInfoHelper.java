/*
 * Gives read access to the stored personal info, which is read once from AppConfig at
 * construction, with fallbacks for when it is absent. Most getters return an empty string when no
 * info was stored, while getUserName returns 无用户名. The masked variants hide four middle digits of
 * a phone number.
 */
package com.xh.aosctch.manager;

import android.text.TextUtils;

import com.xh.aosctch.bean.parser.PersonalInfoParser;
import com.xh.common.base.AppConfig;

/**
 * 我的信息类封装
 */
public class PersonalInfoHelper {

    private PersonalInfoParser info;

    public PersonalInfoHelper() {
        // The cast expects the stored value to be a PersonalInfoParser or null; null leaves every
        // getter on its fallback.
        info = (PersonalInfoParser) AppConfig.get("MY_CENTER_PERSONAL_INFO");
    }

    /**
     * 设置手机号
     */
    public void setPhone(String phone) {
        if (info != null) {
            // Changes only the held object; no call here stores it back to AppConfig.
            info.setsSelfPhone(phone);
        }
    }

    public PersonalInfoParser getInfo() {
        return info;
    }

    /**
     * 获取头像
     */
    public String getAvatar() {
        return info == null || info.getiPortrait() == null ? "" : info.getiPortrait();
    }

    public String getUserName() {
        return info == null ? "无用户名" : TextUtils.isEmpty(info.getsUserName()) ?
                "无用户名" : info.getsUserName();
    }

    /**
     * @return 性别
     */
    public String getSex() {
        // These plain getters pass a null field through unchanged, unlike getGrade and getAvatar,
        // which turn it into an empty string.
        return info == null ? "" : info.getsUserSex();
    }

    public String getGrade() {
        return info == null ? "" : TextUtils.isEmpty(info.getsGrade()) ? "" : info.getsGrade();
    }

    public String getSchoolName() {
        return info == null ? "" : info.getsSchoolName();
    }

    public String getPhoneNum() {
        return info == null ? "" : info.getsSelfPhone();
    }

    /**
     * 学生的手机号 4个*号
     */
    public String getPhoneNumWithStart() {
        return info == null ? "" : TextUtils.isEmpty(info.getsSelfPhone()) ? "" :
                phoneWithStar(info.getsSelfPhone());
    }

    private String phoneWithStar(String phone) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Keeps the first three characters and everything from index 7 on. 12345678901 becomes
            // 123****8901, a 7-character number becomes 123****, and anything shorter than 7
            // returns an empty string.
            stringBuilder.append(phone.substring(0, 3));
            stringBuilder.append("****");
            stringBuilder.append(phone.substring(7));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }
        return stringBuilder.toString();
    }

    public String getFatherPhone() {
        return info == null ? "" : info.getsFatherPhone();
    }

    /**
     * 父亲的手机号 4个*号
     */
    public String getFatherPhoneNumWithStart() {
        return info == null ? "" : TextUtils.isEmpty(info.getsFatherPhone()) ? "" :
                phoneWithStar(info.getsFatherPhone());
    }

    public String getMomPhone() {
        return info == null ? "" : info.getsMotherPhone();
    }

    /**
     * 母亲的手机号 4个*号
     */
    public String getMumPhoneNumWithStart() {
        return info == null ? "" : TextUtils.isEmpty(info.getsMotherPhone()) ? "" :
                phoneWithStar(info.getsMotherPhone());
    }

    public String getOtherPhone() {
        return info == null ? "" : info.getsOtherPhone();
    }

    public String getAccount() {
        // Reads a separate AppConfig key, independent of the info object loaded at construction.
        return (String) AppConfig.get("account");
    }
}
