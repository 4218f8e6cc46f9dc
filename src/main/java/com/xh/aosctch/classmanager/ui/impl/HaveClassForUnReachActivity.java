/*
 * Shows a plain list of SyllabusSubBean entries with an info line, reusing
 * HaveClassForReachPresenter after calling setUnReach on it. The load order and the show*
 * callbacks match the sticky-header screen. Unlike that screen, a row tap goes to
 * onListHeaderClick, the title has no refresh button, and no activity result is handled. A
 * TimerHelper task created in each onResume refreshes the info text and is cancelled in onPause
 * and onDestroy.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.HaveClassUnReachAdapter;
import com.xh.aosctch.bean.responsebean.SyllabusSubBean;
import com.xh.aosctch.classmanager.presenter.impl.HaveClassForReachPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassForReachView;
import com.xh.aosctch.helper.TimerHelper;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CommonUtil;
import com.xh.common.util.CustomToastUtil;

import java.util.List;
import java.util.TimerTask;

public class HaveClassForUnReachActivity extends BaseActivity<IHaveClassForReachView, HaveClassForReachPresenter>
        implements IHaveClassForReachView {

    @Bind(R.id.have_class_un_reach_tv)
    TextView mHaveClassUnReachTv;
    @Bind(R.id.have_class_un_reach_lv)
    ListView mHaveClassUnReachLv;

    private HaveClassUnReachAdapter mAdapter;
    private TimerHelper mTimerHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_have_class_for_un_reach;
    }

    @Override
    public void initView() {
        presenter.parseIntent(getIntent());
        // setUnReach runs after parseIntent and before both data requests, so both requests
        // already see it.
        presenter.setUnReach();
        initAdapter();
        presenter.getLocalData();
        presenter.getNetData();
    }

    private void initAdapter() {
        mAdapter=new HaveClassUnReachAdapter(this);
        mHaveClassUnReachLv.setAdapter(mAdapter);
        mHaveClassUnReachLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row taps go to onListHeaderClick, the same presenter method the sticky-header
                // screen uses for its section headers.
                SyllabusSubBean bean=(SyllabusSubBean)parent.getItemAtPosition(position);
                if(presenter!=null){
                    presenter.onListHeaderClick(bean);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task does nothing once the activity is finishing or before the adapter exists, and
        // the text update goes through CommonUtil.runOnUIThread.
        mTimerHelper=new TimerHelper(new TimerTask() {
            @Override
            public void run() {
                if(!isFinishing()&&mAdapter!=null){
                    CommonUtil.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            showHaveClassInfo(presenter.getHaveClassInfo());
                        }
                    });
                }
            }
        });
    }

    private void refreshAdapter(List<SyllabusSubBean> lists){
        if(mAdapter!=null){
            mAdapter.replaceAll(lists);
        }
    }

    @Override
    public HaveClassForReachPresenter initPresenter() {
        return new HaveClassForReachPresenter();
    }

    @Override
    public void showTitle(String title) {
        // Only the title is set. With no refresh action here, network data loads only from
        // initView.
        mHeadWidget.setTitleText(title);
    }

    @Override
    public void showHaveClassInfo(String haveClassInfo) {
        mHaveClassUnReachTv.setText(haveClassInfo);
    }

    @Override
    public void showLocalData(List<SyllabusSubBean> lists) {
        refreshAdapter(lists);
    }

    @Override
    public void showNetDataSuccess(List<SyllabusSubBean> lists) {
        refreshAdapter(lists);
    }

    @Override
    public void showNetDataFailed(String errorStr) {
        CustomToastUtil.showErrorToast(errorStr);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper from onResume is cancelled here, and again behind a null check in onDestroy.
        mTimerHelper.cancel();
    }

    @Override
    public void onDestroy() {
        if(mTimerHelper!=null){
            mTimerHelper.cancel();
        }
        super.onDestroy();
    }
}
