/*
 * Connects the say-details screen's layout to its activity. bind finds the intro text, the list
 * and the homework-count text by id and stores them in the target, and it wires a click on the
 * homework text to the target's no-argument onClick. unbind sets the three fields back to null,
 * and the activity's refreshPage checks for that null before it touches any views.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class SayDetailsActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.SayDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.say_details_base_info_tv, "field 'sayDetailsBaseInfoTv'");
    target.sayDetailsBaseInfoTv = finder.castView(view, R.id.say_details_base_info_tv, "field 'sayDetailsBaseInfoTv'");
    view = finder.findRequiredView(source, R.id.say_details_lv, "field 'sayDetailsLv'");
    target.sayDetailsLv = finder.castView(view, R.id.say_details_lv, "field 'sayDetailsLv'");
    view = finder.findRequiredView(source, R.id.say_details_homework_tv, "field 'sayDetailsHomeworkTv' and method 'onClick'");
    target.sayDetailsHomeworkTv = finder.castView(view, R.id.say_details_homework_tv, "field 'sayDetailsHomeworkTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler takes no view, so the clicked view p0 is not passed on.
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.sayDetailsBaseInfoTv = null;
    target.sayDetailsLv = null;
    target.sayDetailsHomeworkTv = null;
  }
}
