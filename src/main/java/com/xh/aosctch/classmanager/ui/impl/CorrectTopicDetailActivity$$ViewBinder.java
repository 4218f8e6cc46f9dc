/*
 * Binds the ten view fields of CorrectTopicDetailActivity to their layout views and sends clicks
 * on the back, rubber, previous and next toolbar buttons to the activity's onClick. bind looks up
 * each id with findRequiredView, casts the view into its field with castView, and attaches a
 * debouncing listener to each of the four clickable views. unbind only nulls the same fields
 * again. bind needs the activity's layout to be in place, because every lookup is required.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;
import com.xh.questiontype.QTQuestionView;

public class CorrectTopicDetailActivity$$ViewBinder<T extends CorrectTopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. A listener reaches the right view only because
    // it is attached straight after that view's cast, before the next lookup overwrites the local.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout. A
    // layout without correct_toolbar_back therefore stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.correct_toolbar_back, "field 'correctToolbarBack' and method 'onClick'");
    target.correctToolbarBack = finder.castView(view, R.id.correct_toolbar_back, "field 'correctToolbarBack'");
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before doClick runs. The
    // activity's onClick also checks Utils.isFastDoubleClick, so each click passes two filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The do-wrong button gets a field but no listener, which matches its absence from the
    // activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.correct_toolbar_do_wrong, "field 'correctToolbarDoWrong'");
    target.correctToolbarDoWrong = finder.castView(view, R.id.correct_toolbar_do_wrong, "field 'correctToolbarDoWrong'");
    view = finder.findRequiredView(source, R.id.correct_toolbar_rubber, "field 'correctToolbarRubber' and method 'onClick'");
    target.correctToolbarRubber = finder.castView(view, R.id.correct_toolbar_rubber, "field 'correctToolbarRubber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_toolbar_last_btn, "field 'correctToolbarLastBtn' and method 'onClick'");
    target.correctToolbarLastBtn = finder.castView(view, R.id.correct_toolbar_last_btn, "field 'correctToolbarLastBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_toolbar_next_btn, "field 'correctToolbarNextBtn' and method 'onClick'");
    target.correctToolbarNextBtn = finder.castView(view, R.id.correct_toolbar_next_btn, "field 'correctToolbarNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_topic_number, "field 'correctTopicNumber'");
    target.correctTopicNumber = finder.castView(view, R.id.correct_topic_number, "field 'correctTopicNumber'");
    view = finder.findRequiredView(source, R.id.correct_topic_type, "field 'correctTopicType'");
    target.correctTopicType = finder.castView(view, R.id.correct_topic_type, "field 'correctTopicType'");
    view = finder.findRequiredView(source, R.id.correct_topic_cwp, "field 'correctTopicCwp'");
    target.correctTopicCwp = finder.castView(view, R.id.correct_topic_cwp, "field 'correctTopicCwp'");
    view = finder.findRequiredView(source, R.id.correct_topic_head_view, "field 'correctTopicHeadView'");
    target.correctTopicHeadView = finder.castView(view, R.id.correct_topic_head_view, "field 'correctTopicHeadView'");
    // castView fails with the description if the view under qt_question_view is not a
    // QTQuestionView.
    view = finder.findRequiredView(source, R.id.qt_question_view, "field 'mQTQuestionView'");
    target.mQTQuestionView = finder.castView(view, R.id.qt_question_view, "field 'mQTQuestionView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners stay on the views and still hold
    // target, so a late click still reaches onClick.
    target.correctToolbarBack = null;
    target.correctToolbarDoWrong = null;
    target.correctToolbarRubber = null;
    target.correctToolbarLastBtn = null;
    target.correctToolbarNextBtn = null;
    target.correctTopicNumber = null;
    target.correctTopicType = null;
    target.correctTopicCwp = null;
    target.correctTopicHeadView = null;
    target.mQTQuestionView = null;
  }
}
