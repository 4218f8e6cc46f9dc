/*
 * Shows a read-only list of homework topics. initView hands the launching intent to the presenter,
 * attaches a CheckTopicAdapter to the bound ListView, sets the title from the presenter's homework
 * kind, then asks the presenter to load the node work list. refreshView copies the presenter's
 * last topic list into the adapter. Tapping an explain-file control passes the URL stored in that
 * view's tag to the presenter for playback.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.CheckTopicAdapter;
import com.xh.aosctch.usercenter.presenter.impl.LookSayHomeworkPresenter;
import com.xh.aosctch.usercenter.presenter.impl.SayDetailsPresenter;
import com.xh.aosctch.usercenter.ui.ILookSayHomeworkView;
import com.xh.common.base.BaseActivity;

public class LookSayHomeworkActivity
        extends BaseActivity<ILookSayHomeworkView, LookSayHomeworkPresenter>
        implements ILookSayHomeworkView {
    @Bind(R.id.look_hw_topic_lv)
    ListView lookHwTopicLv;
    private CheckTopicAdapter mCheckTopicAdapter;
    private View.OnClickListener onExplainFileClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Relies on the adapter having set a R.id.tag_first tag on the clicked view.
            String explainFileUrl = v.getTag(R.id.tag_first)
                    .toString();
            presenter.playExplainFile(explainFileUrl);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_look_say_homework;
    }

    @Override
    public void initView() {

        presenter.getIntentFromSuper(getIntent());

        // The adapter must exist before initData, because initData ends in refreshView, which
        // fills mCheckTopicAdapter.
        initAdapter();
        initData();

        presenter.getSayNodeWorkList();

    }

    private void initData() {
        // kind 0 is the in-class homework
        if (presenter.getHwKind() == SayDetailsPresenter.HW_KIND_IN) {
            mHeadWidget.setTitleText(getString(R.string.my_center_classing_homework));
        } else {
            mHeadWidget.setTitleText(getString(R.string.do_hw_exercise));
        }
        this.refreshView();

    }

    private void initAdapter() {
        mCheckTopicAdapter = new CheckTopicAdapter(this);
        mCheckTopicAdapter.setFromCourseRes(true);
        lookHwTopicLv.setAdapter(mCheckTopicAdapter);
        mCheckTopicAdapter.setOnExplainFileClickListener(onExplainFileClick);
    }

    @Override
    public LookSayHomeworkPresenter initPresenter() {
        return new LookSayHomeworkPresenter();
    }

    @Override
    public void refreshView() {
        // Does nothing until the list view has been bound, so the adapter is only touched after
        // initAdapter has run.
        if (lookHwTopicLv != null) {
            mCheckTopicAdapter.replaceAll(presenter.getLastTopicList());
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class runs its own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

}
