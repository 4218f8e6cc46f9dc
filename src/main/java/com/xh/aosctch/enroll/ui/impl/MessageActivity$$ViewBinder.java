/*
 * Binds MessageActivity's sticky-header list and its empty-state text view from the given source,
 * and nulls both on unbind. A missing id or a view of the wrong type fails at bind time with an
 * error naming the field, because findRequiredView and castView both check.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myclass_message_head_list, "field 'myclassMessageHeadList'");
    target.myclassMessageHeadList = finder.castView(view, R.id.myclass_message_head_list, "field 'myclassMessageHeadList'");
    view = finder.findRequiredView(source, R.id.myclass_message_null_tv, "field 'myclassMessageNullTv'");
    target.myclassMessageNullTv = finder.castView(view, R.id.myclass_message_null_tv, "field 'myclassMessageNullTv'");
  }

  @Override public void unbind(T target) {
    target.myclassMessageHeadList = null;
    target.myclassMessageNullTv = null;
  }
}
