/*
 * View for attended-class status: a title, a summary text, and syllabus entries delivered from a
 * network fetch or local data, or a network error message.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.responsebean.SyllabusSubBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 已上课（到课状态）View层
 */
public interface IHaveClassForReachView extends IBaseView {

    void showTitle(String title);

    void showHaveClassInfo(String haveClassInfo);

    void showNetDataFailed(String errorMsg);

    void showNetDataSuccess(List<SyllabusSubBean> syllabusComTsList);

    void showLocalData(List<SyllabusSubBean> syllabusComTsList);

}
