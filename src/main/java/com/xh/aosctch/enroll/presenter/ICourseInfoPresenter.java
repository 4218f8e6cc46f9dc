/*
 * Declares the presenter calls for a course's detail screen. They read the launching Intent, load
 * the course's list of lessons, expose the chosen course item, and report flags for single
 * display, change mode and create-or-change mode. They also check and submit lesson applications.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.CourseApplyBean;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.List;

public interface ICourseInfoPresenter extends IBasePresenter {
    void getNetCourseSayList();
    void getIntentFromSuper(Intent intent);
    CourseResourceItemEntity getCourseItem();
    boolean isShowSingle();
    /**
     * Takes the application entries as a list built by the caller, not from presenter state.
     */
    void clickApplySubmit(List<CourseApplyBean> list);
    boolean checkAllSayApply();
    int getChangeFlag();
    int getCreateOrChangeFlag();
}
