/*
 * View contract for a course resource list, with clearing of the search input and a stop signal
 * for refresh or load-more.
 */
package com.xh.aosctch.enroll.ui;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

public interface IStuCourseResourceView extends IBaseView {
    void refreshViewAndData(List<CourseResourceItemEntity> courseListParserDatas);

    void clearInputText();

    void stopRefreshOrLoadMore();
}
