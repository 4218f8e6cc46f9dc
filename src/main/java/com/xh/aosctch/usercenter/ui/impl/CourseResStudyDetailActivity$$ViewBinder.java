/*
 * Binds a CourseResStudyDetailActivity's twelve view fields to views found under source, through
 * ButterKnife's ViewBinder interface. For each id, bind calls findRequiredView, casts the result
 * with castView and assigns it to the target's field. toolbar_back also gets a debounced click
 * listener that calls the activity's onClick. unbind clears those fields again. The activity
 * reaches this class through ButterKnife.bind(this) in onCreate, so the fields are null before
 * that call.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class CourseResStudyDetailActivity$$ViewBinder<T extends CourseResStudyDetailActivity > implements ButterKnife.ViewBinder<T> {
  /**
   * No id here is optional. A missing id, or a view whose type differs from the field's, stops
   * bind with an error naming the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each found view in turn. It is used after the cast only for
    // toolbar_back, to set its listener.
    View view;
    view = finder.findRequiredView(source, R.id.info_title, "field 'infoTitle'");
    target.infoTitle = finder.castView(view, R.id.info_title, "field 'infoTitle'");
    view = finder.findRequiredView(source, R.id.info_course_number, "field 'infoCourseNumber'");
    target.infoCourseNumber = finder.castView(view, R.id.info_course_number, "field 'infoCourseNumber'");
    view = finder.findRequiredView(source, R.id.info_course_iv, "field 'infoCourseIv'");
    target.infoCourseIv = finder.castView(view, R.id.info_course_iv, "field 'infoCourseIv'");
    view = finder.findRequiredView(source, R.id.info_grade_tv, "field 'infoGradeTv'");
    target.infoGradeTv = finder.castView(view, R.id.info_grade_tv, "field 'infoGradeTv'");
    view = finder.findRequiredView(source, R.id.info_intro_tv, "field 'infoIntroTv'");
    target.infoIntroTv = finder.castView(view, R.id.info_intro_tv, "field 'infoIntroTv'");
    view = finder.findRequiredView(source, R.id.info_use_number_tv, "field 'infoUseNumberTv'");
    target.infoUseNumberTv = finder.castView(view, R.id.info_use_number_tv, "field 'infoUseNumberTv'");
    view = finder.findRequiredView(source, R.id.info_tv, "field 'infoTv'");
    target.infoTv = finder.castView(view, R.id.info_tv, "field 'infoTv'");
    view = finder.findRequiredView(source, R.id.info_own_learn_num, "field 'infoOwnLearnNum'");
    target.infoOwnLearnNum = finder.castView(view, R.id.info_own_learn_num, "field 'infoOwnLearnNum'");
    view = finder.findRequiredView(source, R.id.info_course_lv, "field 'infoCourseLv'");
    target.infoCourseLv = finder.castView(view, R.id.info_course_lv, "field 'infoCourseLv'");
    // This one lookup serves both the toolbarBack field and the onClick method, which is why the
    // message names both.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so rapid taps close the screen once. target has to be final to be captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
       target. onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.price_tv, "field 'mPriceTv'");
    target.mPriceTv = finder.castView(view, R.id.price_tv, "field 'mPriceTv'");
    view = finder.findRequiredView(source, R.id.market_price_tv, "field 'mMarketPriceTv'");
    target.mMarketPriceTv = finder.castView(view, R.id.market_price_tv, "field 'mMarketPriceTv'");
  }
  /**
   * The listener on toolbar_back is not removed. Only the twelve references are set to null.
   */
  @Override public void unbind(T target) {
    target.infoTitle = null;
    target.infoCourseNumber = null;
    target.infoCourseIv = null;
    target.infoGradeTv = null;
    target.infoIntroTv = null;
    target.infoUseNumberTv = null;
    target.infoTv = null;
    target.infoOwnLearnNum = null;
    target.infoCourseLv = null;
    target.toolbarBack = null;
    target.mPriceTv = null;
    target.mMarketPriceTv = null;
  }
}
