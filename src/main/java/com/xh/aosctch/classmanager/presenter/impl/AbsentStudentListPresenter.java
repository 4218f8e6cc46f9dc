/*
 * Drives the screen listing students absent from one lesson. parseIntent copies the course id,
 * course name and school time from the launching Intent into fields, and the local query, network
 * query and bulk SMS calls read those fields, so it must run first. getLocalData reads cached rows
 * from the local database. getNetData and alterContactStatus show progress and hand the work to
 * the model, which answers through the four listener callbacks; these hide progress and update the
 * view. sendMSM checks the selected students' phone numbers through StudentManager before opening
 * SendMsgActivity, and onSendMsgClick opens the same screen for one student whose phone is already
 * known.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.AbsentStudentEntity;
import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.classmanager.model.IAbsentStudentListModel;
import com.xh.aosctch.classmanager.model.impl.AbsentStudentListModel;
import com.xh.aosctch.classmanager.presenter.IAbsentStudentListPresenter;
import com.xh.aosctch.classmanager.ui.IAbsentStudentListView;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @description 功能：学生未到名单列表Presenter
 */
public class AbsentStudentListPresenter extends XhBasePresenter<IAbsentStudentListView> implements IAbsentStudentListPresenter, IAbsentStudentListModel.IAbsentStudentListModelListener {

    /**
     * One model per presenter; this presenter passes itself as the listener on every model call.
     */
    private IAbsentStudentListModel mAbsentStudentListModel = new AbsentStudentListModel();
    /**
     * Filled by parseIntent; if the Intent has no SyllabusSubEntity extra, the id stays 0 and the
     * name stays null.
     */
    private int mCourseId;
    private String mCourseName, mSchoolTime;

    @Override
    public void parseIntent(Intent intent) {
        // Without an Intent there is nothing to show, so the screen is closed; the cast means the
        // view must be an Activity.
        if (intent == null) {
            XHActivityUtil.finish((Activity) mView);
            return;
        }

        SyllabusSubEntity syllabusSubEntity = (SyllabusSubEntity) intent.getSerializableExtra("KEY_HAVE_CLASS_SYLLABUS_SUB");
        // Read before the entity check, so the school time is kept even when the entity extra is
        // missing.
        mSchoolTime = intent.getStringExtra("KEY_HAVE_CLASS_SCHOOL_TIME");
        if (syllabusSubEntity != null) {
            mCourseId = syllabusSubEntity.getSsu_course_id();
            mCourseName = syllabusSubEntity.getSsu_course_name();
            if (mView != null) {
                int absentNum = syllabusSubEntity.getSsu_course_absent_num();
                // For example, an absent count of 3 produces the subtitle "3人未到".
                mView.showTitleAndAbsent(mCourseName, String.format(Locale.getDefault(), "%d人未到", absentNum));
                // With nobody absent there is nothing to select, so the select-all bar is hidden.
                if (absentNum == 0) {
                    mView.hideAbsentSelectAllLayout();
                } else {
                    mView.showAbsentSelectAllLayout();
                }
            }
        }
    }

    /**
     * 获取本地缓存数据
     */
    @Override
    public void getLocalData() {
        if (mView != null) {
            // The cache is keyed by school time and course id, so parseIntent must have filled
            // them first.
            mView.showLocalData(DBUtil.getAbsentStudentDao().queryByCoIDSchoolTime(mSchoolTime, mCourseId));
        }
    }

    /**
     * 获取网络数据
     */
    @Override
    public void getNetData() {
        if (mView != null) {
            mView.showProgress();
            // Nothing is requested while the view is detached, so a callback never arrives without
            // a matching showProgress.
            mAbsentStudentListModel.doGetNetData(mCourseId, mSchoolTime, this);
        }
    }

    /**
     * 修改联系状态
     */
    @Override
    public void alterContactStatus(AbsentStudentEntity student) {
        // Repeated taps inside the double-click window are dropped, so one status change is not
        // sent twice.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (mView != null) {
            mView.showProgress();
            mAbsentStudentListModel.doNetAlterContactStatus(student, this);
        }
    }

    /**
     * 发送短信
     */
    @Override
    public void sendMSM(ArrayList<Integer> selectStudents) {
        ArrayList<String> noPhoneStuList = getNoPhoneStudents(selectStudents);
        // The send is blocked only when every selected student lacks a phone. For example, with 3
        // selected and 1 without a phone, the sizes are 1 and 3, so all 3 ids still go to the SMS
        // screen. An empty selection gives 0 == 0 and shows the message with an empty name string.
        if (noPhoneStuList.size() == selectStudents.size()) { //说明全无电话号码
            String resultStr = getStudentNameStr(noPhoneStuList);
            if (mView != null) {
                mView.showStuNoContacts(String.format(Locale.getDefault(), "%s 同学无联系人", resultStr));
            }
        } else {
            jumpToMsg(selectStudents);
        }
    }

    /**
     * 跳转至发送短信页面
     *
     * @param selectStudents 发短信学生列表
     */
    private void jumpToMsg(ArrayList<Integer> selectStudents) {
        Intent intent = new Intent();
        // The bulk path passes the course name and school time and leaves the single phone empty,
        // unlike onSendMsgClick.
        intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", selectStudents);
        intent.putExtra("KEY_MY_COURSE_NAME", mCourseName);
        intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", mSchoolTime);
        intent.putExtra("KEY_STUDENT_ONE_PHONE", "");
        // Started for a result with request code 1, whereas the single-student path uses a plain
        // start.
        XHActivityUtil.startActivityForResult((Activity) mView, SendMsgActivity.class, intent, 1);
    }

    /**
     * 找出所选学生中没有联系电话的
     *
     * @param selectStudents 所选学生ID
     * @return 无联系方式学生列表
     */
    private ArrayList<String> getNoPhoneStudents(ArrayList<Integer> selectStudents) {
        ArrayList<String> noPhoneStuList = new ArrayList<>();
        ArrayList<TStudentEntity> students = getStudents(selectStudents);
        if (!Utils.isListEmpty(students)) {
            for (TStudentEntity student : students) {
                String firstPhone;
                // st_first_phone picks the preferred number: 0 selects getSt_mun_number, 1 selects
                // getSt_fa_number, and any other value selects getSt_other_number.
                if (student.getSt_first_phone() == 0) {
                    firstPhone = student.getSt_mun_number();
                } else if (student.getSt_first_phone() == 1) {
                    firstPhone = student.getSt_fa_number();
                } else {
                    firstPhone = student.getSt_other_number();
                }
                // If the preferred number is empty, the code falls back to the first non-empty
                // number in the order mun, fa, other.
                if (TextUtils.isEmpty(firstPhone)) {
                    if (!TextUtils.isEmpty(student.getSt_mun_number())) {
                        firstPhone = student.getSt_mun_number();
                    } else if (!TextUtils.isEmpty(student.getSt_fa_number())) {
                        firstPhone = student.getSt_fa_number();
                    } else if (!TextUtils.isEmpty(student.getSt_other_number())) {
                        firstPhone = student.getSt_other_number();
                    }
                }

                // A student counts as having no phone only when all three numbers are empty.
                if (TextUtils.isEmpty(firstPhone)) {
                    noPhoneStuList.add(student.getSt_name());
                }
            }
        }
        return noPhoneStuList;
    }

    /**
     * 获取学生列表
     *
     * @param selectStudents 所选学生ID
     * @return 所选学生详情
     */
    private ArrayList<TStudentEntity> getStudents(ArrayList<Integer> selectStudents) {
        ArrayList<TStudentEntity> students = new ArrayList<>();
        if (!Utils.isListEmpty(selectStudents)) {
            for (int i = 0; i < selectStudents.size(); i++) {
                // One entry is added per id as returned by StudentManager, so a repeated id yields
                // repeated students.
                TStudentEntity item = StudentManager.getInstance().getStudent(selectStudents.get(i));
                students.add(item);
            }
        }
        return students;
    }

    /**
     * 对提示语进行处理
     *
     * @param stuNames 学生列表
     * @return 所有没有电话号码的学生
     */
    private String getStudentNameStr(ArrayList<String> stuNames) {
        String resultStr = "";
        if (!Utils.isListEmpty(stuNames)) {
            // List.toString gives "[A, B]", and stripping the brackets leaves "A, B". Any brackets
            // inside a name are removed as well.
            String string = stuNames.toString();
            if (string.contains("[") && string.contains("]")) {
                resultStr = string.replace("[", "").replace("]", "");
            } else {
                resultStr = string;
            }
        }
        return resultStr;
    }

    /**
     * 获取网络数据成功
     *
     * @param absentStudentEntities 网络数据列表
     */
    @Override
    public void onGetNetDataSuccess(List<AbsentStudentEntity> absentStudentEntities) {
        if (mView != null) {
            // Ends the progress shown by getNetData.
            mView.hideProgress();
            mView.showNetData(absentStudentEntities);
        }
    }

    /**
     * 获取网络数据失败
     *
     * @param message 错误信息
     */
    @Override
    public void onGetNetDataFailed(String message) {
        if (mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(message);
        }
    }

    /**
     * 修改联系状态成功
     */
    @Override
    public void onAlterContactStaSuccess() {
        if (mView != null) {
            // Ends the progress shown by alterContactStatus.
            mView.hideProgress();
            mView.showAlterStaSuccess("联系状态修改成功!");
        }
    }

    /**
     * 修改联系状态失败
     *
     * @param message 错误信息
     */
    @Override
    public void onAlterContactStaFailed(String message) {
        if (mView != null) {
            mView.hideProgress();
            mView.showAlterStaFailed(message);
        }
    }

    /**
     * 单个学生发送短信
     *
     * @param phone    学生手机号码
     * @param stuId 学生ID
     */
    @Override
    public void onSendMsgClick(String phone, int stuId) {
        Intent intent = new Intent();
        // Reuses the bulk extras with a one-id list, empty course name and school time, and the
        // phone passed in directly.
        ArrayList<Integer> ids = new ArrayList<>(1);
        ids.add(stuId);
        intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", ids);
        intent.putExtra("KEY_MY_COURSE_NAME", "");
        intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", "");
        intent.putExtra("KEY_STUDENT_ONE_PHONE", phone);
        XHActivityUtil.startActivity((Activity) mView, SendMsgActivity.class, intent);
    }

}
