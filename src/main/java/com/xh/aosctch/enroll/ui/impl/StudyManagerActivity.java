/*
 * Manages two student lists, a warning list and a list of all students, each with a select button
 * that toggles its adapter's check mode. Tapping an item's status control in either list opens
 * StudyStatusActivity when the tagged entry is marked done. The header's right button asks the
 * presenter for a WeChat login URL. The activity shows that URL in a QR dialog and then asks the
 * presenter to check for the scan. closeWeiXinDialog dismisses the dialog when called.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.WarningListEntity;
import com.xh.aosctch.enroll.adapter.StudentManagerAdapter;
import com.xh.aosctch.enroll.adapter.StudyStatusAllAdapter;
import com.xh.aosctch.enroll.presenter.impl.StudyManagerPresenter;
import com.xh.aosctch.enroll.ui.IStudyManagerView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.List;

public class StudyManagerActivity extends BaseActivity<IStudyManagerView, StudyManagerPresenter> implements IStudyManagerView {
    @Bind(R.id.student_warning_select_tv)
    TextView mStudentWarningSelectTv;
    @Bind(R.id.student_warning_list_view)
    ListView mStudentWarningListView;
    @Bind(R.id.student_all_select_tv)
    TextView mStudentAllSelectTv;
    @Bind(R.id.student_all_list_view)
    ListView mStudentAllListView;

    private StudentManagerAdapter mWarningAdapter;
    private StudyStatusAllAdapter mAllStudentAdapter;
    private boolean isWarningCheckStatus = false;
    private boolean isAllStudentCheckStatus = false;
    /**
     * QR dialog created by jumpWeiXinLoginView, kept so that closeWeiXinDialog can dismiss it.
     */
    private Dialog mDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_study_manager;
    }

    @Override
    public void initView() {
        System.out.println("thread ：" + Thread.currentThread().getName());
        mHeadWidget.setTitleText(R.string.study_manager)
                .setRightText(R.string.all_send).setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getWeiXinLoginUrl();
            }
        })
        ;
        // The adapters exist before the two loads start, so refreshData finds a warning adapter to
        // fill.
        initAdapter();
        presenter.getAllStudentList();
        presenter.getNetWarningList();
    }

    private void initAdapter() {
        mWarningAdapter = new StudentManagerAdapter(this);
        mAllStudentAdapter = new StudyStatusAllAdapter(this);
        mStudentWarningListView.setAdapter(mWarningAdapter);
        mStudentAllListView.setAdapter(mAllStudentAdapter);
        // Both lists route status clicks to the same handler, which decides by the clicked view's
        // tag.
        mWarningAdapter.setStudyStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleListener(v);
            }
        });
        mAllStudentAdapter.setStudyStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleListener(v);
            }
        });
    }

    private void handleListener(View v) {
        Object object = v.getTag();
        // Only a WarningListEntity tag with a nonzero isDone opens the study status screen; a null
        // tag, another type or an isDone of 0 does nothing.
        if (object != null) {
            if (object instanceof WarningListEntity) {
                WarningListEntity entity = (WarningListEntity) object;
                if (entity.getIsDone() != 0) {//已操作，跳转到学习情况界面
                    XHActivityUtil.startActivity(StudyManagerActivity.this, StudyStatusActivity.class);
                }
            }
        }
    }

    @Override
    public StudyManagerPresenter initPresenter() {
        return new StudyManagerPresenter();
    }


    @OnClick({R.id.student_warning_select_tv, R.id.student_all_select_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.student_warning_select_tv:
                // This parses as (!isWarningCheckStatus) == true, which is just the negation. From
                // false it becomes true, so the label switches to cancel and the adapter enters
                // check mode; the next tap reverses both.
                isWarningCheckStatus = !isWarningCheckStatus == true;
                mStudentWarningSelectTv.setText(isWarningCheckStatus
                        ? R.string.send_cancel : R.string.send_select);
                mWarningAdapter.setCheckStatus(isWarningCheckStatus);
                break;
            case R.id.student_all_select_tv:
                isAllStudentCheckStatus = !isAllStudentCheckStatus == true;
                mStudentAllSelectTv.setText(isAllStudentCheckStatus
                        ? R.string.send_cancel : R.string.send_select);
                mAllStudentAdapter.setCheckStatus(isAllStudentCheckStatus);
                break;
        }
    }

    @Override
    public void refreshData(List<WarningListEntity> listEntities, boolean isAllStudent) {
        // Only the warning list is updated here; when isAllStudent is true, the given list is not
        // shown anywhere.
        if (!isAllStudent) {
            mWarningAdapter.replaceAll(listEntities);
        }
    }

    @Override
    public void jumpWeiXinLoginView(String url) {
        // The dialog is stored before the scan check starts, so closeWeiXinDialog has it to
        // dismiss.
        mDialog = DialogUtil.returnWeiXinUrlDialog(this, url);
        presenter.checkScan();
    }

    @Override
    public void getWeiXinUrlFailed() {
        CustomToastUtil.showErrorToast("获取微信二维码失败！请重试");
    }

    @Override
    public void closeWeiXinDialog() {
        // Does nothing when no dialog was created or it is no longer showing.
        if (mDialog != null && mDialog.isShowing()) {
            System.out.println("关闭微信二维码弹窗");
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The QR dialog is closed so its window does not outlive the activity.
        closeWeiXinDialog();
        super.onDestroy();
    }
}
