package com.xh.aosctch.usercenter.presenter;

import com.xh.xhcore.common.base.IBasePresenter;

/**
 * 修改手机号的Presenter
 */
public interface IChangePhonePresenter extends IBasePresenter{

    void initView();

    /**
     * 校验用户密码
     *
     * @param password
     */
    void checkPassWord(CharSequence password);

    /**
     * 向手机号发送验证码
     *
     * @param phoneNum 手机号
     */
    void checkPhoneNum(String phoneNum, String vCode);

    /**
     * 提交用户新的手机号
     *
     * @param phoneNum
     * @param vCode
     */
    void submit(CharSequence phoneNum, CharSequence vCode);
}
