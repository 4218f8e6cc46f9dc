/*
 * View contract for a course resource download list; the presenter hands over all resource items
 * in one call.
 */
package com.xh.aosctch.classmanager.ui;

import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBaseView;

import java.util.List;

/**
 * 课程资源 下载列表 View层接口
 */
public interface ICheckDetailListView extends IBaseView {

    void setCheckDetailList(List<CourseResourceItemEntity> courseResourceItemEntityList);
}
