/*
 * Binds AskAreaActivity's layout to its fields and click handler. bind finds each required view in
 * source by id, casts it to the field's type, stores it on target, and routes clicks on four views
 * to target.onClick. unbind clears the six view fields, so the activity can use them only between
 * bind and unbind.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class AskAreaActivity$$ViewBinder<T extends AskAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is absent
    // from source, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.enroll_ask_search_et, "field 'enrollAskSearchEt'");
    target.enrollAskSearchEt = finder.castView(view, R.id.enroll_ask_search_et, "field 'enrollAskSearchEt'");
    view = finder.findRequiredView(source, R.id.enroll_ask_search_iv, "field 'enrollAskSearchIv'");
    target.enrollAskSearchIv = finder.castView(view, R.id.enroll_ask_search_iv, "field 'enrollAskSearchIv'");
    view = finder.findRequiredView(source, R.id.enroll_ask_delete_iv, "field 'enrollAskDeleteIv' and method 'onClick'");
    target.enrollAskDeleteIv = finder.castView(view, R.id.enroll_ask_delete_iv, "field 'enrollAskDeleteIv'");
    // Every listener passes the clicked view on, so the single onClick tells the delete icon, the
    // two status buttons and the search text apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enroll_ask_lv, "field 'enrollAskLv'");
    target.enrollAskLv = finder.castView(view, R.id.enroll_ask_lv, "field 'enrollAskLv'");
    view = finder.findRequiredView(source, R.id.enroll_ask_not_deal_btn, "field 'enrollAskNotDealBtn' and method 'onClick'");
    target.enrollAskNotDealBtn = finder.castView(view, R.id.enroll_ask_not_deal_btn, "field 'enrollAskNotDealBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enroll_ask_is_deal_btn, "field 'enrollAskIsDealBtn' and method 'onClick'");
    target.enrollAskIsDealBtn = finder.castView(view, R.id.enroll_ask_is_deal_btn, "field 'enrollAskIsDealBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search text view gets only the click route and no field, which is why unbind has nothing
    // of it to clear.
    view = finder.findRequiredView(source, R.id.enroll_ask_search_txt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.enrollAskSearchEt = null;
    target.enrollAskSearchIv = null;
    target.enrollAskDeleteIv = null;
    target.enrollAskLv = null;
    target.enrollAskNotDealBtn = null;
    target.enrollAskIsDealBtn = null;
  }
}
