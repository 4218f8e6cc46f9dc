/*
 * View contract that receives course comments plus a course description string to render, and a
 * request to close the screen.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface ICourseInfoView  extends IBaseView {

    void refreshPage(List<CourseSayBean> list, String courseInfo);

    void finishView();
}
