/*
 * Binds the detail activity's list. bind finds the required view by id in the source, casts it and
 * stores it in the activity field. unbind clears that field. The quoted text names the field in
 * ButterKnife's error if the view is missing.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;

public class StudySayDetailActivity$$ViewBinder<T extends StudySayDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_study_say_detail, "field 'mLvStudySayDetail'");
    target.mLvStudySayDetail = (PullToRefreshListView) finder.castView(view, R.id.lv_study_say_detail, "field 'mLvStudySayDetail'");
  }

  @Override
  public void unbind(T target) {
    target.mLvStudySayDetail = null;
  }
}
