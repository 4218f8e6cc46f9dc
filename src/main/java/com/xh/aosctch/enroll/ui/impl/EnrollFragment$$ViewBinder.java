/*
 * Connects an EnrollFragment to its inflated layout. bind looks up each view by resource id inside
 * source, casts it to the type of the matching fragment field and stores it. It also gives nine
 * views a listener that forwards clicks to the fragment's single onClick, which tells them apart
 * by id. unbind later clears the same fifteen fields, so bind must run after the layout exists and
 * before the fragment reads any field, and after unbind every bound field is null.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class EnrollFragment$$ViewBinder<T extends com.xh.aosctch.enroll.ui.impl.EnrollFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field given in the third argument when
    // the id is absent from source. A layout missing any of these ids therefore stops binding
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.enroll_search_et, "field 'enrollSearchEt'");
    // castView casts to the declared field type, so a layout view of some other class fails here
    // with the same description.
    target.enrollSearchEt = finder.castView(view, R.id.enroll_search_et, "field 'enrollSearchEt'");
    view = finder.findRequiredView(source, R.id.enroll_delete_iv, "field 'enrollDeleteIv' and method 'onClick'");
    target.enrollDeleteIv = finder.castView(view, R.id.enroll_delete_iv, "field 'enrollDeleteIv'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and onClick reads its id to choose the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enroll_lv, "field 'enrollLv'");
    target.enrollLv = finder.castView(view, R.id.enroll_lv, "field 'enrollLv'");
    view = finder.findRequiredView(source, R.id.enroll_student_number_tv, "field 'studentNumberTv'");
    target.studentNumberTv = finder.castView(view, R.id.enroll_student_number_tv, "field 'studentNumberTv'");
    view = finder.findRequiredView(source, R.id.enroll_total_remind_tv, "field 'enrollTotalRemindTv' and method 'onClick'");
    target.enrollTotalRemindTv = finder.castView(view, R.id.enroll_total_remind_tv, "field 'enrollTotalRemindTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enroll_ask_area_tv, "field 'enrollAskAreaTv' and method 'onClick'");
    target.enrollAskAreaTv = finder.castView(view, R.id.enroll_ask_area_tv, "field 'enrollAskAreaTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_form_data_and_week, "field 'mTvFormDataAndWeek' and method 'onClick'");
    target.mTvFormDataAndWeek = finder.castView(view, R.id.tv_form_data_and_week, "field 'mTvFormDataAndWeek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_data_and_week, "field 'mTvToDataAndWeek' and method 'onClick'");
    target.mTvToDataAndWeek = finder.castView(view, R.id.tv_to_data_and_week, "field 'mTvToDataAndWeek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onClick'");
    target.mSureTv = finder.castView(view, R.id.sure_tv, "field 'mSureTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onClick'");
    target.mSearchTv = finder.castView(view, R.id.search_tv, "field 'mSearchTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.warning_ll, "field 'mWarningLl' and method 'onClick'");
    target.mWarningLl = finder.castView(view, R.id.warning_ll, "field 'mWarningLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.warning_num_tv, "field 'mWarningNumTv'");
    target.mWarningNumTv = finder.castView(view, R.id.warning_num_tv, "field 'mWarningNumTv'");
    view = finder.findRequiredView(source, R.id.manager_num_tv, "field 'mManagerNumTv'");
    target.mManagerNumTv = finder.castView(view, R.id.manager_num_tv, "field 'mManagerNumTv'");
    view = finder.findRequiredView(source, R.id.letter_index_view, "field 'mLetterIndexView'");
    target.mLetterIndexView = finder.castView(view, R.id.letter_index_view, "field 'mLetterIndexView'");
    view = finder.findRequiredView(source, R.id.show_letter_tv, "field 'mShowLetterTv'");
    target.mShowLetterTv = finder.castView(view, R.id.show_letter_tv, "field 'mShowLetterTv'");
    // This click target has no field, so only the listener is attached and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.warning_manager_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.enrollSearchEt = null;
    target.enrollDeleteIv = null;
    target.enrollLv = null;
    target.studentNumberTv = null;
    target.enrollTotalRemindTv = null;
    target.enrollAskAreaTv = null;
    target.mTvFormDataAndWeek = null;
    target.mTvToDataAndWeek = null;
    target.mSureTv = null;
    target.mSearchTv = null;
    target.mWarningLl = null;
    target.mWarningNumTv = null;
    target.mManagerNumTv = null;
    target.mLetterIndexView = null;
    target.mShowLetterTv = null;
  }
}
