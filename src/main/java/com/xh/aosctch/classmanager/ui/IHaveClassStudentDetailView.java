/*
 * View for student details of an attended class: title, total student count, and detail entries
 * from network or local data. It also shows the result of sending a summary, a voice download
 * failure, and a voice button that can be shown with its duration, hidden, or animated.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.responsebean.HaveClassStudentDetailBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 已上课（到课状态）列表 学生详情界面 View层接口
 */
public interface IHaveClassStudentDetailView extends IBaseView {

    void showTitle(String title);

    void showTotalStuNum(String totalNumStr);

    void showNetDataFailed(String errorMsg);

    void showNetDataSuccess(List<HaveClassStudentDetailBean> haveClassStudentDetailBeanList);

    void showLocalData(List<HaveClassStudentDetailBean> haveClassStudentDetailBeanList);

    void showSendFailed(String errorMsg);

    void showSendSummarizeSuccess(String successMsg);

    void showDownloadVoiceFailed(String errorMsg);

    void showVoiceBtn(String voiceTime);

    void hideVoiceBtn();

    void radiosIsFull();

    void startVoiceButtonAnim();

    void stopVoiceButtonAnim();
}
