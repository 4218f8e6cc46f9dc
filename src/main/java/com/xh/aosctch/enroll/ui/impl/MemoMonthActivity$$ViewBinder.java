/*
 * Wires MemoMonthActivity's calendar and list fields to views found in the given source, and nulls
 * them on unbind. findRequiredView fails at bind time when an id is absent, quoting the field
 * description, and castView fails the same way when the view is not the field's type.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.xh.aosctch.R;

public class MemoMonthActivity$$ViewBinder<T extends MemoMonthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.memo_month_calendarView, "field 'memoMonthCalendarView'");
    target.memoMonthCalendarView = finder.castView(view, R.id.memo_month_calendarView, "field 'memoMonthCalendarView'");
    view = finder.findRequiredView(source, R.id.memo_month_listview, "field 'memoMonthListview'");
    target.memoMonthListview = finder.castView(view, R.id.memo_month_listview, "field 'memoMonthListview'");
  }

  @Override public void unbind(T target) {
    target.memoMonthCalendarView = null;
    target.memoMonthListview = null;
  }
}
