package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface IStuCourseResourcePresenter extends IBasePresenter {
    List<CourseClassifyEntity> getGradeList();
    List<CourseClassifyEntity> getSessionList();
    List<CourseClassifyEntity> getSubjectList();
    List<CourseResourceItemEntity> getCourseList();
    int getStuId();
    /**
     * The page comes first, then the search keyword, with the grade, subject and period filters as
     * Strings last.
     */
    void searchOrFilter(int page, String keyword, String gradeId, String subjectId,String periodId);
    void getSuperIntent(Intent intent);
}
