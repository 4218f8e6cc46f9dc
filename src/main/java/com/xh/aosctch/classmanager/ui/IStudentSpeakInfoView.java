package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.xhcore.common.base.IBaseView;

/**
 * 学生个人课堂信息界面 View层
 */
public interface IStudentSpeakInfoView extends IBaseView {

    void showErrorToast(String msg);
    void showTStudentInfo(TStudentEntity tStudentEntity);
    void showHomeWorkEnable(String time);
    void showHomeWorkLocked(String time);
    /**
     * The sign-state color is passed as a String, while the class-state setters below take int
     * colors.
     */
    void showSignState(String textContent,String textColor);

    /**
     * The three class-state setters share one signature: visibility, label, text and background
     * colors as ints, and an enabled flag.
     */
    void showClass1State(int visibility , String textContent , int textColor , int backgroundColor ,boolean enable);
    void showClass2State(int visibility , String textContent , int textColor , int backgroundColor ,boolean enable);
    void showClass3State(int visibility , String textContent , int textColor , int backgroundColor ,boolean enable);
    void showSetFirstPhoneSuccess();
    void showSetFirstPhoneFailed(String errorMsg);
    void showNetDataFailed(String errorMsg);
}
