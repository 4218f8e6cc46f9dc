package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.xhcore.common.base.IBasePresenter;

public interface IAddSimilarCoursePresenter extends IBasePresenter{
    /**
     * 获取上个页面传递过来的数据
     */
    void getSuperIntent(Intent intent);
    int getStudentId();
    /**
     * Takes the page number and the search keyword in one call.
     */
    void getSimilarCourseList(int page,String keyword);
    StuCourse getSimilarCourse();
    void setSimilarMyCourse(StuCourse stuCourse);
    /**
     * Takes a list position, not a course object.
     */
    void onListItemClick(int position);
}
