/*
 * Connects the user-center layout's views to the fragment's fields and sends clicks on five rows
 * to the fragment's single onClick handler. bind looks up each view by id in source, casts it to
 * the field's type and stores it on target. For clickable rows it also attaches a listener that
 * forwards to target.onClick. unbind nulls the stored fields again. The layout_wx_rl row gets only
 * a listener and no field, so unbind has nothing to clear for it.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterFragment$$ViewBinder<T extends UserCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field and method in that failure.
    view = finder.findRequiredView(source, R.id.layout_my, "field 'layoutMy' and method 'onClick'");
    target.layoutMy = finder.castView(view, R.id.layout_my, "field 'layoutMy'");
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a quick
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_image, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.profile_image, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.txt_my_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_my_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_my_grade, "field 'txtGrade'");
    target.txtGrade = finder.castView(view, R.id.txt_my_grade, "field 'txtGrade'");
    view = finder.findRequiredView(source, R.id.layout_course_res, "field 'layoutCourseRes' and method 'onClick'");
    target.layoutCourseRes = finder.castView(view, R.id.layout_course_res, "field 'layoutCourseRes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_feed_back, "field 'layoutFeedBack' and method 'onClick'");
    target.layoutFeedBack = finder.castView(view, R.id.layout_feed_back, "field 'layoutFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_about_us, "field 'layoutAboutUs' and method 'onClick'");
    target.layoutAboutUs = finder.castView(view, R.id.layout_about_us, "field 'layoutAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row only needs its click routed, so the view is looked up but never stored on target.
    view = finder.findRequiredView(source, R.id.layout_wx_rl, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are dropped here; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.layoutMy = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtGrade = null;
    target.layoutCourseRes = null;
    target.layoutFeedBack = null;
    target.layoutAboutUs = null;
  }
}
