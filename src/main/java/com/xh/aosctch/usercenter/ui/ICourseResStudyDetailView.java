/*
 * Contract for a page redrawn from a single course-info string.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.xhcore.common.base.IBaseView;

public interface ICourseResStudyDetailView extends IBaseView {
    void refreshPage(String courseInfo);
}
