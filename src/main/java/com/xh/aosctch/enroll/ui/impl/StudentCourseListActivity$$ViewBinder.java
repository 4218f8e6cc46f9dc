/*
 * Connects StudentCourseListActivity's view fields to the views in its layout and sends clicks on
 * eight views to the activity's single onClick method. bind looks up each view by id in the given
 * source, casts it to the field's type and stores it on the target. unbind sets those seven fields
 * back to null. bind must run before the activity touches any field, and after unbind the fields
 * are null again.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class StudentCourseListActivity$$ViewBinder<T extends StudentCourseListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting this description, if the id is absent from the source,
        // so a layout missing any of these ids makes binding fail; the text names both the field
        // and the click method the view serves.
        view = (View) finder.findRequiredView(source, R.id.student_detail_profile_civ, "field 'studentDetailProfileCiv' and method 'onClick'");
        target.studentDetailProfileCiv = (CircleImageView) finder.castView(view, R.id.student_detail_profile_civ, "field 'studentDetailProfileCiv'");
        // DebouncingOnClickListener ignores a click that follows another debounced click too
        // closely, across all views using it, then calls doClick. Every handler here passes the
        // view to target.onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound only as fields get no listener; only the profile image, classify text and
        // contact text are both stored and clickable.
        view = (View) finder.findRequiredView(source, R.id.student_detail_school_grade_tv, "field 'studentDetailSchoolGradeTv'");
        target.studentDetailSchoolGradeTv = (TextView) finder.castView(view, R.id.student_detail_school_grade_tv, "field 'studentDetailSchoolGradeTv'");
        view = (View) finder.findRequiredView(source, R.id.student_detail_assessment_layout, "field 'studentDetailAssessmentLayout'");
        target.studentDetailAssessmentLayout = (LinearLayout) finder.castView(view, R.id.student_detail_assessment_layout, "field 'studentDetailAssessmentLayout'");
        view = (View) finder.findRequiredView(source, R.id.student_detail_classify_tv, "field 'studentDetailClassifyTv' and method 'onClick'");
        target.studentDetailClassifyTv = (TextView) finder.castView(view, R.id.student_detail_classify_tv, "field 'studentDetailClassifyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.student_detail_course_lv, "field 'studentDetailCourseLv'");
        target.studentDetailCourseLv = (ListView) finder.castView(view, R.id.student_detail_course_lv, "field 'studentDetailCourseLv'");
        view = (View) finder.findRequiredView(source, R.id.student_detail_contact, "field 'studentDetailContact' and method 'onClick'");
        target.studentDetailContact = (TextView) finder.castView(view, R.id.student_detail_contact, "field 'studentDetailContact'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.student_grade_tv, "field 'mStudentGradeTv'");
        target.mStudentGradeTv = (TextView) finder.castView(view, R.id.student_grade_tv, "field 'mStudentGradeTv'");
        // These five tab views are looked up only to attach a click listener and are stored in no
        // field, so unbind does not touch them.
        view = (View) finder.findRequiredView(source, R.id.tab_to_total_schedule_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tab_to_message_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tab_to_choice_class_ibtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tab_to_memory_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tab_to_xy_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.studentDetailProfileCiv = null;
        target.studentDetailSchoolGradeTv = null;
        target.studentDetailAssessmentLayout = null;
        target.studentDetailClassifyTv = null;
        target.studentDetailCourseLv = null;
        target.studentDetailContact = null;
        target.mStudentGradeTv = null;
    }
}
