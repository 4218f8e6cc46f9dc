package com.xh.aosctch.enroll.presenter.impl;

import android.content.Intent;

import com.xh.aosctch.bean.entity.SystemMessageEntity;
import com.xh.aosctch.enroll.model.IMessageModel;
import com.xh.aosctch.enroll.model.impl.MessageModel;
import com.xh.aosctch.enroll.presenter.IMessagePresenter;
import com.xh.aosctch.enroll.ui.IMessageView;
import com.xh.common.http.NetResponseCallback;
import com.xh.common.util.CustomToastUtil;
import com.xh.xhcore.common.base.XhBasePresenter;

import java.util.List;

/**
 * Presenter for one student's system messages. getIntentFromSuper reads the student ID from the
 * launching intent first, defaulting to 0 when absent, and both later calls use it. After a
 * successful network fetch the view is only told to refresh, and it then reads the messages from
 * the local database through getSystemMessages.
 */
public class MessagePresenter extends XhBasePresenter<IMessageView> implements IMessagePresenter {

    private IMessageModel mIMessageModel = new MessageModel();
    private int mStudentId;
    @Override
    public void getIntentFromSuper(Intent intent) {
        mStudentId = intent.getIntExtra("KEY_STUDENT_ID", 0);
    }

    @Override
    public List<SystemMessageEntity> getSystemMessages() {
        return mIMessageModel.getSystemMegFromDB(mStudentId);
    }

    @Override
    public void getNetSystemMessagesList() {
        mView.showProgress();
        // The empty string is passed through to the model unchanged. On failure the error text is
        // shown as a toast.
        mIMessageModel.getNetSystemMsg(mStudentId, "", new NetResponseCallback() {
            @Override
            public void netSuccess() {
                if (mView != null){
                    mView.hideProgress();
                    mView.refreshView();
                }
            }

            @Override
            public void netFailure(String msg) {
                if (mView != null){
                    mView.hideProgress();
                    CustomToastUtil.showErrorToast(msg);
                }
            }
        });
    }
}
