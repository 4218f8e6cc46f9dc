/*
 * Connects the views of the class-scheduling layout to the fields of a ScheduleClassActivity and
 * later drops them. bind finds each view by resource id inside source, casts it to the field's
 * declared type and assigns it on target. Only the confirm button also gets a click listener,
 * which forwards to target.onClick. unbind nulls the same thirteen fields, so those fields are
 * usable only between a bind call and the matching unbind call.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

/**
 * T is bounded by ScheduleClassActivity, so subclasses can reuse this binder. The fields it writes
 * must be at least package-visible because they are assigned directly.
 */
public class ScheduleClassActivity$$ViewBinder<T extends ScheduleClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it is stored on
    // target.
    View view;
    // findRequiredView throws if the id is absent from source, and this description, naming both
    // the field and the onClick method, becomes part of that error. castView reports a type
    // mismatch the same way, using the field name.
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_btn_sure, "field 'mMyClassScheduleClassBtnSure' and method 'onClick'");
    target.mMyClassScheduleClassBtnSure = finder.castView(view, R.id.my_class_schedule_class_btn_sure, "field 'mMyClassScheduleClassBtnSure'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before they reach
    // target.onClick, so one burst of taps does not start several schedule actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The other twelve views are bound as fields only. The radio buttons, radio group and calendar
    // get their listeners in the activity's own setup code instead.
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_calendarView, "field 'mMyClassScheduleClassCalendarView'");
    target.mMyClassScheduleClassCalendarView = finder.castView(view, R.id.my_class_schedule_class_calendarView, "field 'mMyClassScheduleClassCalendarView'");
    view = finder.findRequiredView(source, R.id.every_day_rb, "field 'mEveryDayRb'");
    target.mEveryDayRb = finder.castView(view, R.id.every_day_rb, "field 'mEveryDayRb'");
    view = finder.findRequiredView(source, R.id.every_friday_rb, "field 'mEveryFridayRb'");
    target.mEveryFridayRb = finder.castView(view, R.id.every_friday_rb, "field 'mEveryFridayRb'");
    view = finder.findRequiredView(source, R.id.every_saturday_rb, "field 'mEverySaturdayRb'");
    target.mEverySaturdayRb = finder.castView(view, R.id.every_saturday_rb, "field 'mEverySaturdayRb'");
    view = finder.findRequiredView(source, R.id.every_sunday_rb, "field 'mEverySundayRb'");
    target.mEverySundayRb = finder.castView(view, R.id.every_sunday_rb, "field 'mEverySundayRb'");
    view = finder.findRequiredView(source, R.id.every_interval_rb, "field 'mEveryIntervalRb'");
    target.mEveryIntervalRb = finder.castView(view, R.id.every_interval_rb, "field 'mEveryIntervalRb'");
    view = finder.findRequiredView(source, R.id.schedule_class_pattern_rg, "field 'mScheduleClassPatternRg'");
    target.mScheduleClassPatternRg = finder.castView(view, R.id.schedule_class_pattern_rg, "field 'mScheduleClassPatternRg'");
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_layout_select_time, "field 'mMyClassScheduleClassLayoutSelectTime'");
    target.mMyClassScheduleClassLayoutSelectTime = finder.castView(view, R.id.my_class_schedule_class_layout_select_time, "field 'mMyClassScheduleClassLayoutSelectTime'");
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_layout_select_time_scrollview, "field 'mMyClassScheduleClassLayoutSelectTimeScrollview'");
    target.mMyClassScheduleClassLayoutSelectTimeScrollview = finder.castView(view, R.id.my_class_schedule_class_layout_select_time_scrollview, "field 'mMyClassScheduleClassLayoutSelectTimeScrollview'");
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_txt_cur_speak, "field 'mMyClassScheduleClassTxtCurSpeak'");
    target.mMyClassScheduleClassTxtCurSpeak = finder.castView(view, R.id.my_class_schedule_class_txt_cur_speak, "field 'mMyClassScheduleClassTxtCurSpeak'");
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_all_speak, "field 'mMyClassScheduleClassAllSpeak'");
    target.mMyClassScheduleClassAllSpeak = finder.castView(view, R.id.my_class_schedule_class_all_speak, "field 'mMyClassScheduleClassAllSpeak'");
    view = finder.findRequiredView(source, R.id.my_class_schedule_class_bottom_layout, "field 'mMyClassScheduleClassBottomLayout'");
    target.mMyClassScheduleClassBottomLayout = finder.castView(view, R.id.my_class_schedule_class_bottom_layout, "field 'mMyClassScheduleClassBottomLayout'");
  }

  /**
   * Releases the view references so the activity no longer holds the old hierarchy. After this
   * call every one of these fields reads as null.
   */
  @Override
  public void unbind(T target) {
    target.mMyClassScheduleClassBtnSure = null;
    target.mMyClassScheduleClassCalendarView = null;
    target.mEveryDayRb = null;
    target.mEveryFridayRb = null;
    target.mEverySaturdayRb = null;
    target.mEverySundayRb = null;
    target.mEveryIntervalRb = null;
    target.mScheduleClassPatternRg = null;
    target.mMyClassScheduleClassLayoutSelectTime = null;
    target.mMyClassScheduleClassLayoutSelectTimeScrollview = null;
    target.mMyClassScheduleClassTxtCurSpeak = null;
    target.mMyClassScheduleClassAllSpeak = null;
    target.mMyClassScheduleClassBottomLayout = null;
  }
}
