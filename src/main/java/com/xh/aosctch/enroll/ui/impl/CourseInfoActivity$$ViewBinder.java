/*
 * Binds the views of CourseInfoActivity's layout to its fields by id and sends clicks from four
 * views to the activity's single onClick method. bind must run before the activity reads any of
 * these fields. unbind clears the fields again. Each lookup passes a description naming the field
 * or method it serves, so a missing id fails with a message that says which binding needed it.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class CourseInfoActivity$$ViewBinder<T extends CourseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each id is found and then cast to the field's
    // declared type, so a layout view of the wrong type fails during bind rather than at first
    // use.
    View view;
    // 资源课表标题
    view = finder.findRequiredView(source, R.id.info_title, "field 'infoTitle'");
    target.infoTitle = finder.castView(view, R.id.info_title, "field 'infoTitle'");
    // 课表讲次数目
    view = finder.findRequiredView(source, R.id.info_course_number, "field 'infoCourseNumber'");
    target.infoCourseNumber = finder.castView(view, R.id.info_course_number, "field 'infoCourseNumber'");
    // 点击切换至单独选课界面
    view = finder.findRequiredView(source, R.id.info_choice_single_layout, "field 'infoChoiceSingleLayout' and method 'onClick'");
    target.infoChoiceSingleLayout = finder.castView(view, R.id.info_choice_single_layout, "field 'infoChoiceSingleLayout'");
    // DebouncingOnClickListener drops a repeat click that arrives right after one is handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // 资源课表图片
    view = finder.findRequiredView(source, R.id.info_course_iv, "field 'infoCourseIv'");
    target.infoCourseIv = finder.castView(view, R.id.info_course_iv, "field 'infoCourseIv'");
    // 资源课表科目-年级名称
    view = finder.findRequiredView(source, R.id.info_grade_tv, "field 'infoGradeTv'");
    target.infoGradeTv = finder.castView(view, R.id.info_grade_tv, "field 'infoGradeTv'");
    // 课表简介信息
    view = finder.findRequiredView(source, R.id.info_intro_tv, "field 'infoIntroTv'");
    target.infoIntroTv = finder.castView(view, R.id.info_intro_tv, "field 'infoIntroTv'");
    // 课程使用人数
    view = finder.findRequiredView(source, R.id.info_use_number_tv, "field 'infoUseNumberTv'");
    target.infoUseNumberTv = finder.castView(view, R.id.info_use_number_tv, "field 'infoUseNumberTv'");
    // 课程使用人数标签
    view = finder.findRequiredView(source, R.id.info_tv, "field 'InfoTv'");
    target.InfoTv = finder.castView(view, R.id.info_tv, "field 'InfoTv'");
    // 课程讲信息
    view = finder.findRequiredView(source, R.id.info_course_lv, "field 'infoCourseLv'");
    target.infoCourseLv = finder.castView(view, R.id.info_course_lv, "field 'infoCourseLv'");
    // 报名布局
    view = finder.findRequiredView(source, R.id.info_enroll_ll, "field 'infoEnrollLl'");
    target.infoEnrollLl = finder.castView(view, R.id.info_enroll_ll, "field 'infoEnrollLl'");
    // 报名按钮
    view = finder.findRequiredView(source, R.id.info_enroll_btn, "field 'infoEnrollBtn' and method 'onClick'");
    target.infoEnrollBtn = finder.castView(view, R.id.info_enroll_btn, "field 'infoEnrollBtn'");
    // The enroll button is wrapped the same way, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // 显示单选界面标签
    view = finder.findRequiredView(source, R.id.select_single_tv, "field 'selectSingleTv'");
    target.selectSingleTv = finder.castView(view, R.id.select_single_tv, "field 'selectSingleTv'");
    // 已选择课表数目
    view = finder.findRequiredView(source, R.id.info_selected_number_layout, "field 'infoSelectedNumberLayout'");
    target.infoSelectedNumberLayout = finder.castView(view, R.id.info_selected_number_layout, "field 'infoSelectedNumberLayout'");
    // 售价
    view = finder.findRequiredView(source, R.id.price_tv, "field 'mPriceTv'");
    target.mPriceTv = finder.castView(view, R.id.price_tv, "field 'mPriceTv'");
    // 市场价
    view = finder.findRequiredView(source, R.id.market_price_tv, "field 'mMarketPriceTv'");
    target.mMarketPriceTv = finder.castView(view, R.id.market_price_tv, "field 'mMarketPriceTv'");
    // toolbar_back and info_select_tv are looked up only to attach listeners. No field keeps them,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_select_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls the fifteen fields set in bind but leaves the listeners on the views. After it
   * runs, a null infoCourseLv is what CourseInfoActivity.refreshPage checks for.
   */
  @Override
  public void unbind(T target) {
    target.infoTitle = null;
    target.infoCourseNumber = null;
    target.infoChoiceSingleLayout = null;
    target.infoCourseIv = null;
    target.infoGradeTv = null;
    target.infoIntroTv = null;
    target.infoUseNumberTv = null;
    target.InfoTv = null;
    target.infoCourseLv = null;
    target.infoEnrollLl = null;
    target.infoEnrollBtn = null;
    target.selectSingleTv = null;
    target.infoSelectedNumberLayout = null;
    target.mPriceTv = null;
    target.mMarketPriceTv = null;
  }
}
