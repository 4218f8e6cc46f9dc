/*
 * Lists system messages in a sticky-header list, or shows a placeholder text when there are none.
 * The presenter reads the launching intent, initListView shows whatever it already holds, and
 * getNetSystemMessagesList fetches. refreshView reruns initListView to show the result.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.enroll.adapter.SystemMsgAdapter;
import com.xh.aosctch.enroll.presenter.impl.MessagePresenter;
import com.xh.aosctch.enroll.ui.IMessageView;
import com.xh.common.base.BaseActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MessageActivity extends BaseActivity<IMessageView, MessagePresenter> implements IMessageView {

    @Bind(R.id.myclass_message_head_list)
    StickyListHeadersListView myclassMessageHeadList;
    @Bind(R.id.myclass_message_null_tv)
    TextView myclassMessageNullTv;

    private SystemMsgAdapter systemMsgAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myclass_message;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.my_class_message);
        presenter.getIntentFromSuper(getIntent());

        initListView();

        presenter.getNetSystemMessagesList();
    }

    private void initListView() {

        // A null or empty list shows the placeholder; INVISIBLE hides the other view but keeps its
        // layout space.
        if(presenter.getSystemMessages() != null && presenter.getSystemMessages().size() != 0){
            myclassMessageNullTv.setVisibility(View.INVISIBLE);
            myclassMessageHeadList.setVisibility(View.VISIBLE);

            // Each call builds a new adapter, so every refresh replaces the previous adapter
            // rather than updating it.
            systemMsgAdapter = new SystemMsgAdapter(this);
            systemMsgAdapter.setDatas(presenter.getSystemMessages());
            myclassMessageHeadList.setAdapter(systemMsgAdapter);
        }else{
            myclassMessageHeadList.setVisibility(View.INVISIBLE);
            myclassMessageNullTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void refreshView() {
        initListView();
    }
}
