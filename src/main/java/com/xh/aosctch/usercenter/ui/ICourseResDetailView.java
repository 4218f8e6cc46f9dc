/*
 * Contract for a page that redraws from a CourseSayBean list plus course-info text.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.aosctch.bean.entity.CourseSayBean;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface ICourseResDetailView extends IBaseView {
    void refreshPage(List<CourseSayBean> list,String courseInfo);
}
