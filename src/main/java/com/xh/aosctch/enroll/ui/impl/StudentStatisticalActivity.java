/*
 * Shows a list of StudentStatisticalInfo rows for one student. initView first lets the presenter
 * read the launching Intent, which supplies the name used as the title. It then attaches an empty
 * adapter before asking the presenter to load data. The data arrives through refreshData, which
 * replaces the adapter's contents.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.widget.ListView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.StudentStatisticalAdapter;
import com.xh.aosctch.bean.entity.StudentStatisticalInfo;
import com.xh.aosctch.enroll.presenter.impl.StudentStatisticalPresenter;
import com.xh.aosctch.enroll.ui.IStudentStatisticalView;
import com.xh.common.base.BaseActivity;

import java.util.List;

/**
 * Description：statistics will study.
 */
public class StudentStatisticalActivity extends BaseActivity<IStudentStatisticalView, StudentStatisticalPresenter> implements IStudentStatisticalView {

    @Bind(R.id.study_say_detail_lv)
    ListView mStudySayDetailLv;
    private StudentStatisticalAdapter mStudentStatisticalAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_statistical;
    }

    @Override
    public void initView() {
        presenter.getIntentFormSuper(getIntent());
        mHeadWidget.setTitleText(presenter.getStudentName());
        initAdapter();
        // The adapter must already be on the ListView when loading starts, because refreshData
        // writes into it.
        presenter.getSingleStudentInfo();
    }

    private void initAdapter() {
        mStudentStatisticalAdapter = new StudentStatisticalAdapter(this);
        mStudySayDetailLv.setAdapter(mStudentStatisticalAdapter);
    }

    @Override
    public StudentStatisticalPresenter initPresenter() {
        return new StudentStatisticalPresenter();
    }


    @Override
    public void refreshData(List<StudentStatisticalInfo> studentStatisticalInfoList) {
        mStudentStatisticalAdapter.replaceAll(studentStatisticalInfoList);
    }

    @Override
    public void finish() {
        // Overriding finish covers the back key and every other close path, so the caller always
        // receives result code 1.
        setResult(1);
        super.finish();
    }
}
