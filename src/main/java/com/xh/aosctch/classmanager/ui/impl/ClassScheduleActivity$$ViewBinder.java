/*
 * Wires the activity's calendar and list fields to views from its inflated layout, then clears
 * them on unbind. bind looks up each required view by id through the Finder and casts it to the
 * field's type.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.xh.aosctch.R;

public class ClassScheduleActivity$$ViewBinder<T extends com.xh.aosctch.classmanager.ui.impl.ClassScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.class_schedule_mcv, "field 'mClassScheduleMcv'");
    target.mClassScheduleMcv = finder.castView(view, R.id.class_schedule_mcv, "field 'mClassScheduleMcv'");
    view = finder.findRequiredView(source, R.id.class_schedule_lv, "field 'mClassScheduleLv'");
    target.mClassScheduleLv = finder.castView(view, R.id.class_schedule_lv, "field 'mClassScheduleLv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references stops the activity from holding the views after unbinding.
    target.mClassScheduleMcv = null;
    target.mClassScheduleLv = null;
  }
}
