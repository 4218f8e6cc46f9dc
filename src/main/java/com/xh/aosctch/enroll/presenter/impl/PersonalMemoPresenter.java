/*
 * Drives one student's personal memo screen. It reads the student id and a "jump from month" flag
 * from the hosting activity, asks the model for that student's memos, then reloads them from the
 * local database on a background task and tells the view to refresh. The view then reads the list
 * back through getDataAfterAsync. Saving a memo for today or deleting one runs the fetch again,
 * while content that needs a reminder date goes to RemindDateActivity instead. The contact dialog
 * is built only after a class-by-teacher request returns, and its listeners either re-open the
 * dialog or open SendMsgActivity. getIntentFromSuper must run first, because every other method
 * relies on the fields it sets.
 */
package com.xh.aosctch.enroll.presenter.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.MemoItem;
import com.xh.aosctch.bean.entity.MemoItemBean;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.enroll.model.IPersonalMemoModel;
import com.xh.aosctch.enroll.model.impl.PersonalMemoModel;
import com.xh.aosctch.enroll.presenter.IPersonalMemoPresenter;
import com.xh.aosctch.enroll.ui.IPersonalMemoView;
import com.xh.aosctch.enroll.ui.impl.RemindDateActivity;
import com.xh.aosctch.enroll.ui.impl.SendMsgActivity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.manager.PhoneMsmManager;
import com.xh.aosctch.manager.StudentManager;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.http.CommonHttpUtils;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.http.SendMsgRequest;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.TimeUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHActivityUtil;
import com.xh.xhcore.common.util.XHSPUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonalMemoPresenter extends XhBasePresenter<IPersonalMemoView> implements IPersonalMemoPresenter {

    /**
     * Set in getIntentFromSuper. Used as the launch context for RemindDateActivity and
     * SendMsgActivity.
     */
    private Activity mActivity;
    private IPersonalMemoModel mIPersonalMemoModel = new PersonalMemoModel();
    /**
     * Student whose memos, title and contact dialog this screen shows. It is 0 when the launching
     * intent carries no KEY_STUDENT_ID.
     */
    private int mStudentId;
    private boolean mIsJumpFromMonth;
    private PhoneMsmManager mPhoneMsmManager;
    /**
     * Dialog returned by PhoneMsmManager, kept so both dialog listeners can dismiss it.
     */
    private Dialog mDialog;

    @Override
    public void getIntentFromSuper(Intent intent, Activity activity) {
        mActivity = activity;
        // Reads the extras from activity.getIntent(), not from the intent parameter.
        mStudentId = activity.getIntent().getIntExtra("KEY_STUDENT_ID", 0);
        mIsJumpFromMonth = activity.getIntent().getBooleanExtra("KEY_IS_JUMP_FROM_MONTH", false);
        mPhoneMsmManager = new PhoneMsmManager(activity);
    }

    @Override
    public void getMemoByStu() {
        mView.showProgress();
        // On success the list is not taken from the callback: reqAsyncData re-reads memos for
        // mStudentId from DBUtil and then refreshes the view.
        mIPersonalMemoModel.getMemoByStudent(mStudentId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                // Each callback skips all UI work once mView has become null, so a late network
                // reply does nothing.
                if (mView != null) {
                    mView.hideProgress();
                    reqAsyncData();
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
    public String getTitle() {
        TStudentEntity tStudentEntity = StudentManager.getInstance().getStudent(mStudentId);
        String studentName = tStudentEntity.getSt_name();
        return String.format(Locale.getDefault(), "%s的个人备忘", studentName);
    }

    @Override
    public void saveMemoContent(String content) {
        // PersonalMemoActivity.onClick drops a fast repeat tap before it gets here.
            if (TextUtils.isEmpty(content)) {
                CustomToastUtil.showInfoToast("请输入内容!");
            } else if (Utils.containsEmoji(content)){
                CustomToastUtil.showInfoToast("暂不支持Emoji表情!");
                mView.setTextClear();
            }else {
                mView.showProgress();
                // A plain save stamps the memo with today's date, formatted by TimeUtil. A later
                // date goes through RemindDateActivity instead.
                String remindDate = TimeUtil.getYea2DayFromDate(new Date());
                mIPersonalMemoModel.saveMemoContent(mStudentId, content, remindDate, new NetResponseCallback() {
                    @Override
                    public void netSuccess() {
                        if (mView != null) {
                            mView.hideProgress();
                            CustomToastUtil.showSuccessToast("保存成功！");
                            mView.setTextClear();
                            // Reloads the list so the new memo appears. That reload shows and
                            // hides progress again.
                            getMemoByStu();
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

    @Override
    public void jump2RemindDateActivity(String content) {
            if (TextUtils.isEmpty(content)) {
                CustomToastUtil.showInfoToast("请输入内容!");
            } else if (Utils.containsEmoji(content)){
                CustomToastUtil.showInfoToast("暂不支持Emoji表情!");
                mView.setTextClear();
            }else {
                Intent intent = new Intent();
                intent.putExtra("KEY_STUDENT_ID", mStudentId);
                intent.putExtra("KEY_TO_REMIND_CONTENT", content);
                // Request code 1 sends the result back to mActivity's onActivityResult once
                // RemindDateActivity finishes.
                XHActivityUtil.startActivityForResult(mActivity, RemindDateActivity.class, intent, 1);
            }
    }

    @Override
    public void deleteMemo(String mongoId) {
        // The progress shown here is hidden in both callbacks. On success the list reloads through
        // getMemoByStu.
        mView.showProgress();
        mIPersonalMemoModel.deleteMemo(mongoId, new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null) {
                    mView.hideProgress();
                    CustomToastUtil.showSuccessToast("删除成功！");
                    getMemoByStu();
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
    public void jump2StudentCourseListActivity() {
        // Casts mView to Activity, so this requires the view to be an Activity, otherwise a
        // ClassCastException is thrown.
        Intent intent = new Intent((Activity) mView, StudentCourseListActivity.class);
        intent.putExtra("KEY_STUDENT_ID", mStudentId);
        XHActivityUtil.startActivity((Activity) mView, StudentCourseListActivity.class, intent);
    }

    @Override
    public void showContactDialog() {
        // Progress stays visible until getClassByTeacher's request answers.
        mView.showProgress();
        getClassByTeacher();
    }

    private void getClassByTeacher() {
        // Both callbacks do the same thing, so the contact dialog is built whether the request
        // succeeds or fails. The parsed response and the error text are not read.
        CommonHttpUtils.doGetClassByTeacher(new CommonHttpUtils.ICommonHttpListener() {
            @Override
            public void netSuccess(String parse) {
                if (mView != null) {
                    mView.hideProgress();
                    TStudentEntity student = StudentManager.getInstance().getStudent(mStudentId);
                    // Keeps the returned dialog in mDialog so the phone-set listener can dismiss
                    // it before rebuilding.
                    mDialog = mPhoneMsmManager.dynamicAddContactList(
                            student, firstPhoneSetClickListener, contactDialogEnvelopClickListener);
                }
            }

            @Override
            public void netFailed(String errorMsg) {
                if (mView != null) {
                    mView.hideProgress();
                    TStudentEntity student = StudentManager.getInstance().getStudent(mStudentId);
                    mDialog = mPhoneMsmManager.dynamicAddContactList(
                            student, firstPhoneSetClickListener, contactDialogEnvelopClickListener);
                }
            }

        });
    }

    /**
     * Reads the student id from tag_first and a phone flag from tag_second. The int casts unbox
     * them, so both tags must hold Integers. On success the open dialog is dismissed and
     * showContactDialog requests and builds a fresh one. On failure only a toast appears and the
     * old dialog stays.
     */
    private View.OnClickListener firstPhoneSetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                int stuId = (int) v.getTag(R.id.tag_first);
                int firstPhoneFlag = (int) v.getTag(R.id.tag_second);
                SendMsgRequest.setFirstPhone(stuId, firstPhoneFlag, new NetResponseCallback() {
                    @Override
                    public void netSuccess() {
                        Utils.dismissDialog(mDialog);
                        if (mView != null) {
                            showContactDialog();
                        }
                    }

                    @Override
                    public void netFailure(String msg) {
                        CustomToastUtil.showErrorToast(msg);
                    }
                });
            }
        }
    };


    /**
     * The view's tag, converted with toString, is the phone number to text. The dialog closes
     * before SendMsgActivity opens for this single student.
     */
    private View.OnClickListener contactDialogEnvelopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isFastDoubleClick()) {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                String phone = v.getTag().toString();
                ArrayList<Integer> ids = new ArrayList<>(1);
                ids.add(mStudentId);
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("KEY_STUDENT_IDS", ids);
                // Course name and school time are empty here, and SendMsgPresenter copies them
                // into the message bean.
                intent.putExtra("KEY_MY_COURSE_NAME", "");
                intent.putExtra("KEY_HAVE_CLASS_SCHOOL_TIME", "");
                // A non-empty single phone makes SendMsgPresenter.getMsgInfos send to this number
                // instead of choosing one from the student record.
                intent.putExtra("KEY_STUDENT_ONE_PHONE", phone);
                XHActivityUtil.startActivity(mActivity, SendMsgActivity.class, intent);
            }
        }
    };

    private void reqAsyncData() {
        ApiSimulator apiSimulator = new ApiSimulator();
        apiSimulator.setCallBack(new CallBack() {
            @Override
            public void back(int tag, Object o) {
                if (mView != null) {
                    mView.refreshView();
                }
            }
        });
        apiSimulator.execute(XHSPUtil.getInt("us_id"));

    }

    /**
     * doInBackground runs on a worker thread, queries memos for mStudentId and wraps each MemoItem
     * in a MemoItemBean, keeping their order. onPostExecute runs on the main thread, so
     * mMemoItemBeanList is only assigned there. setCallBack must be called before execute, because
     * onPostExecute calls callBack without a null check.
     */
    private class ApiSimulator extends AsyncTask<Integer, Void, List<MemoItemBean>> {
        private CallBack callBack;


        public ApiSimulator setCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        @Override
        protected List<MemoItemBean> doInBackground(@NonNull Integer... params) {
            List<MemoItem> memoItems = DBUtil.getMemoItemEntityDao().queryAllByDestUsId(mStudentId);
            List<MemoItemBean> memoItemBeen = new ArrayList<>(memoItems.size());
            for (MemoItem item : memoItems) {
                memoItemBeen.add(new MemoItemBean(item));
            }
            return memoItemBeen;
        }

        @Override
        protected void onPostExecute(@NonNull List<MemoItemBean> data) {
            mMemoItemBeanList = data;
            callBack.back(0, null);
        }
    }

    /**
     * 在主线程获取异步数据
     *
     * @return 数据实体
     */
    public List<MemoItemBean> getDataAfterAsync() {
        // Returns null until the first reqAsyncData task has finished. After that it returns the
        // latest list.
        return mMemoItemBeanList;
    }

    private List<MemoItemBean> mMemoItemBeanList;

    public boolean isJumpFromMonth() {
        return mIsJumpFromMonth;
    }
}
