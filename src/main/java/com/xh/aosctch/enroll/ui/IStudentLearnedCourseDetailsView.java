/*
 * View contract for learned course details: redraw, show a class name, toggle refreshing, and
 * display the current number.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IStudentLearnedCourseDetailsView extends  IBaseView{
    void refreshView();

    void setStudentClassifySuccess(String className);

    void setRefresh(boolean isRefresh);

    void showCurrentNumber();
}
