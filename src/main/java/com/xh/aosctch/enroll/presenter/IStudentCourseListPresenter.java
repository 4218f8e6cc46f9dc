/*
 * Declares the presenter for one student's course list. It loads and exposes StuCourse entries and
 * enrolment details, changes the student's classification, deletes or renames courses, and adjusts
 * lesson difficulty. It also builds the filter popup and the difficulty dialog, and links to other
 * screens.
 */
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
    /**
     * Takes the student id explicitly, while setStudentClassifyForResult takes only an int
     * classification.
     */
    void setStudentClassify(int stuId, CourseClassifyEntity entity);
    StudentEnrollDetail getStudentEnrollDetail();
    void jump2NextActivity(StuCourse stu);
    void getStudentMyCourse();
    int getStuId();
    void setStudentClassifyForResult(int classify);

    /**
     * Argument order is action, myCourseId, orderNo, rename. myCourseId is an int and the other three
     * are Strings.
     */
    void exeDeleteNet(String action, int myCourseId,String orderNo,String rename);

    /**
     * Takes the student id as a parameter even though getStuId also exists, and returns rows as
     * String maps.
     */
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
     * Takes action as a String and reqType, myCourseId, coId, sayId and index as ints.
     */
    void setSpeakDifficult(int reqType, String action, int myCourseId, int coId, int sayId, int index);

    /**
     * Builds and returns the PopupWindow so the caller keeps the reference, and reports the choice
     * through the DialogUtil callback.
     */
    PopupWindow showFilterPopupWindow(View clickView, String curClassify, DialogUtil.CallBack callBack);
    /**
     * Returns the Dialog; the cancel and confirm behaviour comes entirely from the listeners the
     * caller supplies.
     */
    Dialog showAdjustDifficultDialog(final StuCourse item, View.OnClickListener cancelClickListener, View.OnClickListener sureClickListener);
   /**
    * Takes the Activity with the Intent so the implementation can start other screens from it.
    */
   void getSuperIntent(Intent intent, Activity activity);
}
