/*
 * Runs either a one-to-one chat or a group send, chosen in dealIntent by the group extra (1 means
 * group). In chat mode, getResponseList shows the stored records, then asks for newer ones with
 * this presenter as the callback, and back reloads from the database. In group mode there is no
 * history, and sends go to the id string as given. back also gets long-pressed text under tag 0
 * and copies it, with mView cast to Context.
 */
package com.xh.aosctch.response.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xh.aosctch.manager.PersonalInfoHelper;
import com.xh.aosctch.response.model.IResponseModel;
import com.xh.aosctch.response.model.impl.ResponseModel;
import com.xh.aosctch.response.presenter.ISendXYPresenter;
import com.xh.aosctch.response.ui.ISendXYView;
import com.xh.aosctch.bean.requestbean.ReadResponseReqBean;
import com.xh.aosctch.bean.requestbean.SendResponseReqBean;
import com.xh.common.db.dao.DBUtil;
import com.xh.common.http.CallBack;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.base.XhBasePresenter;

/**
 * 与一位学生的答疑会话，或群发给多位学生。back 收到读取结果（1 成功，2 失败）和长按的消息文字（0）。
 */
public class SendXYPresenter extends XhBasePresenter<ISendXYView> implements ISendXYPresenter {

    private IResponseModel mResponseModel = new ResponseModel();

    private int mUserId;
    private int mStuId;
    private String mUserName;
    private String mUserAvatar;
    /**
     * 1 means group mode; it defaults to 0 when the extra is absent.
     */
    private int mIsGroupSend;
    private String mGroupSendStuNames;
    /**
     * One string of ids, passed unchanged to SendResponseReqBean.
     */
    private String mGroupSendStuIds;

    @Override
    public void dealIntent(Intent intent) {
        mIsGroupSend = intent.getIntExtra("KEY_TO_XY_GROUP_SEND", 0);
        if (getIsGroupSend() == 1) {
            mGroupSendStuIds = intent.getStringExtra("KEY_TO_XY_GROUP_SEND_STU_IDS");
            mGroupSendStuNames = intent.getStringExtra("KEY_TO_XY_GROUP_SEND_STU_NAMES");
            mView.setReceiverLayoutVisibility(View.VISIBLE);
            // The receiver row shows only in group mode; chat mode hides it.
            mView.setGroupSendStuNames(getGroupSendStuNames());
        } else {
            mUserId = intent.getIntExtra("KEY_TO_DEST_US_ID", 0);
            mStuId = intent.getIntExtra("KEY_TO_DEST_STUDENT_ID", 0);
            mUserName = intent.getStringExtra("KEY_TO_NAME");
            mUserAvatar = intent.getStringExtra("KEY_TO_DEST_AVATAR");
            mView.setReceiverLayoutVisibility(View.GONE);
            // The title is set only when a name was passed.
            if (mUserName != null) {
                mView.setTitle(mUserName);
            }
        }
    }

    @Override
    public int getUserId() {
        return mUserId;
    }

    @Override
    public int getStuId() {
        return mStuId;
    }

    @Override
    public String getUserName() {
        return mUserName;
    }

    @Override
    public String getUserAvatar() {
        return mUserAvatar;
    }

    @Override
    public String getSelfAvatar() {
        // Builds a new helper on each call, so the current avatar is read each time.
        return new PersonalInfoHelper().getAvatar();
    }

    /**
     * 先显示本地记录，再取最后一条之后的新消息
     */
    @Override
    public void getResponseList() {
        // Group mode returns before any database or network work.
        if (getIsGroupSend() == 1) {
            return;
        }
        // Stored records show first, and the network reply reaches back with tag 1, which reloads
        // them.
        mView.setResponseItemList(mResponseModel.getResponseItemListFormDb(mUserId, mStuId));
        mView.showProgress();
        // The last received time is the cursor, so only newer messages are fetched.
        mResponseModel.getResponseItemList(mUserId, mStuId, new ReadResponseReqBean(getLastReceiverTime(), mUserId, mStuId), this);
    }

    @Override
    public void onSendNsg(String msg) {
        // Null and empty text are rejected; text made only of spaces gets through.
        if (TextUtils.isEmpty(msg)) {
            CustomToastUtil.showInfoToast("请输入文字！");
            return;
        }
        CallBack callBack = new CallBack() {
            @Override
            public void back(int tag, Object obj) {
                if (mView != null) {
                    mView.hideProgress();
                    // Any tag other than 1 shows obj as an error and keeps the typed text, so it
                    // can be sent again.
                    if (tag != 1) {
                        CustomToastUtil.showErrorToast(String.valueOf(obj));
                        return;
                    }
                    mView.setInputText2Empty();
                    if (getIsGroupSend() == 1) {
                        CustomToastUtil.showSuccessToast("发送成功!");
                    } else {
                        // Chat mode re-reads the conversation from the database after a successful
                        // send.
                        mView.setResponseItemList(mResponseModel.getResponseItemListFormDb(mUserId, mStuId));
                    }
                }
            }
        };
        mView.showProgress();
        if (getIsGroupSend() == 1) {
            mResponseModel.sendResponse(new SendResponseReqBean(msg, getGroupSendStuIds()), callBack);
        } else {
            // The ids are sent as Strings, along with the last received time for this pair.
            mResponseModel.sendSingleResponse(new SendResponseReqBean(msg, String.valueOf(mUserId), String.valueOf(mStuId), getLastReceiverTime()), callBack);
        }
    }

    private String getLastReceiverTime() {
        // Looks up the last received time for this user and student pair in the local DAO.
        return DBUtil.getResponseItemDao().getLastReceiverTime(mUserId, mStuId);
    }

    @Override
    public int getIsGroupSend() {
        return mIsGroupSend;
    }

    @Override
    public String getGroupSendStuNames() {
        return mGroupSendStuNames;
    }

    @Override
    public String getGroupSendStuIds() {
        return mGroupSendStuIds;
    }

    /**
     * 0：长按的消息文字，复制到剪贴板；1/2：读取消息的结果
     */
    @Override
    public void back(int tag, Object obj) {
        // Tag 0 is the long-pressed text; it is copied and the progress state is left alone.
        if (tag == 0) {
            if (mView != null) {
                Utils.copy(String.valueOf(obj), (Context) mView);
            }
            return;
        }
        if (mView != null) {
            mView.hideProgress();
            // Tag 1 reloads the chat from the database; any other tag shows obj as an error.
            if (tag == 1) {
                mView.setResponseItemList(mResponseModel.getResponseItemListFormDb(mUserId, mStuId));
            } else {
                CustomToastUtil.showErrorToast(String.valueOf(obj));
            }
        }
    }
}
