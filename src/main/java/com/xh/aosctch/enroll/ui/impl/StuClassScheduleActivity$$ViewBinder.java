/*
 * Binds the class-schedule screen's calendar and course list into StuClassScheduleActivity's
 * fields by id. Each lookup is required, so binding fails if either view is missing from the
 * layout. unbind sets both fields to null.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.xh.aosctch.R;

public class StuClassScheduleActivity$$ViewBinder<T extends StuClassScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stu_class_schedule_mcv, "field 'mStuClassScheduleMcv'");
    target.mStuClassScheduleMcv = finder.castView(view, R.id.stu_class_schedule_mcv, "field 'mStuClassScheduleMcv'");
    view = finder.findRequiredView(source, R.id.stu_class_schedule_lv, "field 'mStuClassScheduleLv'");
    target.mStuClassScheduleLv = finder.castView(view, R.id.stu_class_schedule_lv, "field 'mStuClassScheduleLv'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, the activity's own null checks keep later presenter callbacks from
    // touching the views.
    target.mStuClassScheduleMcv = null;
    target.mStuClassScheduleLv = null;
  }
}
