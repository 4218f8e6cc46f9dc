/*
 * View contract a presenter drives to show a searched list of course resources and to empty the
 * search box.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IAddSimilarCourseView extends IBaseView {
    void refreshViewAndData(List<CourseResourceItemEntity> courseListParserDatas);

    void clearInputText();
}
