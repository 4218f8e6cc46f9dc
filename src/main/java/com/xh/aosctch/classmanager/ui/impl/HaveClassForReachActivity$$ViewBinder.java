/*
 * Binds the info TextView and the sticky-header list of HaveClassForReachActivity to their layout
 * views. Binding fails with the quoted field name if either id is missing or has the wrong type,
 * and unbind clears both fields.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HaveClassForReachActivity$$ViewBinder<T extends HaveClassForReachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.have_class_info_tv, "field 'mHaveClassInfoTv'");
    target.mHaveClassInfoTv = finder.castView(view, R.id.have_class_info_tv, "field 'mHaveClassInfoTv'");
    view = finder.findRequiredView(source, R.id.have_class_list_lv, "field 'mHaveClassListLv'");
    target.mHaveClassListLv = finder.castView(view, R.id.have_class_list_lv, "field 'mHaveClassListLv'");
  }

  @Override
  public void unbind(T target) {
    // No listeners are attached here; the activity sets them itself in initAdapter.
    target.mHaveClassInfoTv = null;
    target.mHaveClassListLv = null;
  }
}
