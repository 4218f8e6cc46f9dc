/*
 * Binds the list activity's list. bind finds the required view by id, casts it and stores it in
 * the activity field. unbind sets the field back to null, and the quoted name labels ButterKnife's
 * missing-view error.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;

public class StudySayListActivity$$ViewBinder<T extends StudySayListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_study_say_list, "field 'mLvStudySayList'");
    target.mLvStudySayList = (PullToRefreshListView) finder.castView(view, R.id.lv_study_say_list, "field 'mLvStudySayList'");
  }

  @Override
  public void unbind(T target) {
    target.mLvStudySayList = null;
  }
}
