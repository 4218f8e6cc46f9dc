/*
 * Binds RemindDateActivity's calendar and its cancel and OK text views from the given source, and
 * nulls all three on unbind. Cancel and OK clicks go through a debouncing listener to the
 * activity's public onClick(View), which tells them apart by id. A missing id or a wrong view type
 * fails at bind time with the field named in the error, through findRequiredView and castView.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.xh.aosctch.R;

public class RemindDateActivity$$ViewBinder<T extends RemindDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.memo_remind_calendar_view, "field 'memoRemindCalendarView'");
    target.memoRemindCalendarView = finder.castView(view, R.id.memo_remind_calendar_view, "field 'memoRemindCalendarView'");
    view = finder.findRequiredView(source, R.id.memo_remind_cancel, "field 'memoRemindCancel' and method 'onClick'");
    target.memoRemindCancel = finder.castView(view, R.id.memo_remind_cancel, "field 'memoRemindCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.memo_remind_ok, "field 'memoRemindOk' and method 'onClick'");
    target.memoRemindOk = finder.castView(view, R.id.memo_remind_ok, "field 'memoRemindOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.memoRemindCalendarView = null;
    target.memoRemindCancel = null;
    target.memoRemindOk = null;
  }
}
