/*
 * Single-callback contract that hands the view a list of per-student statistics rows to display.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IStudentStatisticalView extends IBaseView {
    void refreshData(List<StudentStatisticalInfo> rows);
}
