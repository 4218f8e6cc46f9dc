/*
 * Connects the activity's view fields to views in its layout and sends clicks on eight of them to
 * the activity's single onClick method. bind looks up each id through the Finder, casts the view
 * to the field's type, and for clickable ids attaches a debouncing listener. unbind nulls the same
 * sixteen fields so the activity stops holding the views. bind must run before the activity reads
 * any of these fields, and after unbind every one of them is null.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;
import com.xh.questiontype.widget.ListViewExt;

@SuppressWarnings("InnerClassMayBeStatic")
public class CorrectTopicActivity$$ViewBinder<T extends CorrectTopicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with the
   * quoted description instead of leaving a null field. The description strings name both field
   * and method so the error says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it must be reassigned before each setOnClickListener
    // so the listener lands on the view just found.
    View view;
    // Each clickable view gets its own DebouncingOnClickListener, which in ButterKnife shares one
    // enabled flag across instances, so a second tap on any bound view before that flag is reset
    // is dropped.
    view = finder.findRequiredView(source, R.id.correct_all_homework_btn, "field 'correctAllHomeworkBtn' and method 'onClick'");
    target.correctAllHomeworkBtn = finder.castView(view, R.id.correct_all_homework_btn, "field 'correctAllHomeworkBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All eight click listeners call the same target.onClick, which tells the views apart by
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_subjective_homework_btn, "field 'correctSubjectiveBtn' and method 'onClick'");
    target.correctSubjectiveBtn = finder.castView(view, R.id.correct_subjective_homework_btn, "field 'correctSubjectiveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_already_corrected_btn, "field 'correctAlreadyCorrectedBtn' and method 'onClick'");
    target.correctAlreadyCorrectedBtn = finder.castView(view, R.id.correct_already_corrected_btn, "field 'correctAlreadyCorrectedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.correct_not_corrected_btn, "field 'correctNotCorrectedBtn' and method 'onClick'");
    target.correctNotCorrectedBtn = finder.castView(view, R.id.correct_not_corrected_btn, "field 'correctNotCorrectedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here, views bound without a listener are display-only or get their click handling from
    // the activity itself; the back image and upload text are wired in the activity's initHead.
    view = finder.findRequiredView(source, R.id.correct_topic_lv, "field 'correctTopicLv'");
    target.correctTopicLv = finder.castView(view, R.id.correct_topic_lv, "field 'correctTopicLv'");
    view = finder.findRequiredView(source, R.id.correct_empty_tv, "field 'correctEmptyTv'");
    target.correctEmptyTv = finder.castView(view, R.id.correct_empty_tv, "field 'correctEmptyTv'");
    view = finder.findRequiredView(source, R.id.correct_empty_layout, "field 'correctEmptyLayout'");
    target.correctEmptyLayout = finder.castView(view, R.id.correct_empty_layout, "field 'correctEmptyLayout'");
    view = finder.findRequiredView(source, R.id.have_corrected_under_line, "field 'haveCorrectedLine'");
    target.haveCorrectedLine = finder.castView(view, R.id.have_corrected_under_line, "field 'haveCorrectedLine'");
    view = finder.findRequiredView(source, R.id.not_corrected_under_line, "field 'notCorrectedLine'");
    target.notCorrectedLine = finder.castView(view, R.id.not_corrected_under_line, "field 'notCorrectedLine'");
    view = finder.findRequiredView(source, R.id.head_left_img_iv, "field 'leftBackImg'");
    target.leftBackImg = finder.castView(view, R.id.head_left_img_iv, "field 'leftBackImg'");
    view = finder.findRequiredView(source, R.id.head_right_upload_tv, "field 'rightUploadTv'");
    target.rightUploadTv = finder.castView(view, R.id.head_right_upload_tv, "field 'rightUploadTv'");
    // Pen and eraser icons route to onClick like the tab buttons, so they share its fast-click
    // guard and its save step.
    view = finder.findRequiredView(source, R.id.clean_corrected_img, "field 'cleanCorrectedImg' and method 'onClick'");
    target.cleanCorrectedImg = finder.castView(view, R.id.clean_corrected_img, "field 'cleanCorrectedImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.write_corrected_img, "field 'writeCorrectedImg' and method 'onClick'");
    target.writeCorrectedImg = finder.castView(view, R.id.write_corrected_img, "field 'writeCorrectedImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.current_no_correct_count_tv, "field 'currentNoCorrectCountTv'");
    target.currentNoCorrectCountTv = finder.castView(view, R.id.current_no_correct_count_tv, "field 'currentNoCorrectCountTv'");
    view = finder.findRequiredView(source, R.id.next_page_tv, "field 'nextPageTv' and method 'onClick'");
    target.nextPageTv = finder.castView(view, R.id.next_page_tv, "field 'nextPageTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.last_page_tv, "field 'lastPageTv' and method 'onClick'");
    target.lastPageTv = finder.castView(view, R.id.last_page_tv, "field 'lastPageTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references; the click listeners set in bind stay on the views. The
   * activity's null check on correctTopicLv relies on this to ignore late callbacks.
   */
  @Override public void unbind(T target) {
    target.correctAllHomeworkBtn = null;
    target.correctSubjectiveBtn = null;
    target.correctAlreadyCorrectedBtn = null;
    target.correctNotCorrectedBtn = null;
    target.correctTopicLv = null;
    target.correctEmptyTv = null;
    target.correctEmptyLayout = null;
    target.haveCorrectedLine = null;
    target.notCorrectedLine = null;
    target.leftBackImg = null;
    target.rightUploadTv = null;
    target.cleanCorrectedImg = null;
    target.writeCorrectedImg = null;
    target.currentNoCorrectCountTv = null;
    target.nextPageTv = null;
    target.lastPageTv = null;
  }
}
