/*
 * View contract that redraws a course list, receives a course classification entity, and sets a
 * flag.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.xhcore.common.base.IBaseView;

public interface IStudentCourseListView extends IBaseView {
    void refreshData();

    void setStudentClassifySuccess(CourseClassifyEntity bean);

    void setFlag();
}
