/*
 * Binds the pull-to-refresh list with id lv_check_detail to mLvCheckDetail in bind and clears that
 * field in unbind; the id must be in the layout or the lookup fails.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class CheckDetailListFragment$$ViewBinder<T extends CheckDetailListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_check_detail, "field 'mLvCheckDetail'");
    target.mLvCheckDetail = finder.castView(view, R.id.lv_check_detail, "field 'mLvCheckDetail'");
  }

  @Override public void unbind(T target) {
    target.mLvCheckDetail = null;
  }
}
