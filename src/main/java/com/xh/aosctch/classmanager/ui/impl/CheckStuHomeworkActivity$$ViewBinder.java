/*
 * Binds the homework topic ListView and the empty-state image to lastHwTopicLv and
 * mWrongTopicEmptyTxt, looking each up by id and casting it to the field's type; unbind clears
 * both. Both ids must be in the layout, because findRequiredView fails when one is missing.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class CheckStuHomeworkActivity$$ViewBinder<T extends CheckStuHomeworkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.last_hw_topic_lv, "field 'lastHwTopicLv'");
    target.lastHwTopicLv = finder.castView(view, R.id.last_hw_topic_lv, "field 'lastHwTopicLv'");
    view = finder.findRequiredView(source, R.id.wrong_topic_empty_txt, "field 'mWrongTopicEmptyTxt'");
    target.mWrongTopicEmptyTxt = finder.castView(view, R.id.wrong_topic_empty_txt, "field 'mWrongTopicEmptyTxt'");
  }

  @Override public void unbind(T target) {
    target.lastHwTopicLv = null;
    target.mWrongTopicEmptyTxt = null;
  }
}
