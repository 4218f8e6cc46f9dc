/*
 * Composes and sends a text message to parents of one or more students. getIntentFromSuper reads
 * the student ids, school time, course name and an optional single phone. getNetMsgContent loads
 * message content through the model, then gives the view the rows stored in the local MsgSend
 * table. sendMessage checks the text, builds one MsgInfoBean per student that has a usable mobile
 * number, and sends the batch. getStudentsName and getNoPhoneStudents resolve the same id list
 * through StudentManager for display.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.responsebean.MsgInfoBean;
import com.xh.aosctch.enroll.model.ISendMsgModel;
import com.xh.aosctch.enroll.model.impl.SendMsgModel;
import com.xh.aosctch.enroll.presenter.ISendMsgPresenter;
import com.xh.aosctch.enroll.ui.ISendMsgView;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SendMsgPresenter extends XhBasePresenter<ISendMsgView> implements ISendMsgPresenter {

    private ISendMsgModel mISendMsgModel = new SendMsgModel();

    private ArrayList<Integer> mStudentIds;
    private String mSchoolTime;
    private String mCourseName;
    /**
     * Empty when launched for a class. When launched from the memo contact dialog, it holds the
     * one number to use.
     */
    private String mOnePhone;

    @Override
    public void getIntentFromSuper(Intent intent) {
        mStudentIds = intent.getIntegerArrayListExtra("KEY_STUDENT_IDS");
        mSchoolTime = intent.getStringExtra("KEY_HAVE_CLASS_SCHOOL_TIME");
        mCourseName = intent.getStringExtra("KEY_MY_COURSE_NAME");
        mOnePhone = intent.getStringExtra("KEY_STUDENT_ONE_PHONE");
    }

    @Override
    public void getNetMsgContent() {
        mView.showProgress();
        mISendMsgModel.getNetMsgContent(new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    // The view receives every row from the local MsgSend table, not the network
                    // response itself.
                    mView.refreshData(getMsgSendEntity());
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }

    @Override
    public void sendMessage(String msgContentStr) {
        // A second quick tap is ignored, so one send request goes out per tap burst.
        if (!Utils.isFastDoubleClick()) {
            if (TextUtils.isEmpty(msgContentStr)) {
                CustomToastUtil.showInfoToast("请输入短信内容!");
            } else if (Utils.containsEmoji(msgContentStr)) {
                CustomToastUtil.showInfoToast("暂不支持Emoji表情!");
            } else {
                // The list can be shorter than mStudentIds, because per-student mode skips
                // students without a mobile number.
                ArrayList<MsgInfoBean> msgInfos = getMsgInfos(mOnePhone);
                mView.showProgress();
                mISendMsgModel.senMessage(msgContentStr, msgInfos, new NetResponseCallback() {
                    @Override
                    public void netSuccess() {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showSuccessToast("发送成功!");
                            mView.finishView();
                        }
                    }

                    @Override
                    public void netFailure(String msg) {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showErrorToast(msg);
                        }
                    }
                });
            }
        }
    }

    private List<MsgSendEntity> getMsgSendEntity() {
        return DBUtil.getMsgSendDao().queryAll();
    }

    /**
     * Keeps the order of mStudentIds and adds each StudentManager result as returned. It returns
     * an empty list when Utils.isListEmpty reports no ids.
     */
    private ArrayList<TStudentEntity> getStudents() {

        ArrayList<TStudentEntity> students = new ArrayList<>();
        if (!Utils.isListEmpty(mStudentIds)) {
            for (int i = 0; i < mStudentIds.size(); i++) {
                TStudentEntity item = StudentManager.getInstance().getStudent(mStudentIds.get(i));
                students.add(item);
            }
        }
        return students;
    }

    @Override
    public String getStudentsName() {
        // Names are joined with single spaces, for example A, B and C give "A B C". It returns ""
        // when there are no students.
        String names = "";
        ArrayList<TStudentEntity> students = getStudents();
        if (!Utils.isListEmpty(students)) {
            StringBuilder nameSb = new StringBuilder();
            for (int i = 0; i < students.size(); i++) {
                if (i != 0) {
                    nameSb.append(" ");
                    nameSb.append(students.get(i).getSt_name());
                } else {
                    nameSb.append(students.get(i).getSt_name());
                }
            }
            names = nameSb.toString();
        }
        return names;
    }

    private ArrayList<MsgInfoBean> getMsgInfos(String onePhone) {
        ArrayList<TStudentEntity> students = getStudents();
        ArrayList<MsgInfoBean> msgInfoList = new ArrayList<>();
        for (TStudentEntity student : students) {
            MsgInfoBean bean = new MsgInfoBean();
            bean.setMyCourseName(mCourseName);
            bean.settStartTime(mSchoolTime);
            bean.setsStudentName(student.getSt_name());

            // An empty onePhone means each student's number is picked from their record. Any other
            // value is used for every student without the mobile check.
            if (onePhone.equals("")) {
                String phone;
                // 0: mother's number, 1: father's number, otherwise the other number
                if (student.getSt_first_phone() == 0)
                    phone = student.getSt_mun_number();
                else if (student.getSt_first_phone() == 1)
                    phone = student.getSt_fa_number();
                else
                    phone = student.getSt_other_number();
                // If the preferred number is not a mobile number, fall back to the first mobile
                // number in the order mother, father, other. If none is a mobile number, the
                // student is skipped.
                if (!Utils.isMobile(phone)) {
                    // Example: st_first_phone is 1 but the father's number is not a mobile number,
                    // and the mother's is. The message then goes to the mother's number.
                    if (Utils.isMobile(student.getSt_mun_number()))
                        phone = student.getSt_mun_number();
                    else if (Utils.isMobile(student.getSt_fa_number()))
                        phone = student.getSt_fa_number();
                    else if (Utils.isMobile(student.getSt_other_number()))
                        phone = student.getSt_other_number();
                }
                // Skipped students get no bean at all, so nothing is sent for them.
                if (TextUtils.isEmpty(phone) || !Utils.isMobile(phone))
                    continue;
                bean.setsTargetPhone(phone);
            } else
                bean.setsTargetPhone(onePhone);
            msgInfoList.add(bean);
        }
        return msgInfoList;
    }

    /**
     * Returns the names of students with no usable number at all. Here any non-empty number
     * counts, whatever its format.
     */
    public ArrayList<String> getNoPhoneStudents() {
        ArrayList<String> noPhoneStuList = new ArrayList<>();
        ArrayList<TStudentEntity> students = getStudents();
        if (!Utils.isListEmpty(students)) {
            for (TStudentEntity student : students) {
                String phone;
                if (student.getSt_first_phone() == 0)
                    phone = student.getSt_mun_number();
                else if (student.getSt_first_phone() == 1)
                    phone = student.getSt_fa_number();
                else
                    phone = student.getSt_other_number();
                // Falls back to the first non-empty number in the order mother, father, other, as
                // getMsgInfos does with mobile numbers.
                if (TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(student.getSt_mun_number()))
                        phone = student.getSt_mun_number();
                    else if (!TextUtils.isEmpty(student.getSt_fa_number()))
                        phone = student.getSt_fa_number();
                    else if (!TextUtils.isEmpty(student.getSt_other_number()))
                        phone = student.getSt_other_number();
                }
                if (TextUtils.isEmpty(phone))
                    noPhoneStuList.add(student.getSt_name());
            }
        }
        return noPhoneStuList;
    }
}
