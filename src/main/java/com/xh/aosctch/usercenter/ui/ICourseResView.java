/*
 * Contract for the course resource list: refreshViewAndData hands over items flagged by
 * isLoadMore, and stopRefreshOrLoadMore ends a refresh or load-more.
 */
package com.xh.aosctch.usercenter.ui;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * @describe 我的课资源界面接口定义
 */

public interface ICourseResView extends IBaseView {

    void stopRefreshOrLoadMore();

    void refreshViewAndData(List<CourseResourceItemEntity> itemEntityList, boolean isLoadMore);
}
