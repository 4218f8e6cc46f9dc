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
     * The page index comes first, then the grade, session and subject filters as Strings, with the
     * search text last.
     */
    void searchOrFilter(int pageIndex, String grade, String session, String subject,String searchStr);
    void getSuperIntent(Intent intent);
}
