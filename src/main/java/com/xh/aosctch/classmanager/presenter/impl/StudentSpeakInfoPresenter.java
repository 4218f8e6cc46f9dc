/*
 * Shows one student's record for one lesson. parseIntent reads the ids and shows the cached
 * student. getNetData asks the model, with this presenter as the listener. onGetNetDataSuccess
 * stores the result in mMonitoringInfo and shows sign-in, the three nodes and the homework. The
 * listen clicks read their URLs from that stored result, so they only play after a successful
 * load. The tab clicks open other screens keyed by the student id. mView is cast to Activity
 * throughout.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.MonitoringInfoEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.classmanager.model.IStudentSpeakInfoModel;
import com.xh.aosctch.classmanager.model.impl.StudentSpeakInfoModel;
import com.xh.aosctch.classmanager.presenter.IStudentSpeakInfoPresenter;
import com.xh.aosctch.classmanager.ui.IStudentSpeakInfoView;
import com.xh.aosctch.classmanager.ui.impl.CheckStuHomeworkActivity;
import com.xh.aosctch.enroll.ui.impl.MessageActivity;
import com.xh.aosctch.enroll.ui.impl.PersonalMemoActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.enroll.ui.impl.StuClassScheduleActivity;
import com.xh.aosctch.enroll.ui.impl.StuCourseResourceActivity;
import com.xh.aosctch.manager.StudentManager;
import com.xh.aosctch.response.ui.impl.SendXYActivity;
import com.xh.common.http.CallBack;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.SendMsgRequest;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 学生个人课堂信息界面 Presenter: one student's monitoring of one lesson (sign-in, the three
 * listen nodes with their work, the homework), his contacts and the screens about him.
 */
public class StudentSpeakInfoPresenter extends XhBasePresenter<IStudentSpeakInfoView> implements IStudentSpeakInfoPresenter,
        IStudentSpeakInfoModel.IStudentSpeakInfoModelListener {

    /**
     * The model reports back through onGetNetDataSuccess and onGetNetDataFailed.
     */
    private IStudentSpeakInfoModel mStudentSpeakInfoModel = new StudentSpeakInfoModel();
    /**
     * The ids below come from the Intent and are 0 when an extra is missing.
     */
    private int mStudentId;
    private int mMyCourseId;
    private int mSayId;
    private int mCourseId;
    /**
     * Null when the extra is absent; it is passed as given to the model and to the homework
     * screen.
     */
    private String mSchoolTime;
    /**
     * Null until the first successful load; the listen clicks treat null as having no URL.
     */
    private MonitoringInfoEntity mMonitoringInfo;
    /**
     * Kept so that both the playback callback and detach can dismiss it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void parseIntent(Intent intent) {
        // These are the same keys onDetailHomeworkClick passes on, so the homework screen gets the
        // same context.
        mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
        mMyCourseId = intent.getIntExtra("KEY_STUDENT_COURSE_ID", 0);
        mSayId = intent.getIntExtra("KEY_STUDENT_SPEAK_ID", 0);
        mCourseId = intent.getIntExtra("KEY_COURSE_RESOURCE_ID", 0);
        mSchoolTime = intent.getStringExtra("KEY_HAVE_CLASS_SCHOOL_TIME");
        if (mView != null) {
            // Shows the student from the StudentManager cache, with no network call.
            mView.showTStudentInfo(StudentManager.getInstance().getStudent(mStudentId));
        }
    }

    @Override
    public void getNetData() {
        // Runs only while a view is attached; both the success and the failure callback hide the
        // progress.
        if (mView != null) {
            mView.showProgress();
            mStudentSpeakInfoModel.doGetNetData(mStudentId, mCourseId, mMyCourseId, mSayId, mSchoolTime, this);
        }
    }

    @Override
    public void onGetNetDataSuccess(MonitoringInfoEntity info) {
        if (mView == null) {
            return;
        }
        mView.hideProgress();
        mMonitoringInfo = info;
        // A sign flag of 1 reads as signed in, and any other value as not signed in; an empty time
        // is sent as "" so null never reaches the view.
        mView.showSignState(info.getMi_signFlag() == 1 ? "已签到" : "未签到",
                TextUtils.isEmpty(info.getMi_sign_time()) ? "" : info.getMi_sign_time());
        // Node n: listen state iStatus n, work state iStatus n+3, its wrong count iErrorNode n.
        boolean isPutWork = info.getMi_upload_flag() == 1;
        mView.showClass1State(info.getMi_status1(), info.getMi_time1(), info.getMi_error_num1(), info.getMi_status4(), isPutWork);
        mView.showClass2State(info.getMi_status2(), info.getMi_time2(), info.getMi_error_num2(), info.getMi_status5(), isPutWork);
        mView.showClass3State(info.getMi_status3(), info.getMi_time3(), info.getMi_error_num3(), info.getMi_status6(), isPutWork);
        // The after-class homework (iStatus7) opens once it has been given out.
        if (info.getMi_status7() != 0) {
            // The count is formatted in the default locale, so 5 gives "练习 5题".
            mView.showHomeWorkEnable(String.format(Locale.getDefault(), "练习 %d题", info.getMi_work_count()));
        } else {
            mView.showHomeWorkLocked("练习未布置");
        }
    }

    @Override
    public void onGetNetDataFailed(String s) {
        if (mView != null) {
            mView.hideProgress();
            mView.showNetDataFailed(s);
        }
    }

    @Override
    public void setFirstPhoneClick(final int stuId, int phoneTag) {
        // Works on stuId, not mStudentId, and refreshes that student on success.
        SendMsgRequest.setFirstPhone(stuId, phoneTag, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    // The dialog is rebuilt from the view's student, so it gets the stored one.
                    mView.showTStudentInfo(StudentManager.getInstance().getStudent(stuId));
                    mView.showSetFirstPhoneSuccess();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null) {
                    mView.showSetFirstPhoneFailed(msg);
                }
            }
        });
    }

    @Override
    public void onSendMsgClick(String phone) {
        // A one-element id list, so the send screen's multi-student path handles a single student;
        // name and time are empty, and the phone is preselected.
        ArrayList<Integer> ids = new ArrayList<>(1);
        ids.add(mStudentId);
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", ids);
        intent.putExtra("KEY_MY_COURSE_NAME", "");
        intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", "");
        intent.putExtra("KEY_STUDENT_ONE_PHONE", phone);
        XHActivityUtil.startActivity((Activity) mView, SendMsgActivity.class, intent);
    }

    @Override
    public void onDetailHomeworkClick() {
        Intent intent = new Intent();
        intent.putExtra("KEY_STUDENT_ID", mStudentId);
        intent.putExtra("KEY_STUDENT_COURSE_ID", mMyCourseId);
        intent.putExtra("KEY_STUDENT_SPEAK_ID", mSayId);
        intent.putExtra("KEY_COURSE_RESOURCE_ID", mCourseId);
        intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", mSchoolTime);
        XHActivityUtil.startActivity((Activity) mView, CheckStuHomeworkActivity.class, intent);
    }

    @Override
    public void onListenFirstClick() {
        // When no data has loaded, this passes null, which playCourseware rejects with a toast.
        playCourseware(mMonitoringInfo == null ? null : mMonitoringInfo.getMi_url_first());
    }

    @Override
    public void onListenSecondClick() {
        playCourseware(mMonitoringInfo == null ? null : mMonitoringInfo.getMi_url_second());
    }

    @Override
    public void onListenThirdClick() {
        playCourseware(mMonitoringInfo == null ? null : mMonitoringInfo.getMi_url_third());
    }

    /**
     * 播放该节点学生听的课件
     */
    private void playCourseware(String url) {
        // Rejects both null and empty URLs before anything is shown.
        if (TextUtils.isEmpty(url)) {
            mView.showErrorToast("课件地址出错！");
            return;
        }
        // The returned dialog is shown while the file is prepared. The callback dismisses it
        // whatever the tag; only tag 0 passes obj as the player's path, and only while the view is
        // attached.
        mProgressDialog = Utils.playExplainFile((Activity) mView, url, new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                Utils.dismissDialog(mProgressDialog);
                if (tag == 0 && mView != null) {
                    Utils.goCWPPlayer((Activity) mView, obj.toString());
                }
            }
        });
    }

    @Override
    public void onTabToTotalScheduleClick() {
        XHActivityUtil.startActivity((Activity) mView, StuClassScheduleActivity.class, getStudentIntent());
    }

    @Override
    public void onTabToChoiceClassClick() {
        // Request code 1 lets the calling activity tell this result apart.
        XHActivityUtil.startActivityForResult((Activity) mView, StuCourseResourceActivity.class, getStudentIntent(), 1);
    }

    @Override
    public void onTabToXYClick() {
        // Name and avatar come from the cached student; mStudentId is sent as both the target user
        // id and the student id.
        TStudentEntity student = StudentManager.getInstance().getStudent(mStudentId);
        Intent intent = new Intent();
        intent.putExtra("KEY_TO_DEST_US_ID", mStudentId);
        intent.putExtra("KEY_TO_NAME", student.getSt_name());
        intent.putExtra("KEY_TO_DEST_AVATAR", student.getSt_portrait());
        intent.putExtra("KEY_TO_DEST_STUDENT_ID", mStudentId);
        XHActivityUtil.startActivity((Activity) mView, SendXYActivity.class, intent);
    }

    @Override
    public void onTabToMessageClick() {
        XHActivityUtil.startActivity((Activity) mView, MessageActivity.class, getStudentIntent());
    }

    @Override
    public void onTabToMemoryClick() {
        XHActivityUtil.startActivity((Activity) mView, PersonalMemoActivity.class, getStudentIntent());
    }

    /**
     * Carries only the student id, which is all the schedule, course, message and memo screens
     * receive from here.
     */
    private Intent getStudentIntent() {
        Intent intent = new Intent();
        intent.putExtra("KEY_STUDENT_ID", mStudentId);
        return intent;
    }

    @Override
    public void detach() {
        // Dismissed before the base detach, so no playback dialog stays open once the view is
        // gone.
        Utils.dismissDialog(mProgressDialog);
        super.detach();
    }
}
