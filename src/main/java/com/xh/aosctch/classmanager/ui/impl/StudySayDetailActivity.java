/*
 * Shows the entries of one study say in a list that can be pulled at both ends. initView sets up
 * the list, lets the presenter read the intent and starts the first refresh. Pulling down calls
 * presenter.refresh and pulling up calls presenter.loadMore. The presenter sends results back
 * through setData, whose flag picks replace or append, and through hideProgress, which also ends
 * the pull animation.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.util.SparseArray;
import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.StudySayDetailAdapter;
import com.xh.aosctch.bean.entity.StudySayDetailEntity;
import com.xh.aosctch.bean.entity.TStudentEntity;
import com.xh.aosctch.classmanager.presenter.impl.StudySayDetailPresenter;
import com.xh.aosctch.classmanager.ui.IStudySayDetailView;
import com.xh.common.base.BaseActivity;

import java.util.List;

public class StudySayDetailActivity extends BaseActivity<IStudySayDetailView, StudySayDetailPresenter> implements IStudySayDetailView {

    @Bind(R.id.lv_study_say_detail)
    PullToRefreshListView mLvStudySayDetail;

    private StudySayDetailAdapter mStudySayDetailAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_study_say_detail;
    }

    @Override
    public void initView() {
        // The list is set up and given its adapter before presenter.refresh runs, because setData
        // writes straight into mStudySayDetailAdapter.
        initPullToRefreshListView();

        presenter.dealIntent(getIntent());

        mStudySayDetailAdapter = new StudySayDetailAdapter(this);

        mLvStudySayDetail.setAdapter(mStudySayDetailAdapter);

        presenter.refresh();
    }

    private void initPullToRefreshListView() {

        // Pulls are allowed at both ends from the start.
        mLvStudySayDetail.setMode(PullToRefreshBase.Mode.BOTH);

        // The proxy with (false, true) covers only the end loading layout, so these labels apply
        // to the pull-up that loads more. The pull-down labels keep the library defaults.
        mLvStudySayDetail.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        mLvStudySayDetail.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        mLvStudySayDetail.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        mLvStudySayDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Sets both directions again, so a mode changed after earlier loads is undone when
                // the list starts over from the top.
                mLvStudySayDetail.setMode(PullToRefreshBase.Mode.BOTH);
                presenter.refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.loadMore();
            }
        });

        // The presenter handles row taps, so it must implement the list's item click listener.
        mLvStudySayDetail.setOnItemClickListener(presenter);

    }

    @Override
    public StudySayDetailPresenter initPresenter() {
        return new StudySayDetailPresenter();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The presenter hides the progress on every reply, so this also ends a pull.
        mLvStudySayDetail.onRefreshComplete();
    }

    @Override
    public void setSayName(CharSequence sayName) {
        // toString is called on the argument, so a null name throws here.
        mHeadWidget.setTitleText(sayName.toString());
    }

    @Override
    public void setData(List<StudySayDetailEntity> studySayDetailEntityList, SparseArray<TStudentEntity> studentEntityArray, boolean isRefresh) {
        // true replaces the adapter's rows after a pull-down, and false appends the page after a
        // pull-up. The student array goes along with each batch.
        if (isRefresh) {
            mStudySayDetailAdapter.refresh(studySayDetailEntityList, studentEntityArray);
        } else {
            mStudySayDetailAdapter.loadMore(studySayDetailEntityList, studentEntityArray);
        }
    }

}
