/*
 * Looks up the topic list by id, failing if it is absent, and stores it cast to ListView in the
 * activity's lookHwTopicLv field; unbind sets that field back to null.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class LookSayHomeworkActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.LookSayHomeworkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.look_hw_topic_lv, "field 'lookHwTopicLv'");
    target.lookHwTopicLv = finder.<ListView>castView(view, R.id.look_hw_topic_lv, "field 'lookHwTopicLv'");
  }

  @Override
  public void unbind(T target) {
    target.lookHwTopicLv = null;
  }
}
