/*
 * Connects a layout's views to the fields and the single click handler of
 * StudentLearnedCourseDetailsActivity through ButterKnife's Finder. bind looks up each required
 * view by id, casts it and stores it in the matching activity field. For the thirteen clickable
 * ids it also installs a DebouncingOnClickListener that forwards to target.onClick. unbind clears
 * the thirteen stored field references, so bind must run before the activity reads any bound
 * field.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

/**
 * Generic over T so any StudentLearnedCourseDetailsActivity subclass can be bound; fields are
 * written directly, so they must stay non-private in the activity.
 */
public class StudentLearnedCourseDetailsActivity$$ViewBinder<T extends com.xh.aosctch.enroll.ui.impl.StudentLearnedCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each block finds a view by id and then casts it,
    // passing the same id and a description that the Finder puts into its error message.
    View view;
    // findRequiredView fails with an exception quoting this description if the layout has no such
    // id, so every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.student_detail_profile_civ, "field 'studentDetailProfileCiv' and method 'onClick'");
    // castView fails if the view is not of the field's declared type, here CircleImageView.
    target.studentDetailProfileCiv = finder.castView(view, R.id.student_detail_profile_civ, "field 'studentDetailProfileCiv'");
    // The listener goes on the same view just stored in the field, so the avatar is both a
    // displayed image and a button; every listener forwards to the one onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.student_detail_school_grade_tv, "field 'studentDetailSchoolGradeTv'");
    target.studentDetailSchoolGradeTv = finder.castView(view, R.id.student_detail_school_grade_tv, "field 'studentDetailSchoolGradeTv'");
    view = finder.findRequiredView(source, R.id.student_detail_assessment_layout, "field 'studentDetailAssessmentLayout'");
    target.studentDetailAssessmentLayout = finder.castView(view, R.id.student_detail_assessment_layout, "field 'studentDetailAssessmentLayout'");
    view = finder.findRequiredView(source, R.id.student_detail_classify_tv, "field 'studentDetailClassifyTv' and method 'onClick'");
    target.studentDetailClassifyTv = finder.castView(view, R.id.student_detail_classify_tv, "field 'studentDetailClassifyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.learned_course_say_lv, "field 'courseSayLv'");
    target.courseSayLv = finder.castView(view, R.id.learned_course_say_lv, "field 'courseSayLv'");
    view = finder.findRequiredView(source, R.id.learned_course_tip_layout, "field 'tipLayout'");
    target.tipLayout = finder.castView(view, R.id.learned_course_tip_layout, "field 'tipLayout'");
    view = finder.findRequiredView(source, R.id.learned_course_change_current_num_tv, "field 'learnedChangeCurrentNumTv'");
    target.learnedChangeCurrentNumTv = finder.castView(view, R.id.learned_course_change_current_num_tv, "field 'learnedChangeCurrentNumTv'");
    view = finder.findRequiredView(source, R.id.learned_course_change_total_num_tv, "field 'learnedChangeTotalNumTv'");
    target.learnedChangeTotalNumTv = finder.castView(view, R.id.learned_course_change_total_num_tv, "field 'learnedChangeTotalNumTv'");
    view = finder.findRequiredView(source, R.id.learned_course_replay_current_num_tv, "field 'learnedReplayCurrentNumTv'");
    target.learnedReplayCurrentNumTv = finder.castView(view, R.id.learned_course_replay_current_num_tv, "field 'learnedReplayCurrentNumTv'");
    view = finder.findRequiredView(source, R.id.learned_course_replay_total_num_tv, "field 'learnedReplayTotalNumTv'");
    target.learnedReplayTotalNumTv = finder.castView(view, R.id.learned_course_replay_total_num_tv, "field 'learnedReplayTotalNumTv'");
    view = finder.findRequiredView(source, R.id.learned_course_arrange_iv, "field 'mLearnedCourseArrangeIv' and method 'onClick'");
    target.mLearnedCourseArrangeIv = finder.castView(view, R.id.learned_course_arrange_iv, "field 'mLearnedCourseArrangeIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.learned_course_arrange_txt, "field 'mLearnedCourseArrangeTxt'");
    target.mLearnedCourseArrangeTxt = finder.castView(view, R.id.learned_course_arrange_txt, "field 'mLearnedCourseArrangeTxt'");
    view = finder.findRequiredView(source, R.id.student_grade_tv, "field 'mStudentGradeTv'");
    target.mStudentGradeTv = finder.castView(view, R.id.student_grade_tv, "field 'mStudentGradeTv'");
    // From here on the ids receive only a click listener and no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.learned_course_change_add_num_ibtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.learned_course_replay_add_num_ibtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.learned_course_call_guardian_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.learned_course_change_reduce_num_ibtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.learned_course_replay_reduce_num_ibtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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

  @Override
  public void unbind(T target) {
    // Only field references are nulled; the listeners stay on the views and keep the captured
    // target reachable until the views themselves are released.
    target.studentDetailProfileCiv = null;
    target.studentDetailSchoolGradeTv = null;
    target.studentDetailAssessmentLayout = null;
    target.studentDetailClassifyTv = null;
    target.courseSayLv = null;
    target.tipLayout = null;
    target.learnedChangeCurrentNumTv = null;
    target.learnedChangeTotalNumTv = null;
    target.learnedReplayCurrentNumTv = null;
    target.learnedReplayTotalNumTv = null;
    target.mLearnedCourseArrangeIv = null;
    target.mLearnedCourseArrangeTxt = null;
    target.mStudentGradeTv = null;
  }
}
