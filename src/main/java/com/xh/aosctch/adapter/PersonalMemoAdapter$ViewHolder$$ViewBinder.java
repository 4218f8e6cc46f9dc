/*
 * ButterKnife binder for PersonalMemoAdapter.ViewHolder. bind finds each required view by id under
 * source, casts it to the field's type and assigns it, and unbind sets the same five fields back
 * to null. findRequiredView is used, so a layout missing one of these ids fails during binding
 * with a message naming the field.
 */
package com.xh.aosctch.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.xh.aosctch.R;
import com.xh.common.widget.MyTextView;

public class PersonalMemoAdapter$ViewHolder$$ViewBinder<T extends com.xh.aosctch.adapter.PersonalMemoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_memo_delete_tv, "field 'listMemoDeleteTv'");
    target.listMemoDeleteTv = finder.castView(view, R.id.list_memo_delete_tv, "field 'listMemoDeleteTv'");
    view = finder.findRequiredView(source, R.id.list_memo_date, "field 'listMemoDate'");
    target.listMemoDate = finder.castView(view, R.id.list_memo_date, "field 'listMemoDate'");
    view = finder.findRequiredView(source, R.id.list_memo_content, "field 'listMemoContent'");
    target.listMemoContent = finder.castView(view, R.id.list_memo_content, "field 'listMemoContent'");
    view = finder.findRequiredView(source, R.id.list_memo_remind_date, "field 'listMemoRemindDate'");
    target.listMemoRemindDate = finder.castView(view, R.id.list_memo_remind_date, "field 'listMemoRemindDate'");
    view = finder.findRequiredView(source, R.id.list_memo_swipe, "field 'listMemoSwipe'");
    target.listMemoSwipe = finder.castView(view, R.id.list_memo_swipe, "field 'listMemoSwipe'");
  }

  /**
   * Drops every view reference set by bind, so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.listMemoDeleteTv = null;
    target.listMemoDate = null;
    target.listMemoContent = null;
    target.listMemoRemindDate = null;
    target.listMemoSwipe = null;
  }
}
