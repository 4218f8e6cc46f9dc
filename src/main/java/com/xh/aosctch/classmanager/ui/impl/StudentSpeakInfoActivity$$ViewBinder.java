/*
 * Wires the student detail screen's views into StudentSpeakInfoActivity. bind looks up each
 * required view by id in the source, stores it in the matching field of the target, and attaches a
 * debouncing click listener to each view that the activity handles in onClick. Every listener
 * forwards to the same target.onClick, which picks the action by view id. unbind reverses only the
 * field assignments by setting each bound field back to null, and the click listeners stay
 * attached to their views. bind must run before the activity reads any of these fields, because
 * they are null until then.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class StudentSpeakInfoActivity$$ViewBinder<T extends StudentSpeakInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent from the source layout, so
    // every id here must exist in the inflated layout. The text names both the field and the click
    // method so the error points to both bindings.
    view = finder.findRequiredView(source, R.id.student_speak_detail_contact_tv, "field 'mStudentSpeakDetailContactTv' and method 'onClick'");
    // castView converts the found View to the field's declared type, here TextView. A layout
    // element of another type fails here with the field named in the message.
    target.mStudentSpeakDetailContactTv = finder.castView(view, R.id.student_speak_detail_contact_tv, "field 'mStudentSpeakDetailContactTv'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before calling
    // doClick. The activity's onClick then applies its own Utils.isFastDoubleClick check on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners share the one target.onClick, so the action depends only on p0.getId() and
        // the switch there. Adding a clickable id here without a case in that switch makes the
        // click do nothing.
        target.onClick(p0);
      }
    });
    // Views that are bound without 'onClick' in their description get a field only and no
    // listener.
    view = finder.findRequiredView(source, R.id.student_speak_detail_base_info_tv, "field 'mStudentSpeakDetailBaseInfoTv'");
    target.mStudentSpeakDetailBaseInfoTv = finder.castView(view, R.id.student_speak_detail_base_info_tv, "field 'mStudentSpeakDetailBaseInfoTv'");
    view = finder.findRequiredView(source, R.id.student_speak_detail_sign_state_tv, "field 'mStudentSpeakDetailSignStateTv'");
    target.mStudentSpeakDetailSignStateTv = finder.castView(view, R.id.student_speak_detail_sign_state_tv, "field 'mStudentSpeakDetailSignStateTv'");
    view = finder.findRequiredView(source, R.id.student_speak_detail_sign_time_tv, "field 'mStudentSpeakDetailSignTimeTv'");
    target.mStudentSpeakDetailSignTimeTv = finder.castView(view, R.id.student_speak_detail_sign_time_tv, "field 'mStudentSpeakDetailSignTimeTv'");
    view = finder.findRequiredView(source, R.id.item_monitor_listen_first_state_tv, "field 'mItemMonitorListenFirstStateTv' and method 'onClick'");
    target.mItemMonitorListenFirstStateTv = finder.castView(view, R.id.item_monitor_listen_first_state_tv, "field 'mItemMonitorListenFirstStateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_monitor_first_time_tv, "field 'mItemMonitorFirstTimeTv'");
    target.mItemMonitorFirstTimeTv = finder.castView(view, R.id.item_monitor_first_time_tv, "field 'mItemMonitorFirstTimeTv'");
    view = finder.findRequiredView(source, R.id.item_monitor_work_first_state_tv, "field 'mItemMonitorWorkFirstStateTv'");
    target.mItemMonitorWorkFirstStateTv = finder.castView(view, R.id.item_monitor_work_first_state_tv, "field 'mItemMonitorWorkFirstStateTv'");
    // This element is cast to LinearLayout, matching the field's type. It is the row that
    // initListenState hides for an unknown monitor state.
    view = finder.findRequiredView(source, R.id.item_monitor_listen_first_layout, "field 'mItemMonitorListenFirstLayout'");
    target.mItemMonitorListenFirstLayout = finder.castView(view, R.id.item_monitor_listen_first_layout, "field 'mItemMonitorListenFirstLayout'");
    view = finder.findRequiredView(source, R.id.item_monitor_listen_second_state_tv, "field 'mItemMonitorListenSecondStateTv' and method 'onClick'");
    target.mItemMonitorListenSecondStateTv = finder.castView(view, R.id.item_monitor_listen_second_state_tv, "field 'mItemMonitorListenSecondStateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_monitor_second_time_tv, "field 'mItemMonitorSecondTimeTv'");
    target.mItemMonitorSecondTimeTv = finder.castView(view, R.id.item_monitor_second_time_tv, "field 'mItemMonitorSecondTimeTv'");
    view = finder.findRequiredView(source, R.id.item_monitor_work_second_state_tv, "field 'mItemMonitorWorkSecondStateTv'");
    target.mItemMonitorWorkSecondStateTv = finder.castView(view, R.id.item_monitor_work_second_state_tv, "field 'mItemMonitorWorkSecondStateTv'");
    view = finder.findRequiredView(source, R.id.item_monitor_listen_second_layout, "field 'mItemMonitorListenSecondLayout'");
    target.mItemMonitorListenSecondLayout = finder.castView(view, R.id.item_monitor_listen_second_layout, "field 'mItemMonitorListenSecondLayout'");
    view = finder.findRequiredView(source, R.id.item_monitor_listen_third_state_tv, "field 'mItemMonitorListenThirdStateTv' and method 'onClick'");
    target.mItemMonitorListenThirdStateTv = finder.castView(view, R.id.item_monitor_listen_third_state_tv, "field 'mItemMonitorListenThirdStateTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_monitor_third_time_tv, "field 'mItemMonitorThirdTimeTv'");
    target.mItemMonitorThirdTimeTv = finder.castView(view, R.id.item_monitor_third_time_tv, "field 'mItemMonitorThirdTimeTv'");
    view = finder.findRequiredView(source, R.id.item_monitor_work_third_state_tv, "field 'mItemMonitorWorkThirdStateTv'");
    target.mItemMonitorWorkThirdStateTv = finder.castView(view, R.id.item_monitor_work_third_state_tv, "field 'mItemMonitorWorkThirdStateTv'");
    view = finder.findRequiredView(source, R.id.item_monitor_listen_third_layout, "field 'mItemMonitorListenThirdLayout'");
    target.mItemMonitorListenThirdLayout = finder.castView(view, R.id.item_monitor_listen_third_layout, "field 'mItemMonitorListenThirdLayout'");
    view = finder.findRequiredView(source, R.id.student_speak_detail_homework_tv, "field 'mStudentSpeakDetailHomeworkTv' and method 'onClick'");
    target.mStudentSpeakDetailHomeworkTv = finder.castView(view, R.id.student_speak_detail_homework_tv, "field 'mStudentSpeakDetailHomeworkTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab views are looked up only to attach listeners and get no field, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.tab_to_total_schedule_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_to_message_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_to_choice_class_ibtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_to_memory_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_to_xy_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the 17 fields assigned in bind, in the same order. After this, any activity
   * code that touches one of them gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mStudentSpeakDetailContactTv = null;
    target.mStudentSpeakDetailBaseInfoTv = null;
    target.mStudentSpeakDetailSignStateTv = null;
    target.mStudentSpeakDetailSignTimeTv = null;
    target.mItemMonitorListenFirstStateTv = null;
    target.mItemMonitorFirstTimeTv = null;
    target.mItemMonitorWorkFirstStateTv = null;
    target.mItemMonitorListenFirstLayout = null;
    target.mItemMonitorListenSecondStateTv = null;
    target.mItemMonitorSecondTimeTv = null;
    target.mItemMonitorWorkSecondStateTv = null;
    target.mItemMonitorListenSecondLayout = null;
    target.mItemMonitorListenThirdStateTv = null;
    target.mItemMonitorThirdTimeTv = null;
    target.mItemMonitorWorkThirdStateTv = null;
    target.mItemMonitorListenThirdLayout = null;
    target.mStudentSpeakDetailHomeworkTv = null;
  }
}
