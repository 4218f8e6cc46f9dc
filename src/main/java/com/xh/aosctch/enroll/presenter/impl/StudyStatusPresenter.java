/*
 * Drives a screen that loads, edits and sends one student's study status for a course, and waits
 * for a scan before sending it on. getIntent must run first, because it sets the student, course
 * and type ids that every request is built from. getStudyStatus stores the record id that a later
 * content update sends back. checkScan starts a Timer that polls the scan state every five
 * seconds. When the scan is reported, polling stops and the status is sent with the uuid kept in
 * shared preferences.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;
import android.text.TextUtils;

import com.xh.aosctch.bean.entity.StuCourseDetail;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.bean.parser.CheckScanParser;
import com.xh.aosctch.bean.requestbean.GetStudyStatusReqBean;
import com.xh.aosctch.bean.requestbean.SendStudyStatusReqBean;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.aosctch.bean.responsebean.GetStudyStatusBean;
import com.xh.aosctch.bean.responsebean.SendStudyStatusBean;
import com.xh.aosctch.enroll.model.IStudyStatusModel;
import com.xh.aosctch.enroll.model.impl.StudyStatusModel;
import com.xh.aosctch.enroll.presenter.IStudyStatusPresenter;
import com.xh.aosctch.enroll.ui.IStudyStatusView;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.parse.JsonObject;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.Timer;
import java.util.TimerTask;

public class StudyStatusPresenter extends XhBasePresenter<IStudyStatusView> implements IStudyStatusPresenter {

    private IStudyStatusModel mIStudyStatusModel;
    /**
     * Record id from the last successful getStudyStatus, sent back by updateStudyStatusContent; it
     * stays null until a load succeeds.
     */
    private String sStudyId;

    private int mStudentId;
    private int mCourseId;
    private int mMyCourseId;
    private int mSayId;
    /**
     * Request type sent with every study-status request; it stays 1 unless an early-warning extra
     * supplies its own type.
     */
    private int iStudyType = 1;



    /**
     * Created lazily by checkScan and set to null on cancel, since a cancelled Timer cannot
     * schedule again.
     */
    private Timer mTimer;
    private MyTimerTask mTimerTask;


    public StudyStatusPresenter() {
        mIStudyStatusModel = new StudyStatusModel();
    }


    @Override
    public void getIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // Ids can come from two extras, and the early-warning one is read second, so its values
        // win when both are present.
        StuCourseDetail item = (StuCourseDetail) intent.getSerializableExtra("StuCourseDetail");
        if (item != null) {
            // The student id is read from the intent only on this path and falls back to 0 when
            // the key is absent.
            mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
            mCourseId = item.getMcd_co_id();
            mMyCourseId  = item.getMcd_mc_id();
            mSayId =  item.getMcd_say_id();
        }

        GetEarlyWarningBean earlyWarningBean = (GetEarlyWarningBean) intent.getSerializableExtra("ERRLY_WARNING");
        if (earlyWarningBean != null){
            mStudentId = earlyWarningBean.getiStudentId();
            mCourseId = earlyWarningBean.getiCourseId();
            mMyCourseId = earlyWarningBean.getiMyCourseId();
            mSayId = earlyWarningBean.getiSayId();
            iStudyType = earlyWarningBean.getiEarlyType();


        }


    }


    @Override
    public void updateStudyStatusContent(String content) {
        int iInstructorId = XHSPUtil.getInt("us_id");
        // The instructor id comes from shared preferences while the other ids come from getIntent;
        // without that call they are all 0.
        GetStudyStatusReqBean bean = new GetStudyStatusReqBean(iInstructorId, mStudentId, mMyCourseId, mCourseId, mSayId, iStudyType);
        bean.setsContent(content);
        // Ties the update to the record loaded by getStudyStatus, so a load should succeed before
        // content is edited.
        bean.setsStudyId(sStudyId);
        mView.showProgress();
        mIStudyStatusModel.updateStudyStatus(bean, new IStudyStatusModel.NetCallBackListener<GetStudyStatusBean>() {
            @Override
            public void getNetSuccess(GetStudyStatusBean bean) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.updateContent();
                    CustomToastUtil.showSuccessToast("更新成功!");
                    // After a successful save the view leaves edit mode; a failure leaves it
                    // editable so the text can be resent.
                    mView.setEditStatus(false);
                }
            }

            @Override
            public void getNetFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errMsg);

                }
            }
        });


    }

    @Override
    public void getStudyStatus() {
        int iInstructorId = XHSPUtil.getInt("us_id");
        GetStudyStatusReqBean bean = new GetStudyStatusReqBean(iInstructorId, mStudentId, mMyCourseId, mCourseId, mSayId, iStudyType);
        mView.showProgress();
        mIStudyStatusModel.getNetStudyStatus(bean, new IStudyStatusModel.NetCallBackListener<GetStudyStatusBean>() {
            @Override
            public void getNetSuccess(GetStudyStatusBean bean) {
                if (mView != null) {
                    mView.hideProgress();
                    // Kept for the next updateStudyStatusContent call, which needs the id of the
                    // record being changed.
                    sStudyId = bean.getStudyId();
                    mView.showData(bean);

                }
            }

            @Override
            public void getNetFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errMsg);

                }
            }
        });
    }


    @Override
    public void sendStudyStatusToParent(String studyId, boolean isShowProgress) {
        int iInstructorId = XHSPUtil.getInt("us_id");
        // Sends the uuid saved by an earlier call, so repeated sends reuse the same value.
        String uuid = XHSPUtil.getString("uuid");
        SendStudyStatusReqBean bean = new SendStudyStatusReqBean(iInstructorId, studyId, uuid);

        // The progress indicator is optional, but both callbacks call hideProgress either way.
        if (isShowProgress) {
            mView.showProgress();
        }

        CommonHttpUtils.sendStudyStatusToParent(bean, new IStudyStatusModel.NetCallBackListener<SendStudyStatusBean>() {
            @Override
            public void getNetSuccess(SendStudyStatusBean bean) {
                if (mView != null) {
                    mView.hideProgress();
                    String uid = bean.getUuid();
                    XHLog.e("uuid", " get  sendStudyStatusToParent " + " uuid: " + uid);
                    // A new uuid is stored only when the response has one, so an empty reply keeps
                    // the earlier value for checkScanStatus.
                    if(! TextUtils.isEmpty(uid)) {
                        XHSPUtil.put("uuid", uid);
                    }

                    mView.setCurrentStatus(bean);

                }
            }

            @Override
            public void getNetFailed(String errMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(errMsg);
                }
            }
        });


    }


    @Override
    public void checkScan(final String studyId) {
        if (mTimer == null) {
            mTimer = new Timer(true);
        }

        // Cancelling the old task first means a repeated call replaces polling for the old study
        // id instead of running a second poller.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = new MyTimerTask(studyId);

        if (mTimer != null) {
            // The first check runs after 2000 ms and then every 5000 ms until cancelTimerTask
            // runs.
            mTimer.schedule(mTimerTask, 2000, 5000);
        }
    }


    private void checkScanStatus(final String studyId) {
        int iInstructorId = XHSPUtil.getInt("us_id");
        String uuid = XHSPUtil.getString("uuid");
        XHLog.e("uuid", " check checkScanStatus " + " uuid: " + uuid);
        // The study id is sent empty here, so the poll is identified by instructor id and uuid;
        // the id is only used once the scan succeeds.
        SendStudyStatusReqBean bean = new SendStudyStatusReqBean(iInstructorId,"", uuid);
        CommonHttpUtils.checkScanStatus(bean, new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String json) {
                CheckScanParser parse = new CheckScanParser(new JsonObject(json));
                int status = parse.getResult();
                // 1: the code has been scanned, stop polling and send the status
                if (status == 1) {
                    // Polling stops before the status is sent, so later ticks cannot send it
                    // again.
                    cancelTimerTask();
                    if (mView != null) {
                        mView.closeWeiXinDialog();
                        sendStudyStatusToParent(studyId, true);
                    }
                }
            }

            // Failures are ignored, so polling simply tries again on the next tick; any result
            // other than 1 also keeps polling.
            @Override
            public void netFailed(String errorMsg) {


            }
        });

    }


    // Periodically polls the scan status for the given study record.
    private class MyTimerTask extends TimerTask {
        private final String studyId;

        public MyTimerTask(String studyId) {
            this.studyId = studyId;
        }

        @Override
        public void run() {
            checkScanStatus(studyId);
        }
    }

    @Override
    public void cancelTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void detach() {
        // Stops polling before the base detach, so no scan checks are started for a view that has
        // gone.
        cancelTimerTask();
        super.detach();
    }


    public String getStudentName() {
        TStudentEntity student = StudentManager.getInstance().getStudent(mStudentId);
        // Returns an empty string when no student matches the id, for example when getIntent never
        // set it.
        if (student != null) {
            return student.getSt_name();
        }
        return "";
    }
}
