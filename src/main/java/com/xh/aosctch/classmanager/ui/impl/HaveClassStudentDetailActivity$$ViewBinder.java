/*
 * Connects the student detail screen's layout to the activity's fields. bind looks up twelve views
 * by id in source, casts each to its field's type and stores it on target, and gives six of them a
 * click listener that forwards to target.onClick, which switches on the view id. unbind clears the
 * same twelve fields. Every lookup is required, so bind only succeeds once the activity's layout,
 * which must contain all twelve ids, has been set.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class HaveClassStudentDetailActivity$$ViewBinder<T extends HaveClassStudentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; every listener below is attached to the view that was
    // just found, so the lookup, cast and listener steps for a field must stay together.
    View view;
    // findRequiredView fails when the id is missing from source and uses this text to name the
    // field and method in the error; the text has no other effect.
    view = finder.findRequiredView(source, R.id.my_class_student_detail_voice, "field 'mMyClassStudentDetailVoice' and method 'onClick'");
    // castView converts the found View to the field's declared type, here ImageView, and reports
    // the field by this text if the view has another type.
    target.mMyClassStudentDetailVoice = finder.castView(view, R.id.my_class_student_detail_voice, "field 'mMyClassStudentDetailVoice'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been released, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as this duration label get no listener.
    view = finder.findRequiredView(source, R.id.my_class_student_detail_voice_length, "field 'mMyClassStudentDetailVoiceLength'");
    target.mMyClassStudentDetailVoiceLength = finder.castView(view, R.id.my_class_student_detail_voice_length, "field 'mMyClassStudentDetailVoiceLength'");
    view = finder.findRequiredView(source, R.id.my_class_student_detail_layout_voice, "field 'mMyClassStudentDetailLayoutVoice'");
    target.mMyClassStudentDetailLayoutVoice = finder.castView(view, R.id.my_class_student_detail_layout_voice, "field 'mMyClassStudentDetailLayoutVoice'");
    view = finder.findRequiredView(source, R.id.my_class_student_detail_edit_voices, "field 'mMyClassStudentDetailEditVoices' and method 'onClick'");
    target.mMyClassStudentDetailEditVoices = finder.castView(view, R.id.my_class_student_detail_edit_voices, "field 'mMyClassStudentDetailEditVoices'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_class_student_detail_total_people_num, "field 'mMyClassStudentDetailTotalPeopleNum'");
    target.mMyClassStudentDetailTotalPeopleNum = finder.castView(view, R.id.my_class_student_detail_total_people_num, "field 'mMyClassStudentDetailTotalPeopleNum'");
    view = finder.findRequiredView(source, R.id.my_class_student_detail_local_say_info, "field 'mMyClassStudentDetailLocalSayInfo' and method 'onClick'");
    target.mMyClassStudentDetailLocalSayInfo = finder.castView(view, R.id.my_class_student_detail_local_say_info, "field 'mMyClassStudentDetailLocalSayInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_class_student_detail_send_envelop, "field 'mMyClassStudentDetailSendEnvelop' and method 'onClick'");
    target.mMyClassStudentDetailSendEnvelop = finder.castView(view, R.id.my_class_student_detail_send_envelop, "field 'mMyClassStudentDetailSendEnvelop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_class_student_detail_send_xy, "field 'mMyClassStudentDetailSendXy' and method 'onClick'");
    target.mMyClassStudentDetailSendXy = finder.castView(view, R.id.my_class_student_detail_send_xy, "field 'mMyClassStudentDetailSendXy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The select-all checkbox and its label get no listener here; only the surrounding layout
    // below is clickable, and its click toggles the selection.
    view = finder.findRequiredView(source, R.id.my_class_student_select_all_cb, "field 'mMyClassStudentSelectAllCb'");
    target.mMyClassStudentSelectAllCb = finder.castView(view, R.id.my_class_student_select_all_cb, "field 'mMyClassStudentSelectAllCb'");
    view = finder.findRequiredView(source, R.id.my_class_student_select_all_tv, "field 'mMyClassStudentSelectAllTv'");
    target.mMyClassStudentSelectAllTv = finder.castView(view, R.id.my_class_student_select_all_tv, "field 'mMyClassStudentSelectAllTv'");
    view = finder.findRequiredView(source, R.id.my_class_student_select_all_layout, "field 'mMyClassStudentSelectAllLayout' and method 'onClick'");
    target.mMyClassStudentSelectAllLayout = finder.castView(view, R.id.my_class_student_select_all_layout, "field 'mMyClassStudentSelectAllLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound last; nothing in bind depends on this order, since each lookup stands
    // alone.
    view = finder.findRequiredView(source, R.id.my_class_student_detail_list, "field 'mMyClassStudentDetailList'");
    target.mMyClassStudentDetailList = finder.castView(view, R.id.my_class_student_detail_list, "field 'mMyClassStudentDetailList'");
  }

  /**
   * Clears each field bind set, so the activity stops referencing its views; the listeners stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mMyClassStudentDetailVoice = null;
    target.mMyClassStudentDetailVoiceLength = null;
    target.mMyClassStudentDetailLayoutVoice = null;
    target.mMyClassStudentDetailEditVoices = null;
    target.mMyClassStudentDetailTotalPeopleNum = null;
    target.mMyClassStudentDetailLocalSayInfo = null;
    target.mMyClassStudentDetailSendEnvelop = null;
    target.mMyClassStudentDetailSendXy = null;
    target.mMyClassStudentSelectAllCb = null;
    target.mMyClassStudentSelectAllTv = null;
    target.mMyClassStudentSelectAllLayout = null;
    target.mMyClassStudentDetailList = null;
  }
}
