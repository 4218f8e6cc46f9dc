/*
 * Declares the presenter for a student's learned-course detail screen. It loads course details
 * asynchronously, exposes student and course fields, classifies and filters lessons, and adjusts
 * lesson difficulty and key status. It also builds dialogs and opens the scheduling and
 * lesson-info screens.
 */
package com.xh.aosctch.enroll.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.common.http.CallBack;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.HashMap;
import java.util.List;

public interface IStudentLearnedCourseDetailsPresenter extends IBasePresenter {
    void jump2SendXYActivity();
    int getStuId();
    void getStuCourseDetail();
    List<HashMap<String, String>> getSubAndSelfAss(int stuId);
    void getSuperIntent(Intent intent, Activity activity);
    /**
     * Returns the list filled after the load started by reqAsyncData, which reports through the
     * CallBack.
     */
    List<StuCourseDetail> getDataAfterAsyncList();
    void reqAsyncData(CallBack callBack);
    List<CourseClassifyEntity> getClassify();
    String getStuGrade();
    StuCourse getMyCourse();
    String getStuName();
    String getStuSchoolName();
    String getStuPortrait();
    void setClassify(CourseClassifyEntity entity);
    /**
     * Takes the list to filter as a parameter and returns the learned lessons from it, so it does
     * not depend on stored state.
     */
    List<StuCourseDetail> getLearnedSay(List<StuCourseDetail> list);
    int getMyCoursePayFlag();
    /**
     * Maps an int classification to its display text.
     */
    String setTextClassify(int classify);
    int getArrangeFlag();
    void changeKeyStatu(StuCourseDetail detail);
    String getTitle();
    /**
     * Same parameters as setSpeakDifficult in the course-list presenter.
     */
    void setSpeakDifficult(int reqType,String action, int myCourseId, int coId, int sayId, int index);

    void exeAdjustParams(int type, String action);

    /**
     * Returns the adjustment counts keyed by int in a SparseIntArray.
     */
    SparseIntArray getAdjustNumber();

    void onSwitchSpeakSureEvent(StuCourseDetail working);

    String getEnableLevel(int sayId);

    /**
     * Returns the Dialog anchored on the switch button, with the caller's click listener attached.
     */
    Dialog showSayInfoDialog(View switchBtn, View.OnClickListener clickListener);
    void showNewContactDialog();

    int getStudentEnrollClassify();
    void jumpToScheduleActivity();
    void jumpTOStudentSpeakInfoActivity(StuCourseDetail detail);
    void jumpToScheduleAgainActivity(List<StuCourseDetail> say);

}
