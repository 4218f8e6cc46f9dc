/*
 * Callbacks a presenter uses to drive the absence screen: title and absence count, the student
 * list from network or local data, the outcome of a status change, and the select-all layout's
 * visibility.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 设置缺勤表 View界面类
 */
public interface IAbsentStudentListView extends IBaseView {

    void showTitleAndAbsent(String title , String absentNum);

    void showNetDataFailed(String errorMsg);

    void showStuNoContacts(String errorMsg);

    void showNetData(List<AbsentStudentEntity> absentStudentList);

    void showLocalData(List<AbsentStudentEntity> absentStudentList);

    void showAlterStaSuccess(String successMsg);

    void showAlterStaFailed(String errorMsg);

    void showAbsentSelectAllLayout();

    void hideAbsentSelectAllLayout();
}
