/*
 * Shows check-detail items in a pull-to-refresh list that both refreshes from the top and loads
 * more from the bottom. initView sets up the list, attaches the adapter and asks the presenter to
 * refresh. The presenter answers through setCheckDetailList, which replaces the adapter contents
 * and ends the refresh indicator. Item taps go straight to the presenter, which is the list's item
 * click listener.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.widget.ListView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.CheckDetailListAdapter;
import com.xh.aosctch.bean.entity.CourseResourceItemEntity;
import com.xh.aosctch.classmanager.presenter.impl.CheckDetailListPresenter;
import com.xh.aosctch.classmanager.ui.ICheckDetailListView;
import com.xh.common.base.BaseFragment;

import java.util.List;

public class CheckDetailListFragment extends BaseFragment<ICheckDetailListView, CheckDetailListPresenter>
        implements ICheckDetailListView {
    @Bind(R.id.lv_check_detail)
    PullToRefreshListView mLvCheckDetail;

    private CheckDetailListAdapter mCheckDetailListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_check_detail;
    }

    @Override
    protected boolean isNeedHeadView() {
        return false;
    }

    @Override
    protected void initView() {
        initPullToRefreshListView();
        mCheckDetailListAdapter = new CheckDetailListAdapter(getActivity());
        mLvCheckDetail.setAdapter(mCheckDetailListAdapter);
        presenter.refresh();
    }

    private void initPullToRefreshListView() {
        // 设置下拉刷新上拉加载可用
        mLvCheckDetail.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(false, true) affects only the bottom loading layout, so these
        // labels change the pull-up load texts and leave the pull-down texts as they were.
        mLvCheckDetail.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        mLvCheckDetail.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        mLvCheckDetail.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mLvCheckDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The mode is set back to BOTH on every pull-down before refreshing, so pull-up
                // loading is available again even if the mode was changed elsewhere.
                mLvCheckDetail.setMode(PullToRefreshBase.Mode.BOTH);
                presenter.refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                presenter.loadMore();
            }
        });
        mLvCheckDetail.setOnItemClickListener(presenter);
    }

    @Override
    public CheckDetailListPresenter initPresenter() {
        return new CheckDetailListPresenter();
    }

    @Override
    protected void getBundleData() {

    }

    @Override
    public void setCheckDetailList(List<CourseResourceItemEntity> checkDetailList) {
        // On null nothing changes: the adapter keeps its items and onRefreshComplete is not
        // called. Because replaceAll swaps in the whole list, a load-more result must arrive as
        // the full list for earlier rows to stay.
        if (checkDetailList != null) {
            mCheckDetailListAdapter.replaceAll(checkDetailList);
            mLvCheckDetail.onRefreshComplete();
        }
    }
}
