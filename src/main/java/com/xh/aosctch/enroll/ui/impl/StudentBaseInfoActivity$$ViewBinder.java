/*
 * Connects StudentBaseInfoActivity's annotated view fields and its save-button handler to the
 * inflated layout. bind runs once per target. For each field it finds the view by id in source
 * through the finder, casts it to the field's declared type and stores it on the target, then
 * attaches a click listener to the save button. unbind later sets the same nine fields back to
 * null. The quoted descriptions name the field or method, so a missing view is reported under that
 * name.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it.
 */
public class StudentBaseInfoActivity$$ViewBinder<T extends StudentBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each required lookup throws if its id is
    // absent, so binding either fills every field or stops with an error.
    View view;
    view = finder.findRequiredView(source, R.id.student_base_info_profile_civ, "field 'infoProfileCiv'");
    target.infoProfileCiv = finder.castView(view, R.id.student_base_info_profile_civ, "field 'infoProfileCiv'");
    view = finder.findRequiredView(source, R.id.student_base_info_school_grade_tv, "field 'infoSchoolGradeTv'");
    target.infoSchoolGradeTv = finder.castView(view, R.id.student_base_info_school_grade_tv, "field 'infoSchoolGradeTv'");
    view = finder.findRequiredView(source, R.id.student_base_info_assessment_layout, "field 'infoAssessmentLayout'");
    target.infoAssessmentLayout = finder.castView(view, R.id.student_base_info_assessment_layout, "field 'infoAssessmentLayout'");
    view = finder.findRequiredView(source, R.id.student_base_instructor_evaluate_lv, "field 'instructorEvaluateLv'");
    target.instructorEvaluateLv = finder.castView(view, R.id.student_base_instructor_evaluate_lv, "field 'instructorEvaluateLv'");
    view = finder.findRequiredView(source, R.id.student_base_payed_number_tv, "field 'payedNumberTv'");
    target.payedNumberTv = finder.castView(view, R.id.student_base_payed_number_tv, "field 'payedNumberTv'");
    view = finder.findRequiredView(source, R.id.student_base_payed_course_lv, "field 'payedCourseLv'");
    target.payedCourseLv = finder.castView(view, R.id.student_base_payed_course_lv, "field 'payedCourseLv'");
    view = finder.findRequiredView(source, R.id.student_base_info_comment_et, "field 'commentEt'");
    target.commentEt = finder.castView(view, R.id.student_base_info_comment_et, "field 'commentEt'");
    view = finder.findRequiredView(source, R.id.student_base_instructor_empty_tv, "field 'studentBaseInstructorCommentTv'");
    target.studentBaseInstructorCommentTv = finder.castView(view, R.id.student_base_instructor_empty_tv, "field 'studentBaseInstructorCommentTv'");
    view = finder.findRequiredView(source, R.id.student_base_pay_empty_tv, "field 'studentBasePayEmptyTv'");
    target.studentBasePayEmptyTv = finder.castView(view, R.id.student_base_pay_empty_tv, "field 'studentBasePayEmptyTv'");
    // The save button is looked up only to attach the listener. It has no field on the target, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Clears the nine view references taken in bind; after this the fields must not be used until
   * bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.infoProfileCiv = null;
    target.infoSchoolGradeTv = null;
    target.infoAssessmentLayout = null;
    target.instructorEvaluateLv = null;
    target.payedNumberTv = null;
    target.payedCourseLv = null;
    target.commentEt = null;
    target.studentBaseInstructorCommentTv = null;
    target.studentBasePayEmptyTv = null;
  }
}
