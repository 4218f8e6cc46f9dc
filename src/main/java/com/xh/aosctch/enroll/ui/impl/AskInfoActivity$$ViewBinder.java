/*
 * Binds AskInfoActivity's layout to its five view fields and routes clicks on the send view to the
 * activity's onClick. unbind clears those fields again.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class AskInfoActivity$$ViewBinder<T extends AskInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing. castView
    // then fits the view to the field's type, such as the handwriting scroll view or the question
    // view.
    view = finder.findRequiredView(source, R.id.layout_hand_scrollview, "field 'mLayoutHandScrollView'");
    target.mLayoutHandScrollView = finder.castView(view, R.id.layout_hand_scrollview, "field 'mLayoutHandScrollView'");
    view = finder.findRequiredView(source, R.id.qt_question_view, "field 'mQtQuestionView'");
    target.mQtQuestionView = finder.castView(view, R.id.qt_question_view, "field 'mQtQuestionView'");
    view = finder.findRequiredView(source, R.id.ask_answer_mid_iv, "field 'askAnswerMidIv'");
    target.askAnswerMidIv = finder.castView(view, R.id.ask_answer_mid_iv, "field 'askAnswerMidIv'");
    view = finder.findRequiredView(source, R.id.ask_answer_lv, "field 'askAnswerLv'");
    target.askAnswerLv = finder.castView(view, R.id.ask_answer_lv, "field 'askAnswerLv'");
    view = finder.findRequiredView(source, R.id.ask_answer_input_et, "field 'askAnswerInputEt'");
    target.askAnswerInputEt = finder.castView(view, R.id.ask_answer_input_et, "field 'askAnswerInputEt'");
    // The send view has no field, only the debounced click route, so onClick reads the message
    // from askAnswerInputEt instead.
    view = finder.findRequiredView(source, R.id.ask_answer_send, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listener on the send view stays in place.
   */
  @Override public void unbind(T target) {
    target.mLayoutHandScrollView = null;
    target.mQtQuestionView = null;
    target.askAnswerMidIv = null;
    target.askAnswerLv = null;
    target.askAnswerInputEt = null;
  }
}
