/*
 * Binds the views of WarningActivity's layout onto its fields and sends taps on three of them to
 * the activity's onClick. For each view, bind finds it by id in source, casts it to the field's
 * type and stores it on target. The quoted strings only name the field and method for Butter
 * Knife's error message when a required view is missing. unbind clears the same five fields.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class WarningActivity$$ViewBinder<T extends WarningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.warning_one_key_done_tv, "field 'mWarningOneKeyDoneTv' and method 'onClick'");
    target.mWarningOneKeyDoneTv = finder.castView(view, R.id.warning_one_key_done_tv, "field 'mWarningOneKeyDoneTv'");
    // The debouncing listener drops repeated taps that land before it re-enables itself, so
    // target.onClick sees one tap per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.warning_refresh_iv, "field 'mWarningRefreshIv' and method 'onClick'");
    target.mWarningRefreshIv = finder.castView(view, R.id.warning_refresh_iv, "field 'mWarningRefreshIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the empty layout get no listener here; the activity wires row clicks and the
    // empty view itself.
    view = finder.findRequiredView(source, R.id.warning_list_view, "field 'mWarningListView'");
    target.mWarningListView = finder.castView(view, R.id.warning_list_view, "field 'mWarningListView'");
    view = finder.findRequiredView(source, R.id.warning_check_box, "field 'mWarningCheckBox' and method 'onClick'");
    target.mWarningCheckBox = finder.castView(view, R.id.warning_check_box, "field 'mWarningCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_empty_layout, "field 'emptyDataRl'");
    target.emptyDataRl = finder.castView(view, R.id.correct_empty_layout, "field 'emptyDataRl'");
  }

  /**
   * Clearing the fields stops the activity from keeping references to the destroyed views.
   */
  @Override public void unbind(T target) {
    target.mWarningOneKeyDoneTv = null;
    target.mWarningRefreshIv = null;
    target.mWarningListView = null;
    target.mWarningCheckBox = null;
    target.emptyDataRl = null;
  }
}
