package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.xhcore.common.base.IBaseView;

/**
 * 学生个人课堂信息界面 View层
 */
public interface IStudentSpeakInfoView extends IBaseView {

    void showErrorToast(String msg);
    void showTStudentInfo(TStudentEntity tStudentEntity);
    void showHomeWorkEnable(String label);
    void showHomeWorkLocked(String label);
    /**
     * Both the sign-state text and the sign time are passed as Strings; no color is passed.
     */
    void showSignState(String signStateText,String signTime);

    /**
     * The three class-state setters share one signature: listen state, listen time, wrong count,
     * work state, and whether the work has been uploaded.
     */
    void showClass1State(int listenState , String listenTime , int errorNum , int workState ,boolean isWorkUploaded);
    void showClass2State(int listenState , String listenTime , int errorNum , int workState ,boolean isWorkUploaded);
    void showClass3State(int listenState , String listenTime , int errorNum , int workState ,boolean isWorkUploaded);
    void showSetFirstPhoneSuccess();
    void showSetFirstPhoneFailed(String errorMsg);
    void showNetDataFailed(String errorMsg);
}
