/*
 * Wires the homework list screen's views into the activity's fields and clears them again. bind
 * looks up each required view by its resource id in the source, casts it to the field's type and
 * stores it on the target. unbind sets the same four fields back to null.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class HomeWorkListActivity$$ViewBinder<T extends com.xh.aosctch.classmanager.ui.impl.HomeWorkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_work_list_correct_topic, "field 'mTvCorrectTopic'");
    target.mTvCorrectTopic = (TextView) finder.castView(view, R.id.tv_work_list_correct_topic, "field 'mTvCorrectTopic'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_list_check_detail, "field 'mTvCheckDetail'");
    target.mTvCheckDetail = (TextView) finder.castView(view, R.id.tv_work_list_check_detail, "field 'mTvCheckDetail'");
    view = (View) finder.findRequiredView(source, R.id.v_indicator, "field 'mViewIndicator'");
    // The indicator field is a plain View, so it is stored without a castView step.
    target.mViewIndicator = view;
    view = (View) finder.findRequiredView(source, R.id.vp_work_list, "field 'mVpWorkList'");
    target.mVpWorkList = (ViewPager) finder.castView(view, R.id.vp_work_list, "field 'mVpWorkList'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCorrectTopic = null;
    target.mTvCheckDetail = null;
    target.mViewIndicator = null;
    target.mVpWorkList = null;
  }
}
