/*
 * Binds six views from the absent-student layout onto an AbsentStudentListActivity and clears them
 * again. bind looks up each view by id through the Finder, casts it to the target field's type and
 * stores it in that field. The envelope icon and the select-all checkbox also get a click listener
 * that forwards to the target's onClick. unbind nulls the same six fields, so bind must run before
 * the fields are read.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class AbsentStudentListActivity$$ViewBinder<T extends AbsentStudentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in source, so every id
    // used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.my_class_absent_info_tv, "field 'mMyClassAbsentInfoTv'");
    target.mMyClassAbsentInfoTv = finder.castView(view, R.id.my_class_absent_info_tv, "field 'mMyClassAbsentInfoTv'");
    view = finder.findRequiredView(source, R.id.my_class_absent_envelop_iv, "field 'mMyClassAbsentEnvelopIv' and method 'onClick'");
    target.mMyClassAbsentEnvelopIv = finder.castView(view, R.id.my_class_absent_envelop_iv, "field 'mMyClassAbsentEnvelopIv'");
    // DebouncingOnClickListener drops quick repeat clicks before doClick runs, so the target's
    // onClick sees at most one click from a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_class_absent_select_all_cb, "field 'mMyClassAbsentSelectAllCb' and method 'onClick'");
    target.mMyClassAbsentSelectAllCb = finder.castView(view, R.id.my_class_absent_select_all_cb, "field 'mMyClassAbsentSelectAllCb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_class_absent_select_all_tv, "field 'mMyClassAbsentSelectAllTv'");
    target.mMyClassAbsentSelectAllTv = finder.castView(view, R.id.my_class_absent_select_all_tv, "field 'mMyClassAbsentSelectAllTv'");
    view = finder.findRequiredView(source, R.id.my_class_absent_select_all_ll, "field 'mMyClassAbsentSelectAllLl'");
    target.mMyClassAbsentSelectAllLl = finder.castView(view, R.id.my_class_absent_select_all_ll, "field 'mMyClassAbsentSelectAllLl'");
    view = finder.findRequiredView(source, R.id.my_class_absent_lv, "field 'mMyClassAbsentLv'");
    target.mMyClassAbsentLv = finder.castView(view, R.id.my_class_absent_lv, "field 'mMyClassAbsentLv'");
  }

  /**
   * Only the activity's fields are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mMyClassAbsentInfoTv = null;
    target.mMyClassAbsentEnvelopIv = null;
    target.mMyClassAbsentSelectAllCb = null;
    target.mMyClassAbsentSelectAllTv = null;
    target.mMyClassAbsentSelectAllLl = null;
    target.mMyClassAbsentLv = null;
  }
}
