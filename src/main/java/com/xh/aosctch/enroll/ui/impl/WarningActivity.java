/*
 * Shows the open early-warning list and lets the user mark warnings as handled, one row at a time
 * or as a batch. Loading and updates go through WarningPresenter; refreshData replaces the whole
 * list, while setAdapterStatus merges done and checked flags into the rows by warning id. The
 * batch button works in two steps: the first tap only turns on choose mode with checkboxes, and
 * the second sends the chosen rows to the presenter. Row taps and study-status buttons open
 * StudyStatusActivity with the bean under "ERRLY_WARNING".
 */
package com.xh.aosctch.enroll.ui.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.xh.aosctch.R;
import com.xh.aosctch.bean.responsebean.GetEarlyWarningBean;
import com.xh.aosctch.enroll.adapter.WarningListAdapter;
import com.xh.aosctch.enroll.presenter.impl.WarningPresenter;
import com.xh.aosctch.enroll.ui.IWarningView;
import com.xh.common.base.BaseActivity;
import com.xh.common.util.CustomToastUtil;
import com.xh.common.util.Utils;
import com.xh.xhcore.common.util.XHActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class WarningActivity extends BaseActivity<IWarningView, WarningPresenter> implements IWarningView {

    @Bind(R.id.warning_one_key_done_tv)
    TextView mWarningOneKeyDoneTv;
    @Bind(R.id.warning_refresh_iv)
    ImageView mWarningRefreshIv;
    @Bind(R.id.warning_list_view)
    ListView mWarningListView;
    @Bind(R.id.warning_check_box)
    CheckBox mWarningCheckBox;
    @Bind(R.id.correct_empty_layout)
    RelativeLayout emptyDataRl;

    /**
     * True while rows show checkboxes for batch selection; only setAdapterStatus flips it.
     */
    private boolean isChooseStatus = false;
    /**
     * Mirrors the select-all checkbox: a checkbox tap inverts it, and judgeIsChanged recomputes it
     * from the rows.
     */
    private boolean isAllChooseStatus = false;
    /**
     * Set just before a single-row request so the next setAdapterStatus leaves choose mode alone;
     * cleared at the end of that call and on every batch-button tap.
     */
    private boolean isSingleHandle = false;
    WarningListAdapter mWarningListAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_warning;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.warning_title)
                .setRightAfterText(R.string.warning_have_done)
                .setRightAfterTextOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a tap that follows another too quickly, so the handled screen
                        // opens once.
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        //已处理
                        XHActivityUtil.startActivity(WarningActivity.this, WarningHandleActivity.class);
                    }
                });

        // The adapter must exist before the first load, because refreshData fills it.
        initAdapter();

        presenter.getNetWarningList();
    }

    private void initAdapter() {
        mWarningListAdapter = new WarningListAdapter(this);
        // The empty layout shows whenever the adapter has no rows.
        mWarningListView.setEmptyView(emptyDataRl);
        mWarningListView.setAdapter(mWarningListAdapter);
        mWarningListAdapter.setHandleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                //处理单条预警
                Object checkObj = v.getTag();
                // The row's bean travels in the view tag; a tap without one is ignored. The bean
                // is wrapped in a one-item list because setHaveHandleWarning takes a list.
                if (checkObj != null && checkObj instanceof GetEarlyWarningBean) {
                    GetEarlyWarningBean entity = (GetEarlyWarningBean) checkObj;
                    List<GetEarlyWarningBean> listDatas = new ArrayList<GetEarlyWarningBean>();
                    listDatas.add(entity);

                    // Set before the request so the matching setAdapterStatus updates this row
                    // without toggling choose mode.
                    isSingleHandle = true;
                    presenter.setHaveHandleWarning(listDatas);
                }
            }
        }).setStudyStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Object tagObj = v.getTag();
                if (tagObj != null && tagObj instanceof GetEarlyWarningBean) {
                    GetEarlyWarningBean entity = (GetEarlyWarningBean) tagObj;
                    Intent data = new Intent();
                    data.putExtra("ERRLY_WARNING", entity);
                    XHActivityUtil.startActivity(WarningActivity.this, StudyStatusActivity.class, data);
                }
            }
        }).setCheckBoxListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any row checkbox change re-evaluates whether the select-all box should be
                // ticked.
                judgeIsChanged();
            }
        });

        mWarningListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // A row tap does the same as the study-status button: it opens the detail screen
                // for that warning.
                GetEarlyWarningBean warningBean = mWarningListAdapter.getItem(position);
                Intent data = new Intent();
                data.putExtra("ERRLY_WARNING", warningBean);
                XHActivityUtil.startActivity(WarningActivity.this, StudyStatusActivity.class, data);
            }
        });
    }

    @Override
    public WarningPresenter initPresenter() {
        return new WarningPresenter();
    }


    @OnClick({R.id.warning_one_key_done_tv, R.id.warning_refresh_iv, R.id.warning_check_box})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.warning_one_key_done_tv:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //一键处理
                isSingleHandle = false;

                List<GetEarlyWarningBean> listDatas = mWarningListAdapter.getData();
                // If the presenter reports nothing left to handle, show a toast and stop, leaving
                // choose mode unchanged.
                boolean isDoneAll = presenter.judgeAllDone(listDatas);
                if (isDoneAll) {
                    //提醒没有要处理的数据
                    CustomToastUtil.showInfoToast("没有要处理数据！");
                    return;
                }

                //处理数据
                if (isChooseStatus) {
                    // Second tap: hand the rows the adapter reports as needing handling to the
                    // presenter.
                    List<GetEarlyWarningBean> datas = mWarningListAdapter.getNeedHandleData();
                    presenter.setHaveHandleWarning(datas);
                } else {
                    // First tap: an empty list changes no rows, so this call only flips choose
                    // mode on. For example, false becomes true, the label reads "完成", the checkbox
                    // shows and refresh hides.
                    List<GetEarlyWarningBean> datas = new ArrayList<>();
                    setAdapterStatus(datas);
                }
                break;
            case R.id.warning_refresh_iv:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //刷新
                presenter.getNetWarningList();
                break;
            case R.id.warning_check_box:
                //选择状态下切换全选
                if (isChooseStatus) {
                    isAllChooseStatus = !isAllChooseStatus;
                    mWarningListAdapter.setAllChooseStatus(isAllChooseStatus);
                }
                break;
        }
    }

    @Override
    public void setAdapterStatus(List<GetEarlyWarningBean> listEntity) {
        // Batch results toggle choose mode back off; a single-row result skips this so the current
        // mode stays.
        if (!isSingleHandle) {
            isChooseStatus = !isChooseStatus;
            mWarningOneKeyDoneTv.setText(isChooseStatus ? "完成" : "一键处理");
            mWarningCheckBox.setVisibility(isChooseStatus ? View.VISIBLE : View.GONE);
            mWarningListAdapter.setChooseStatus(isChooseStatus);
            mWarningRefreshIv.setVisibility(isChooseStatus ? View.GONE : View.VISIBLE);
        }

        // 修改预警表状态
        List<GetEarlyWarningBean> infos = mWarningListAdapter.getData();
        // Each incoming bean copies isDone and ischeck onto every row with the same warning id;
        // ids not in the list are ignored.
        for (GetEarlyWarningBean gw : listEntity) {
            for (GetEarlyWarningBean entity : infos) {
                if (entity.getsWarningId().equals(gw.getsWarningId())) {
                    entity.setIsDone(gw.getIsDone());
                    entity.setIscheck(gw.ischeck());
                }
            }
        }
        // Reset so the next batch result toggles the mode again.
        isSingleHandle = false;
        // Rows were changed in place, so the list must be told to redraw.
        mWarningListAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * @param listEntities
     */
    @Override
    public void refreshData(List<GetEarlyWarningBean> listEntities) {
        mWarningListAdapter.replaceAll(listEntities);
    }

    /**
     * 判断列表是否全部选中
     */
    public void judgeIsChanged() {
        List<GetEarlyWarningBean> infos = mWarningListAdapter.getData();
        // With no rows the checkbox keeps its current state.
        if (Utils.isListEmpty(infos)) {
            return;
        }
        boolean isChecked = true;
        for (GetEarlyWarningBean entity : infos) {
            // Rows already done do not count. For example, rows [checked, pending] and [unchecked,
            // done] give true, while any unchecked pending row gives false.
            if (!entity.ischeck() && entity.getIsDone() == 0) {
                isChecked = false;
                break;
            }
        }
        isAllChooseStatus = isChecked;
        mWarningCheckBox.setChecked(isAllChooseStatus);
    }

}
