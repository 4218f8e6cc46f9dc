/*
 * Connects StudentUnPayCourseDetailActivity to its layout. bind looks up each view by resource id
 * and casts it into the matching activity field. For the clickable views it also installs a
 * listener that forwards to the activity's single onClick(View). Every lookup uses
 * findRequiredView, so source must already contain all of these views when bind runs. unbind later
 * clears the same fields but leaves the click listeners on the views.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class StudentUnPayCourseDetailActivity$$ViewBinder<T extends StudentUnPayCourseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.class_info_title, "field 'classInfoTitle'");
    target.classInfoTitle = finder.castView(view, R.id.class_info_title, "field 'classInfoTitle'");
    view = finder.findRequiredView(source, R.id.class_info_type, "field 'classInfoType'");
    target.classInfoType = finder.castView(view, R.id.class_info_type, "field 'classInfoType'");
    view = finder.findRequiredView(source, R.id.class_info_change_title_ibtn, "field 'classInfoChangeTitleIbtn' and method 'onClick'");
    target.classInfoChangeTitleIbtn = finder.castView(view, R.id.class_info_change_title_ibtn, "field 'classInfoChangeTitleIbtn'");
    // The debouncing listener passes a click to target.onClick and drops any further debounced
    // click that arrives before that one has finished its turn on the main thread. Quick repeat
    // taps therefore collapse into one call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myclass_detail_book_iv_layout, "field 'myclassDetailBookIvLayout' and method 'onClick'");
    target.myclassDetailBookIvLayout = finder.castView(view, R.id.myclass_detail_book_iv_layout, "field 'myclassDetailBookIvLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myclass_detail_lv, "field 'myclassDetailLv'");
    target.myclassDetailLv = finder.castView(view, R.id.myclass_detail_lv, "field 'myclassDetailLv'");
    view = finder.findRequiredView(source, R.id.myclass_detail_course_iv_scroll, "field 'mMyclassDetailCourseIvScroll'");
    target.mMyclassDetailCourseIvScroll = finder.castView(view, R.id.myclass_detail_course_iv_scroll, "field 'mMyclassDetailCourseIvScroll'");
    view = finder.findRequiredView(source, R.id.myclass_detail_add_class_iv, "field 'mMyclassDetailAddClassIv'");
    target.mMyclassDetailAddClassIv = finder.castView(view, R.id.myclass_detail_add_class_iv, "field 'mMyclassDetailAddClassIv'");
    view = finder.findRequiredView(source, R.id.myclass_detail_setschedule_layout, "field 'mMyclassDetailSetscheduleLayout' and method 'onClick'");
    target.mMyclassDetailSetscheduleLayout = finder.castView(view, R.id.myclass_detail_setschedule_layout, "field 'mMyclassDetailSetscheduleLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myclass_detail_arrange_iv, "field 'mMyclassDetailArrangeIv' and method 'onClick'");
    target.mMyclassDetailArrangeIv = finder.castView(view, R.id.myclass_detail_arrange_iv, "field 'mMyclassDetailArrangeIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myclass_detail_arrange_txt, "field 'mMyclassDetailArrangeTxt'");
    target.mMyclassDetailArrangeTxt = finder.castView(view, R.id.myclass_detail_arrange_txt, "field 'mMyclassDetailArrangeTxt'");
    // The back button is bound only for its click, with no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.class_toolbar_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.classInfoTitle = null;
    target.classInfoType = null;
    target.classInfoChangeTitleIbtn = null;
    target.myclassDetailBookIvLayout = null;
    target.myclassDetailLv = null;
    target.mMyclassDetailCourseIvScroll = null;
    target.mMyclassDetailAddClassIv = null;
    target.mMyclassDetailSetscheduleLayout = null;
    target.mMyclassDetailArrangeIv = null;
    target.mMyclassDetailArrangeTxt = null;
  }
}
