/*
 * Declares the presenter for a student's unpaid course detail screen. It loads course items and
 * lesson ids asynchronously, renames the course and opens the similar-course, scheduling and
 * course-info screens.
 */
package com.xh.aosctch.enroll.presenter;

import android.content.Intent;

import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.StuCourseItem;
import com.xh.common.http.CallBack;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface IStudentUnPayCourseDetailPresenter extends IBasePresenter {

    void jumpToAddSimilarCourseActivity();
    void getIntentFromSuper(Intent intent);
    void exeRenameTitle(String result);
    void updateCourseName(String courseName);
    /**
     * Loads asynchronously and reports through the CallBack, after which getDataAfterAsyncList
     * returns the loaded lessons.
     */
    void reqAsyncData(CallBack callBack);
    List<StuCourseDetail> getDataAfterAsyncList();
    String getOrderNo();
    int getStuId();
    void getStuCourseDetail();
    int getMyCourseType();
    /**
     * The boolean chooses between a first scheduling pass and a repeat one.
     */
    void jumpToScheduleActivity(boolean isAgain);
    /**
     * Returns the lesson ids as Longs in an ArrayList.
     */
    ArrayList<Long> getSaysIds();
    List<StuCourseItem> getStudentCourseItemList();

    /**
     * The course item count and student id are passed in with the item rather than read from
     * presenter state.
     */
    void jumpToCourseInfoActivity(StuCourseItem item,int courseItemCount,int studentId);
}
