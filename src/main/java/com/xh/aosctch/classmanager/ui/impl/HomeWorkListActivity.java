/*
 * Shows a two-page homework screen: a ViewPager holding an uncorrected-topic list and a
 * check-detail list, two tab labels above it and an indicator bar under the labels. The activity
 * only renders what it is told. The presenter listens for label clicks and page changes, and it
 * calls back into setIndicatorWidth, moveIndicatorWithAnim, setSelectItem and onPageSelected.
 * initView dereferences the labels and the pager, so it needs the bound fields.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.xh.aosctch.R;
import com.xh.aosctch.adapter.WorkListPagerAdapter;
import com.xh.aosctch.classmanager.presenter.impl.HomeWorkListPresenter;
import com.xh.aosctch.classmanager.ui.IHomeWorkListView;
import com.xh.common.base.BaseActivity;
import com.xh.xhcore.common.util.XHDensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 作业练习列表
 */
public class HomeWorkListActivity extends BaseActivity<IHomeWorkListView, HomeWorkListPresenter>
implements IHomeWorkListView{
    @Bind(R.id.tv_work_list_correct_topic)
    TextView mTvCorrectTopic;

    @Bind(R.id.tv_work_list_check_detail)
    TextView mTvCheckDetail;

    @Bind(R.id.v_indicator)
    View mViewIndicator;

    @Bind(R.id.vp_work_list)
    ViewPager mVpWorkList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_work_list;
    }

    @Override
    public void initView() {
        mHeadWidget.setTitleText(R.string.work_list);

        // The presenter works out the width and reports it back through setIndicatorWidth.
        presenter.calculateIndicatorWidth();

        mTvCorrectTopic.setOnClickListener(presenter);
        mTvCheckDetail.setOnClickListener(presenter);

        mVpWorkList.addOnPageChangeListener(presenter);

        // The order of this list fixes the page indices: page 0 is the uncorrected-topic list and
        // page 1 is the check-detail list. These indices match the colour branches in
        // onPageSelected.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new NoCorrectTopicFragment());
        fragments.add(new CheckDetailListFragment());

        mVpWorkList.setAdapter(new WorkListPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public HomeWorkListPresenter initPresenter() {
        return new HomeWorkListPresenter();
    }

    @Override
    public void setIndicatorWidth(int targetWidth) {
        // Does nothing while the indicator view is not bound.
        if (mViewIndicator != null) {
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams)
                    mViewIndicator.getLayoutParams();
            // When the indicator has no layout params yet, new FrameLayout params are built with a
            // 3 dp height and bottom gravity. Existing params keep their own height and gravity,
            // and only their width changes.
            if (indicatorParams == null) {
                indicatorParams = new FrameLayout.LayoutParams(targetWidth, XHDensityUtil.dp2px(3.0F));
                indicatorParams.gravity = Gravity.BOTTOM;
            }
            indicatorParams.width = targetWidth;
            mViewIndicator.setLayoutParams(indicatorParams);
        }
    }

    @Override
    public void moveIndicatorWithAnim(float src, float target) {
        // Slides the indicator horizontally from src to target pixels, measured from its layout
        // position, with no vertical movement. fillAfter keeps it drawn at target after the 400 ms
        // run, because its layout position itself never changes.
        Animation translateAnimation = new TranslateAnimation(src,
                target, 0, 0);
        translateAnimation.setDuration(400);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);
        mViewIndicator.startAnimation(translateAnimation);
    }

    @Override
    public void setSelectItem(int position) {
        if (mVpWorkList != null) {
            mVpWorkList.setCurrentItem(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 shows the first label in the primary colour and dims the second; every other
        // position does the reverse.
        if (position == 0) {
            mTvCorrectTopic.setTextColor(getResources().getColor(R.color.app_primary));
            mTvCheckDetail.setTextColor(getResources().getColor(R.color.text_color_tertiary));
        } else {
            mTvCorrectTopic.setTextColor(getResources().getColor(R.color.text_color_tertiary));
            mTvCheckDetail.setTextColor(getResources().getColor(R.color.app_primary));
        }
    }
}
