package com.xh.aosctch.response.ui.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.ResponseListAdapter;
import com.xh.aosctch.bean.entity.ResponseDetailEntity;
import com.xh.aosctch.bean.event.ResponseListRefreshEvent;
import com.xh.aosctch.response.presenter.impl.ResponsePresenter;
import com.xh.aosctch.response.ui.IResponseFragment;
import com.xh.common.base.BaseFragment;
import com.xh.common.http.CallBack;
import com.xh.common.widget.CustomEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the adapter's CallBack and as the search box's TextWatcher, so each typed character
 * goes to the presenter's search.
 */
public class ResponseFragment extends BaseFragment<IResponseFragment, ResponsePresenter> implements IResponseFragment, CallBack, TextWatcher {
    @Bind(R.id.et_response_search)
    CustomEditText mEtResponseSearch;
    @Bind(R.id.iv_response_search)
    ImageView mIvResponseSearch;
    @Bind(R.id.iv_response_delete)
    ImageView mIvResponseDelete;
    @Bind(R.id.lv_response_list)
    PullToRefreshListView mLvResponseList;

    private ResponseListAdapter mResponseListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    protected void getBundleData() {

    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroyView. EventBus throws if the same object
        // registers twice, so each view creation must be matched by one destruction.
        EventBus.getDefault().register(this);
        //初始化列表adapter
        mResponseListAdapter = new ResponseListAdapter(getActivity());
        mResponseListAdapter.setCallBack(this);
        //初始化数据
        presenter.initResponseMessage();
        //初始化pullToRefreshListView
        initPullToRefreshListView();
        mLvResponseList.setAdapter(mResponseListAdapter);

        //初始化headWidget
        mHeadWidget.setTitleText(R.string.tab_three).hideLeftImg();
        //addTextChangeListener
        mEtResponseSearch.addTextChangedListener(this);

    }

    @Override
    public void onDestroyView() {
        // Unregistered before the views are released, so no refresh event reaches a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public ResponsePresenter initPresenter() {
        return new ResponsePresenter();
    }

    /**
     * 刷新答疑消息
     *
     * @param refreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResponseList(ResponseListRefreshEvent refreshEvent) {
        if (presenter != null) {
            presenter.initResponseMessage();
        }
    }

    @Override
    public void setResponseList(List<ResponseDetailEntity> responseList) {
        mResponseListAdapter.replaceAll(responseList);
    }

    @Override
    public void showDeleteTextImg(boolean isShow) {
        if (isShow) {
            mIvResponseDelete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the search field does not
            // shift when the icon toggles.
            mIvResponseDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void clearSearchText() {
        if (mEtResponseSearch != null) {
            // setText fires onTextChanged, so clearing here also runs presenter.search with empty
            // text.
            mEtResponseSearch.setText("");
        }
    }

    @Override
    public void back(int tag, Object obj) {
        // Only tag 1 from the adapter is handled; any other tag is ignored.
        switch (tag) {
            case 1:
                refreshRedPoint();
                break;
        }
    }

    /**
     * 更新答疑消息红点
     */
    private void refreshRedPoint() {
        if (presenter != null) {
            presenter.calculateUnreadResponseNum();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (presenter != null) {
            presenter.search(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.iv_response_delete)
    public void onClick() {
        mEtResponseSearch.setText("");
    }

    // 初始化PullTorefreshListview
    private void initPullToRefreshListView() {
        mLvResponseList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The (false, true) proxy changes the labels only on the end (pull-up) loading layout, not
        // on the pull-down header.
        mLvResponseList.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        mLvResponseList.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        mLvResponseList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新，清空，刷新列表
                mEtResponseSearch.setText("");
                // The search box is cleared first, so the search runs with empty text before the
                // refresh event reloads the list.
                EventBus.getDefault().post(new ResponseListRefreshEvent());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //清空，刷新列表
                mEtResponseSearch.setText("");
                EventBus.getDefault().post(new ResponseListRefreshEvent());
            }
        });
    }


    @Override
    public void stopRefreshOrLoadMore() {
        // 停止下拉刷新
        if (mLvResponseList.isRefreshing()) {
            mLvResponseList.onRefreshComplete();
        }
    }
}
