/*
 * Lists the study says of one course in a list that cannot be pulled. The presenter reads the
 * intent, fetches the list once and returns it through setStudySayList. It also sets the course
 * name as the title. The presenter receives the adapter's callbacks, so row actions go back to it.
 */
package com.xh.aosctch.classmanager.ui.impl;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.aosctch.adapter.StudySayListAdapter;
import com.xh.aosctch.bean.entity.StudySayEntity;
import com.xh.aosctch.classmanager.presenter.impl.StudySayListPresenter;
import com.xh.aosctch.classmanager.ui.IStudySayListView;
import com.xh.common.base.BaseActivity;

import java.util.List;

public class StudySayListActivity extends BaseActivity<IStudySayListView, StudySayListPresenter> implements IStudySayListView {

    @Bind(R.id.lv_study_say_list)
    PullToRefreshListView mLvStudySayList;

    private StudySayListAdapter mStudySayAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_study_say_list;
    }

    @Override
    public void initView() {
        presenter.dealIntent(getIntent());

        mStudySayAdapter = new StudySayListAdapter(this);
        mStudySayAdapter.setCallBack(presenter);

        mLvStudySayList.setAdapter(mStudySayAdapter);
        // Pulls are turned off, so getCourseSayList below is the only load and this screen has no
        // refresh or paging.
        mLvStudySayList.setMode(PullToRefreshBase.Mode.DISABLED);

        presenter.getCourseSayList();
    }

    @Override
    public StudySayListPresenter initPresenter() {
        return new StudySayListPresenter();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setCourseName(CharSequence courseName) {
        mHeadWidget.setTitleText(courseName.toString());
    }

    @Override
    public void setStudySayList(List<StudySayEntity> studySayEntityList) {
        // A null list leaves the rows already shown unchanged. It does not clear them.
        if (mStudySayAdapter != null && studySayEntityList != null) {
            mStudySayAdapter.replaceAll(studySayEntityList);
        }
    }

}
