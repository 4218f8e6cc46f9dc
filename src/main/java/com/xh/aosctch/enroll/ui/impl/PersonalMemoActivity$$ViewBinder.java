/*
 * Binds PersonalMemoActivity's list, input box and three text views from the given source, and
 * nulls them on unbind. The detail text, the save button and the remind-date text also get a click
 * listener that forwards to the activity's onClick, so that method must stay public and take a
 * View. findRequiredView and castView fail at bind time, naming the field, when an id is missing
 * or the view's type differs.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PersonalMemoActivity$$ViewBinder<T extends PersonalMemoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.student_speak_detail_tv, "field 'studentSpeakDetailTv' and method 'onClick'");
    target.studentSpeakDetailTv = finder.castView(view, R.id.student_speak_detail_tv, "field 'studentSpeakDetailTv'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession; onClick
    // adds its own fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is memo_personal_listview, but the field keeps the name memoMonthListview.
    view = finder.findRequiredView(source, R.id.memo_personal_listview, "field 'memoMonthListview'");
    target.memoMonthListview = finder.castView(view, R.id.memo_personal_listview, "field 'memoMonthListview'");
    view = finder.findRequiredView(source, R.id.memo_personal_save, "field 'memoPersonalSave' and method 'onClick'");
    target.memoPersonalSave = finder.castView(view, R.id.memo_personal_save, "field 'memoPersonalSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.memo_personal_remind_date, "field 'memoPersonalRemindDate' and method 'onClick'");
    target.memoPersonalRemindDate = finder.castView(view, R.id.memo_personal_remind_date, "field 'memoPersonalRemindDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.memo_personal_input, "field 'memoPersonalInput'");
    target.memoPersonalInput = finder.castView(view, R.id.memo_personal_input, "field 'memoPersonalInput'");
  }

  @Override public void unbind(T target) {
    target.studentSpeakDetailTv = null;
    target.memoMonthListview = null;
    target.memoPersonalSave = null;
    target.memoPersonalRemindDate = null;
    target.memoPersonalInput = null;
  }
}
