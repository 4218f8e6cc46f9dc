/*
 * Lists uncorrected topics and opens the correction screen for a tapped one. On each resume it
 * asks the presenter for the list, which comes back through setNoCorrectTopicList and replaces the
 * adapter's contents. A tap first downloads that topic's say through a DownloadSayManager. Once
 * the manager's callback fires, it starts CorrectTopicActivity for result with request code 1,
 * passing the course id, say id and say name. The manager from the latest tap is kept so that
 * onDestroyView can shut it down.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.NoCorrectTopicListAdapter;
import com.xh.aosctch.bean.entity.NoCorrectTopicEntity;
import com.xh.aosctch.classmanager.presenter.impl.NoCorrectTopicPresenter;
import com.xh.aosctch.classmanager.ui.INoCorrectTopicView;
import com.xh.aosctch.manager.DownloadSayManager;
import com.xh.common.base.BaseFragment;
import com.xh.common.http.CallBack;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.List;

/**
 * @Description: 未批改题目列表
 */
public class NoCorrectTopicFragment extends BaseFragment<INoCorrectTopicView, NoCorrectTopicPresenter>
implements INoCorrectTopicView{
    @Bind(R.id.lv_correct_topic)
    PullToRefreshListView mLvCorrectTopic;

    private NoCorrectTopicListAdapter mNoCorrectTopicAdapter;

    private DownloadSayManager mDownloadSayManager;

    @Override
    protected int layoutId() {
        return R.layout.fragment_no_correct_topic;
    }

    @Override
    protected void getBundleData() {

    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    protected void initView() {
        mNoCorrectTopicAdapter = new NoCorrectTopicListAdapter(getActivity());
        mLvCorrectTopic.setAdapter(mNoCorrectTopicAdapter);
        // Pull gestures are turned off, so the list is reloaded from onResume instead.
        mLvCorrectTopic.setMode(PullToRefreshBase.Mode.DISABLED);

        mNoCorrectTopicAdapter.setCallBack(presenter);
        mLvCorrectTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Taps that Utils.isFastDoubleClick flags are ignored, so a quick double tap does
                // not start two downloads.
                if (!Utils.isFastDoubleClick()) {
                    // the list's header view takes the first position
                    final int innerPosition = position > 0 ? position - 1 : position;
                    // For example, list position 3 reads adapter item 2, while position 0 is
                    // passed through unchanged.
                    final NoCorrectTopicEntity topicEntity = (NoCorrectTopicEntity) mNoCorrectTopicAdapter.getItem(innerPosition);
                    // Each accepted tap replaces the stored manager, so onDestroyView reaches only
                    // the newest one.
                    mDownloadSayManager = new DownloadSayManager(getActivity(), topicEntity.getDownloadUrl(),
                            topicEntity.getCourseId(), topicEntity.getSayId(), new CallBack() {
                        @Override
                        public void back(int tag, Object obj) {
                            Intent intent = new Intent();
                            intent.putExtra("KEY_COURSE_ID", topicEntity.getCourseId());
                            intent.putExtra("KEY_SAY_ID", topicEntity.getSayId());
                            intent.putExtra("KEY_SAY_NAME", topicEntity.getSayName());
                            XHActivityUtil.startActivityForResult(getActivity(), CorrectTopicActivity.class, intent, 1);
                        }
                    });
                    mDownloadSayManager.downloadSingleSay();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stays null until the first accepted tap.
        if (mDownloadSayManager != null) {
            mDownloadSayManager.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reloading here brings the list up to date each time the fragment resumes, such as when
        // the user returns from the correction screen.
        presenter.getNoCorrectTopicList();
        super.onResume();
    }

    @Override
    public NoCorrectTopicPresenter initPresenter() {
        return new NoCorrectTopicPresenter();
    }

    @Override
    public void setNoCorrectTopicList(List<NoCorrectTopicEntity> topicList) {
        // A list that arrives before initView has created the adapter is dropped.
        if (mNoCorrectTopicAdapter != null) {
            mNoCorrectTopicAdapter.replaceAll(topicList);
        }
    }
}
