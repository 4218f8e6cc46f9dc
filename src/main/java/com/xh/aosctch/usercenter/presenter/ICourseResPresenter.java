package com.xh.aosctch.usercenter.presenter;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

/**
 * 课程资源Presenter
 */

public interface ICourseResPresenter extends IBasePresenter {
    /**
     * 年级 本地数据
     *
     * @return
     */
    List<CourseClassifyEntity> getGradeList();

    /**
     * 课程类型 本地数据
     *
     * @return
     */
    List<CourseClassifyEntity> getSubjectList();

    /**
     * 学期 本地数据
     * @return
     */
    List<CourseClassifyEntity> getSessionList();

    /**
     * 搜索课程资源数据
     * @param page
     * @param searchText
     * @param grade
     * @param subject
     * @param isLoadMore
     */
    void searchOrFilter(int page, String searchText, String grade,String subject,String semesterId,
                        boolean isStudy, boolean isLoadMore);

    List<CourseResourceItemEntity> getCourseList();
}
