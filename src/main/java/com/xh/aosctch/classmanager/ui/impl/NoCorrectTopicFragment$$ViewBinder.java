/*
 * Binds the fragment's pull-to-refresh list. bind finds the required view lv_correct_topic in the
 * source, casts it to PullToRefreshListView and stores it in mLvCorrectTopic. unbind sets that
 * field back to null.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;

public class NoCorrectTopicFragment$$ViewBinder<T extends com.xh.aosctch.classmanager.ui.impl.NoCorrectTopicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_correct_topic, "field 'mLvCorrectTopic'");
    target.mLvCorrectTopic = (PullToRefreshListView) finder.castView(view, R.id.lv_correct_topic, "field 'mLvCorrectTopic'");
  }

  @Override
  public void unbind(T target) {
    target.mLvCorrectTopic = null;
  }
}
