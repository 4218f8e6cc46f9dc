/*
 * Lets the user compose a text message to students chosen on an earlier screen. initView passes
 * the starting intent to the presenter and shows the presenter's student names as the receivers.
 * It then asks the presenter for template messages, which come back through refreshData into the
 * list. Tapping a template copies its text into the edit box, and the send button passes the
 * trimmed text to the presenter. When the presenter calls finishView, the activity returns result
 * code 101 to its caller. The result carries presenter.getNoPhoneStudents() under
 * KEY_STUDENT_NO_PHONE_NAME.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.MsgContentAdapter;
import com.xh.aosctch.bean.entity.MsgSendEntity;
import com.xh.aosctch.enroll.presenter.impl.SendMsgPresenter;
import com.xh.aosctch.enroll.ui.ISendMsgView;
import com.xh.common.base.BaseActivity;

import java.util.List;

/**
 * 发短信
 */
public class SendMsgActivity extends BaseActivity<ISendMsgView, SendMsgPresenter>
        implements ISendMsgView, AdapterView.OnItemClickListener {
    @Bind(R.id.send_msg_receiver_tv)
    TextView sendMsgReceiverTv;     // 收信人
    @Bind(R.id.send_msg_content_et)
    EditText sendMsgContentEt;      // 短信内容
    @Bind(R.id.send_msg_content_lv)
    ListView sendMsgContentLv;      // 网络获取数据

    private MsgContentAdapter mMsgContentAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_msg;
    }

    @Override
    public void initView() {
        // 标题
        mHeadWidget.setTitleText(R.string.send_msg1);
        // getIntent
        presenter.getIntentFromSuper(getIntent());
        // init Adapter
        initAdapter();
        // 设置收件人
        String namesStr = presenter.getStudentsName();
        sendMsgReceiverTv.setText(namesStr);
        // This request comes after initAdapter, so the adapter already exists when templates reach
        // refreshData.
        presenter.getNetMsgContent();
    }

    /**
     * init Adapter
     * */
    private void initAdapter() {
        // The adapter starts with no data; rows appear only after refreshData calls replaceAll.
        mMsgContentAdapter = new MsgContentAdapter(this, null);
        sendMsgContentLv.setAdapter(mMsgContentAdapter);
        sendMsgContentLv.setOnItemClickListener(this);
    }

    @Override
    public SendMsgPresenter initPresenter() {
        return new SendMsgPresenter();
    }

    @OnClick(R.id.send_msg_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_msg_btn:     // Send Message
                // The text is trimmed, so a message of only spaces reaches the presenter as an
                // empty string.
                String msgContentStr = sendMsgContentEt.getText().toString().trim();
                presenter.sendMessage(msgContentStr);
                break;
        }
    }

    /**
     * ListView Adapter点击
     * */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list most recently passed to replaceAll, so the copied text always
        // matches the tapped row.
        MsgSendEntity item = mMsgContentAdapter.getItem(position);
        if (sendMsgContentEt != null) {
            sendMsgContentEt.setText(item.getMs_content());
        }
    }

    /**
     * 刷新数据
     * */
    @Override
    public void refreshData(List<MsgSendEntity> msgSendEntity) {
        if (sendMsgContentLv != null && mMsgContentAdapter != null) {
            mMsgContentAdapter.replaceAll(msgSendEntity);
        }
    }

    /**
     * 完成这个动作
     * */
    @Override
    public void finishView() {
        // This guard stops a second finishView call from setting the result and finishing the
        // activity again.
        if (!isFinishing()) {
            Intent intent = getIntent();
            intent.putExtra("KEY_STUDENT_NO_PHONE_NAME", presenter.getNoPhoneStudents());
            setResult(101, intent);
            finish();
        }
    }
}
