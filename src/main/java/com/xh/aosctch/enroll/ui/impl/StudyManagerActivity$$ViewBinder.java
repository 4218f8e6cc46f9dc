/*
 * Connects StudyManagerActivity to its layout. Each of the two select text views is looked up,
 * cast into its field and given a debounced listener that forwards to the activity's onClick. The
 * two list views are looked up and cast into their fields. A missing or mistyped view makes bind
 * fail with the quoted description. unbind clears the four fields but leaves the listeners on the
 * views.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class StudyManagerActivity$$ViewBinder<T extends StudyManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.student_warning_select_tv, "field 'mStudentWarningSelectTv' and method 'onClick'");
    target.mStudentWarningSelectTv = finder.castView(view, R.id.student_warning_select_tv, "field 'mStudentWarningSelectTv'");
    // A repeat tap that arrives before the previous debounced click has finished its main-thread
    // turn is dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.student_warning_list_view, "field 'mStudentWarningListView'");
    target.mStudentWarningListView = finder.castView(view, R.id.student_warning_list_view, "field 'mStudentWarningListView'");
    view = finder.findRequiredView(source, R.id.student_all_select_tv, "field 'mStudentAllSelectTv' and method 'onClick'");
    target.mStudentAllSelectTv = finder.castView(view, R.id.student_all_select_tv, "field 'mStudentAllSelectTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.student_all_list_view, "field 'mStudentAllListView'");
    target.mStudentAllListView = finder.castView(view, R.id.student_all_list_view, "field 'mStudentAllListView'");
  }

  @Override
  public void unbind(T target) {
    target.mStudentWarningSelectTv = null;
    target.mStudentWarningListView = null;
    target.mStudentAllSelectTv = null;
    target.mStudentAllListView = null;
  }
}
