/*
 * Drives a two-page pager with a sliding tab indicator and two tab labels. calculateIndicatorWidth
 * must run first: it derives the indicator width and the two x positions from the screen width,
 * then selects page 0. Page changes animate the indicator between the two positions, and tab
 * clicks ask the view to select a page.
 */
package com.xh.aosctch.classmanager.presenter.impl;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.xh.aosctch.R;
import com.xh.aosctch.classmanager.presenter.IHomeWorkListPresenter;
import com.xh.aosctch.classmanager.ui.IHomeWorkListView;
import com.xh.xhcore.common.base.XhBasePresenter;
import com.xh.xhcore.common.util.XHDensityUtil;
import com.xh.xhcore.common.util.XHScreenUtil;

public class HomeWorkListPresenter extends XhBasePresenter<IHomeWorkListView> implements IHomeWorkListPresenter,
        ViewPager.OnPageChangeListener, View.OnClickListener {

    private int mFirstIndicatorLocal;
    private int mSecondIndicatorLocal;
    private static final int INDICATOR_MARGIN_DP = 30;

    @Override
    public void calculateIndicatorWidth() {
        int screenWidth = XHScreenUtil.getScreenWidth();
        int indicatorMargin = XHDensityUtil.dp2px(INDICATOR_MARGIN_DP);
        // Four margins are removed and the rest is split in two. For example, a 1080 px screen
        // with 30 dp equal to 90 px gives (1080 − 360) / 2 = 360 px. The positions are 90 and 90 +
        // 540 = 630.
        int selectIndicatorWidth = (screenWidth - indicatorMargin*4)/2;
        mFirstIndicatorLocal = indicatorMargin;
        mSecondIndicatorLocal = indicatorMargin + screenWidth/2;
        mView.setIndicatorWidth(selectIndicatorWidth);
        mView.onPageSelected(0);
        // Calling this method's own onPageSelected moves the indicator to page 0 and forwards the
        // selection to the view a second time.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only pages 0 and 1 move the indicator, each from the other page's position. Any other
        // page is only forwarded to the view.
        switch (position) {
            case 0:
                mView.moveIndicatorWithAnim(mSecondIndicatorLocal, mFirstIndicatorLocal);
                break;
            case 1:
                mView.moveIndicatorWithAnim(mFirstIndicatorLocal, mSecondIndicatorLocal);
                break;
        }
        mView.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_work_list_correct_topic:
                mView.setSelectItem(0);
                break;
            case R.id.tv_work_list_check_detail:
                mView.setSelectItem(1);
                break;
        }
    }
}
