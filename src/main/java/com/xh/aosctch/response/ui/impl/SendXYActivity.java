/*
 * Screen for one answer conversation: initView sets up the header, hands the launch intent to
 * SendXYPresenter, builds a SendResponseListAdapter from presenter data and asks the presenter to
 * load messages. The presenter then drives the screen through the ISendXYView methods, which
 * replace the list and scroll to its end, set the title and receiver strip, and clear the input.
 * Two onClick overloads split the work: the no-argument one sends the typed text, and the View
 * one, registered on the header's refresh icon, reloads the list.
 */
package com.xh.aosctch.response.ui.impl;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.SendResponseListAdapter;
import com.xh.aosctch.bean.entity.ResponseItemEntity;
import com.xh.aosctch.enroll.ui.impl.StudentCourseListActivity;
import com.xh.aosctch.response.presenter.impl.SendXYPresenter;
import com.xh.aosctch.response.ui.ISendXYView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.InputMethodUtil;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.List;

public class SendXYActivity extends BaseActivity<ISendXYView, SendXYPresenter> implements ISendXYView, View.OnClickListener {
    @Bind(R.id.xy_receiver_txt)
    TextView mReceiverTxt;
    @Bind(R.id.xy_receiver_layout)
    LinearLayout mReceiverLayout;
    @Bind(R.id.list_view)
    ListView mLvResponse;
    @Bind(R.id.myclass_xy_input)
    EditText mEtInput;

    private SendResponseListAdapter mSendResponseListAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_xy;
    }

    @Override
    public void initView() {
        // Resize keeps the message list and input box above the soft keyboard, and the keyboard
        // stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mHeadWidget.setTitleText(R.string.my_class_xy).setRightAfterIcon(R.mipmap.ic_refresh)
                .setRightAfterImgOnClickListener(this)
                .setLeftImgOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before the back icon closes the screen.
                        InputMethodUtil.dismiss(SendXYActivity.this);
                        finish();
                    }
                });
        // The intent is handed over before the getters below are read, since the adapter's name,
        // avatars and the student id all come from the presenter.
        presenter.dealIntent(getIntent());

        mSendResponseListAdapter = new SendResponseListAdapter(this);
        mSendResponseListAdapter.setDest_name(presenter.getUserName());
        mSendResponseListAdapter.setDestAvatar(presenter.getUserAvatar());
        mSendResponseListAdapter.setSelfAvatar(presenter.getSelfAvatar());
        // The presenter itself handles long presses on message rows.
        mSendResponseListAdapter.setOnLongClickCallBack(presenter);

        mSendResponseListAdapter.setDestProfileClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到这位学生的课程信息页
                Intent intent = new Intent();
                // The student id is read from the presenter at click time, not when the listener
                // is created.
                intent.putExtra("KEY_STUDENT_ID", presenter.getStuId());
                XHActivityUtil.startActivity(SendXYActivity.this, StudentCourseListActivity.class, intent);
            }
        });
        mLvResponse.setAdapter(mSendResponseListAdapter);

        //获取数据
        presenter.getResponseList();
    }

    @Override
    public SendXYPresenter initPresenter() {
        return new SendXYPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.myclass_xy_send)
    public void onClick() {
        //点击则发送答疑消息
        if (mEtInput != null) {
            // Leading and trailing whitespace is trimmed, so an all-space entry reaches the
            // presenter as an empty string.
            String msg = mEtInput.getText().toString().trim();
            presenter.onSendNsg(msg);
        }
    }

    @Override
    public void onClick(View v) {
        presenter.getResponseList();
    }

    @Override
    public void setTitle(@NonNull String title) {
        mHeadWidget.setTitleText(title);
    }

    @Override
    public void setReceiverLayoutVisibility(int visibility) {
        mReceiverLayout.setVisibility(visibility);
    }


    @Override
    public void setGroupSendStuNames(String names) {
        mReceiverTxt.setText(names);
    }

    @Override
    public void setInputText2Empty() {
        if (mEtInput != null) {
            mEtInput.setText("");
        }
    }

    @Override
    public void setResponseItemList(List<ResponseItemEntity> responseItemEntities) {
        // The whole thread is replaced, then the list jumps to its last row so the newest message
        // shows, e.g. 12 rows select index 11; an empty list skips the scroll.
        mSendResponseListAdapter.replaceAll(responseItemEntities);
        if (mLvResponse != null) {
            int count = mLvResponse.getCount();
            if (count > 0) {
                mLvResponse.setSelection(count - 1);
            }
        }
    }
}
