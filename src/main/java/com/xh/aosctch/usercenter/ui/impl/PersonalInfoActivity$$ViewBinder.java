/*
 * Connects the personal-info screen's layout to its activity. bind looks up seventeen views by id
 * in the given source, casts each one into the matching field of the target and puts a click
 * listener on four of them, while unbind clears the same seventeen fields. Every lookup is
 * required, so bind must run after the layout has been set on the source. Each listener forwards
 * to the target's single onClick(View), which tells the four apart by the view's id.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class PersonalInfoActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before the next assignment replaces the reference.
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure message. castView likewise reports a view whose type does
    // not match the field.
    view = finder.findRequiredView(source, R.id.person_info_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.person_info_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.personal_info_profile_image, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.personal_info_profile_image, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_my, "field 'layoutMy' and method 'onClick'");
    target.layoutMy = finder.castView(view, R.id.personal_info_layout_my, "field 'layoutMy'");
    // The listener goes on the raw view just found. target is final so the anonymous class can
    // capture it, and the debouncing base class filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passing the clicked view on lets the activity's one handler switch on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personal_info_txt_account, "field 'txtAccount'");
    target.txtAccount = finder.castView(view, R.id.personal_info_txt_account, "field 'txtAccount'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_account, "field 'layoutAccount'");
    target.layoutAccount = finder.castView(view, R.id.personal_info_layout_account, "field 'layoutAccount'");
    view = finder.findRequiredView(source, R.id.personal_info_txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.personal_info_txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, R.id.personal_info_layout_name, "field 'layoutName'");
    view = finder.findRequiredView(source, R.id.personal_info_txt_sex, "field 'txtSex'");
    target.txtSex = finder.castView(view, R.id.personal_info_txt_sex, "field 'txtSex'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_sex, "field 'layoutSex'");
    target.layoutSex = finder.castView(view, R.id.personal_info_layout_sex, "field 'layoutSex'");
    view = finder.findRequiredView(source, R.id.personal_info_txt_grade, "field 'txtGrade'");
    target.txtGrade = finder.castView(view, R.id.personal_info_txt_grade, "field 'txtGrade'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_grade, "field 'layoutGrade'");
    target.layoutGrade = finder.castView(view, R.id.personal_info_layout_grade, "field 'layoutGrade'");
    view = finder.findRequiredView(source, R.id.personal_info_txt_school, "field 'txtSchool'");
    target.txtSchool = finder.castView(view, R.id.personal_info_txt_school, "field 'txtSchool'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_school, "field 'layout_school'");
    target.layout_school = finder.castView(view, R.id.personal_info_layout_school, "field 'layout_school'");
    view = finder.findRequiredView(source, R.id.personal_info_txt_phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.personal_info_txt_phone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.personal_info_layout_phone, "field 'layout_phone' and method 'onClick'");
    target.layout_phone = finder.castView(view, R.id.personal_info_layout_phone, "field 'layout_phone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_change_password, "field 'layout_change_password' and method 'onClick'");
    target.layout_change_password = finder.castView(view, R.id.layout_change_password, "field 'layout_change_password'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The exit button gets a listener here too, so its clicks also arrive at onClick(View).
    view = finder.findRequiredView(source, R.id.personal_info_btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = finder.castView(view, R.id.personal_info_btn_exit, "field 'btnExit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to the views. The listeners set
    // in bind stay on the views themselves.
    target.mainLayout = null;
    target.imgProfile = null;
    target.layoutMy = null;
    target.txtAccount = null;
    target.layoutAccount = null;
    target.txtName = null;
    target.layoutName = null;
    target.txtSex = null;
    target.layoutSex = null;
    target.txtGrade = null;
    target.layoutGrade = null;
    target.txtSchool = null;
    target.layout_school = null;
    target.txtPhone = null;
    target.layout_phone = null;
    target.layout_change_password = null;
    target.btnExit = null;
  }
}
