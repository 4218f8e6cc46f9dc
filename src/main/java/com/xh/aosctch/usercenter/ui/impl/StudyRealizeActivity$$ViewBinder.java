/*
 * Binds the single study list view by id into the activity's field and clears that field on
 * unbind. bind fails if the layout has no view with that id.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class StudyRealizeActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.StudyRealizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycenter_study_list, "field 'mycenterStudyList'");
    target.mycenterStudyList = finder.castView(view, R.id.mycenter_study_list, "field 'mycenterStudyList'");
  }

  @Override
  public void unbind(T target) {
    target.mycenterStudyList = null;
  }
}
