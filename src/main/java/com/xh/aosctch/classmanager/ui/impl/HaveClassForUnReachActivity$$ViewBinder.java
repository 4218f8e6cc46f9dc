/*
 * Binds the info TextView and the plain ListView of HaveClassForUnReachActivity to their layout
 * views. Binding fails with the quoted field name if either id is missing or has the wrong type,
 * and unbind nulls both fields.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class HaveClassForUnReachActivity$$ViewBinder<T extends HaveClassForUnReachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.have_class_un_reach_tv, "field 'mHaveClassUnReachTv'");
    target.mHaveClassUnReachTv = finder.castView(view, R.id.have_class_un_reach_tv, "field 'mHaveClassUnReachTv'");
    view = finder.findRequiredView(source, R.id.have_class_un_reach_lv, "field 'mHaveClassUnReachLv'");
    target.mHaveClassUnReachLv = finder.castView(view, R.id.have_class_un_reach_lv, "field 'mHaveClassUnReachLv'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the item listener that the activity set stays on the list view.
    target.mHaveClassUnReachTv = null;
    target.mHaveClassUnReachLv = null;
  }
}
