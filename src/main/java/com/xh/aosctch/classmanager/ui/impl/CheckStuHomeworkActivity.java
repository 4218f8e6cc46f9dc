/*
 * Shows a student's homework topics with the student's answers visible, and plays a topic's
 * explanation file when it is tapped. initView has the presenter read the intent and load the
 * topic list, then builds the adapter; the topics come back through refreshView. The activity
 * itself is the explanation click listener, and it reads the file, homework and say ids from the
 * clicked view's tags.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.CheckTopicAdapter;
import com.xh.aosctch.classmanager.presenter.impl.CheckStuHomeworkPresenter;
import com.xh.aosctch.classmanager.ui.ICheckStuHomeworkView;
import com.xh.common.base.BaseActivity;
import com.xh.common.db.homework.bean.TopicBean;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.DialogUtil;

import java.util.List;

public class CheckStuHomeworkActivity extends BaseActivity<ICheckStuHomeworkView, CheckStuHomeworkPresenter>
        implements ICheckStuHomeworkView, View.OnClickListener {
    @Bind(R.id.last_hw_topic_lv)
    ListView lastHwTopicLv;
    @Bind(R.id.wrong_topic_empty_txt)
    ImageView mWrongTopicEmptyTxt;
    private CheckTopicAdapter mCheckTopicAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_last_homework;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.do_hw_exercise);
        presenter.getIntentFormSuper(getIntent());
        presenter.getLastTopicList();
        // refreshView writes into mCheckTopicAdapter, which is created only here, so the topic
        // list has to be delivered after this call.
        initAdapter();
    }

    private void initAdapter() {
        mCheckTopicAdapter = new CheckTopicAdapter(this);
        mCheckTopicAdapter.setShowOrHideStudentAnswer(true);
        mCheckTopicAdapter.setSayNameList(presenter.getSayNameSparseArray());
        mCheckTopicAdapter.setOnExplainFileClickListener(this);
        // While the adapter has no topics, the ListView shows the empty-state image instead.
        lastHwTopicLv.setEmptyView(mWrongTopicEmptyTxt);
        lastHwTopicLv.setAdapter(mCheckTopicAdapter);
    }

    @Override
    public CheckStuHomeworkPresenter initPresenter() {
        return new CheckStuHomeworkPresenter();
    }

    @Override
    public void refreshView(List<TopicBean> topicBeanArrayList) {
        mCheckTopicAdapter.replaceAll(topicBeanArrayList);
    }

    @Override
    public void onClick(View v) {
        // The three tags are expected to hold the file URL and two Integer ids; a hoId of 0 shows
        // an error toast instead of starting playback.
        String explainFileUrl = v.getTag(R.id.tag_first).toString();
        int hoId = (int) v.getTag(R.id.tag_second);
        int sayId = (int) v.getTag(R.id.tag_third);
        if (hoId == 0) {
            CustomToastUtil.showErrorToast(getResources().getString(R.string.expla_error));
        } else {
            presenter.playExplainFile(explainFileUrl, sayId, hoId);
        }
    }

    @Override
    public void showDownLoadFailedDialog(String errorStr) {
        // The dialog's single button closes the activity whatever type the callback reports.
        DialogUtil.showCallBackDialog(this, "下载失败！ "+errorStr, "确定", new DialogUtil.CallBack() {
            @Override
            public void back(int type, Object obj) {
                CheckStuHomeworkActivity.this.finish();
            }
        });
    }
}
