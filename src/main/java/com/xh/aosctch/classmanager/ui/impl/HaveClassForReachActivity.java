/*
 * Lists SyllabusSubBean entries under sticky headers with a line of text above them, all supplied
 * by HaveClassForReachPresenter. initView parses the Intent, creates the adapter, then asks for
 * local and then network data. The presenter answers through the show* callbacks, which replace
 * the adapter contents. Header taps, row taps and the per-row download button each hand the tapped
 * bean to a different presenter method. While the screen is resumed, a TimerHelper task refreshes
 * the info text from the presenter.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.HaveClassForReachAdapter;
import com.xh.aosctch.bean.responsebean.SyllabusSubBean;
import com.xh.aosctch.classmanager.presenter.impl.HaveClassForReachPresenter;
import com.xh.aosctch.classmanager.ui.IHaveClassForReachView;
import com.xh.aosctch.helper.TimerHelper;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CommonUtil;
import com.xh.common.util.CustomToastUtil;

import java.util.List;
import java.util.TimerTask;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HaveClassForReachActivity extends BaseActivity<IHaveClassForReachView, HaveClassForReachPresenter>
        implements IHaveClassForReachView {

    @Bind(R.id.have_class_info_tv)
    TextView mHaveClassInfoTv;
    @Bind(R.id.have_class_list_lv)
    StickyListHeadersListView mHaveClassListLv;

    /**
     * Created in initAdapter. Its null checks in the timer task and in refreshAdapter guard
     * against callbacks that arrive before it exists.
     */
    private HaveClassForReachAdapter mAdapter;
    private TimerHelper mTimerHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_have_class_for_reach;
    }

    @Override
    public void initView() {
        presenter.parseIntent(getIntent());
        // The adapter must exist before the data requests, because the show* callbacks fill it
        // only when it is non-null.
        initAdapter();
        presenter.getLocalData();
        presenter.getNetData();
    }

    private void initAdapter() {
        mAdapter=new HaveClassForReachAdapter(this);
        // The row's bean is read from the button's R.id.tag_first tag, so the adapter must have
        // set that tag on the view.
        mAdapter.setOnDownloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SyllabusSubBean bean=(SyllabusSubBean)v.getTag(R.id.tag_first);
                presenter.onCorrectBtnClick(bean);
            }
        });
        mHaveClassListLv.setAdapter(mAdapter);
        mHaveClassListLv.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
                // A header tap passes the bean at itemPosition, the list item that the tapped
                // header belongs to.
                SyllabusSubBean bean=(SyllabusSubBean)l.getItemAtPosition(itemPosition);
                presenter.onListHeaderClick(bean);
            }
        });
        mHaveClassListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SyllabusSubBean bean=(SyllabusSubBean)parent.getItemAtPosition(position);
                presenter.onListItemClick(bean);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new TimerHelper is made on each resume. Its task does nothing once the activity is
        // finishing or before the adapter exists. The text update goes through
        // CommonUtil.runOnUIThread instead of touching the TextView inside run().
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 triggers a network reload; any other result leaves the list as it
        // is.
        if(resultCode==101&&presenter!=null){
            presenter.getNetData();
        }
    }

    @Override
    public HaveClassForReachPresenter initPresenter() {
        return new HaveClassForReachPresenter();
    }

    @Override
    public void showTitle(String title) {
        // The right-hand refresh icon re-requests network data, and the results come back through
        // showNetDataSuccess or showNetDataFailed.
        mHeadWidget.setTitleText(title).setRightAfterIcon(R.mipmap.ic_refresh).setRightAfterImgOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(presenter!=null){
                    presenter.getNetData();
                }
            }
        });
    }

    @Override
    public void showHaveClassInfo(String haveClassInfo) {
        mHaveClassInfoTv.setText(haveClassInfo);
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
        // onResume always runs before onPause, so the helper created there exists and is cancelled
        // here.
        mTimerHelper.cancel();
    }

    @Override
    public void onDestroy() {
        // The helper is cancelled again here behind a null check, which covers the activity being
        // destroyed without ever resuming.
        if(mTimerHelper!=null){
            mTimerHelper.cancel();
        }
        super.onDestroy();
    }
}
