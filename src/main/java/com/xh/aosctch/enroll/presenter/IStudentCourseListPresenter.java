package com.xh.aosctch.enroll.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.xh.aosctch.bean.entity.CourseClassifyEntity;
import com.xh.aosctch.bean.entity.StuCourse;
import com.xh.aosctch.bean.responsebean.StudentEnrollDetail;
import com.xh.common.util.DialogUtil;
import com.xh.xhcore.common.base.IBasePresenter;

import java.util.HashMap;
import java.util.List;

public interface IStudentCourseListPresenter extends IBasePresenter {
    List<StuCourse> getStuCourses();
    void setStudentClassify(int stuId, CourseClassifyEntity entity);
    StudentEnrollDetail getStudentEnrollDetail();
    void jump2NextActivity(StuCourse stu);
    void getStudentMyCourse();
    int getStuId();
    void setStudentClassifyForResult(int times);

    /**
     * Argument order is item, stuId, orderNo, change_type. stuId is an int and the other three are
     * Strings.
     */
    void exeDeleteNet(String item, int stuId,String orderNo,String change_type);

    List<HashMap<String, String>> getSubAndSelfAss(int stuId);

    void showContactDialog();

    String getAvatar();
    String getName();
    String getSchoolName();
    String getGrade();
    String getClassName();
    String getClassifyStr();
    void jump2SendXYActivity();

    /**
     * Takes the current value with min, max and progresableMin as ints, keyed by orderNo.
     */
    void setSpeakDifficult(int stuId, String orderNo, int currentValue, int min, int max, int progresableMin);

    /**
     * Returns the PopupWindow, so the caller keeps the reference.
     */
    PopupWindow showFilterPopupWindow(View clickView, String confirm, DialogUtil.CallBack callBack);
    /**
     * Returns the Dialog, so the caller keeps the reference.
     */
    Dialog showAdjustDifficultDialog(final StuCourse course, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener);
   void getSuperIntent(Intent intent, Activity activity);
}
