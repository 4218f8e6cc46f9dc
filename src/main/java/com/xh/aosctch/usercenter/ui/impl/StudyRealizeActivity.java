/*
 * Lists the student's study entries from StudyRealizePresenter in a ListView. initView sets the
 * adapter, shows whatever list the presenter already holds and then asks it to read the entries.
 * refreshData is the callback that swaps in the latest list. On destroy, the presenter is told to
 * update the unread status before the base class cleans up.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.widget.ListView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.StudyRealizeAdapter;
import com.xh.aosctch.usercenter.presenter.impl.StudyRealizePresenter;
import com.xh.aosctch.usercenter.ui.IStudyRealizeView;
import com.xh.common.base.BaseActivity;

public class StudyRealizeActivity extends BaseActivity<IStudyRealizeView, StudyRealizePresenter> implements IStudyRealizeView {
    @Bind(R.id.mycenter_study_list)
    ListView mycenterStudyList;

    private StudyRealizeAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_study_realize;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.my_center_study_realize);
        adapter = new StudyRealizeAdapter(this);
        mycenterStudyList.setAdapter(adapter);
        refreshData();
        presenter.readStudentExp();
    }

    @Override
    public StudyRealizePresenter initPresenter() {
        return new StudyRealizePresenter();
    }

    @Override
    public void refreshData() {
        adapter.replaceAll(presenter.getStudyRealizeList());
    }

    @Override
    protected void onDestroy() {
        presenter.updateUnReadStatus();
        super.onDestroy();
    }
}
