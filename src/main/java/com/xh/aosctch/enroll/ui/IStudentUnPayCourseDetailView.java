/*
 * View contract that redraws the screen and sets its title to a course name.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface IStudentUnPayCourseDetailView extends IBaseView {
    void refreshView();

    void refreshTitle(String courseName);
}
