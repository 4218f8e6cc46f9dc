/*
 * Finds the calendar, list and empty layout of WarningHandleActivity by id, casts each to its
 * field's type and stores it on the target. No click listeners are attached here; the activity
 * wires its own.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class WarningHandleActivity$$ViewBinder<T extends WarningHandleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.class_schedule_mcv, "field 'mMaterialCalendarView'");
    target.mMaterialCalendarView = finder.castView(view, R.id.class_schedule_mcv, "field 'mMaterialCalendarView'");
    view = finder.findRequiredView(source, R.id.warning_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.warning_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.correct_empty_layout, "field 'emptyRl'");
    target.emptyRl = finder.castView(view, R.id.correct_empty_layout, "field 'emptyRl'");
  }

  /**
   * unbind clears the same three fields so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.mMaterialCalendarView = null;
    target.mListView = null;
    target.emptyRl = null;
  }
}
