/*
 * Connects the course resource screen's views to a CourseResActivity. bind looks up each required
 * view in the given source through the Finder, casts it to the field's type and stores it on the
 * target. For the three "all" labels, the clear icon and the search label, bind also installs a
 * listener that forwards the click to target.onClick. unbind sets every view field back to null,
 * but it leaves in place the click listeners that bind set. These fields are null until bind has
 * run and again after unbind.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.common.widget.CustomEditText;

/**
 * The binder is generic in T so it serves CourseResActivity and any subclass. It writes
 * package-level fields declared on CourseResActivity, which is possible only because both classes
 * are in the same package.
 */
public class CourseResActivity$$ViewBinder<T extends CourseResActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup gets a description that names the field or method needing the view. If the id is
     * missing from source, findRequiredView fails with that text, so a layout without any one of
     * these ids cannot be bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View variable is reused for every lookup, so each listener must be set right
        // after its own lookup, before the next lookup overwrites the variable.
        View view;
        view = finder.findRequiredView(source, R.id.resource_grade_all_tv, "field 'resourceGradeAllTv' and method 'onClick'");
        target.resourceGradeAllTv = (TextView) finder.castView(view, R.id.resource_grade_all_tv, "field 'resourceGradeAllTv'");
        // DebouncingOnClickListener ignores further clicks on bound views until its re-enable step
        // has run on the main thread. It then passes the view to the shared onClick, which tells
        // the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_grade_layout, "field 'resourceGradeLayout'");
        target.resourceGradeLayout = (LinearLayout) finder.castView(view, R.id.resource_grade_layout, "field 'resourceGradeLayout'");
        view = finder.findRequiredView(source, R.id.resource_subject_all_tv, "field 'resourceSubjectAllTv' and method 'onClick'");
        target.resourceSubjectAllTv = (TextView) finder.castView(view, R.id.resource_subject_all_tv, "field 'resourceSubjectAllTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_subject_layout, "field 'resourceSubjectLayout'");
        target.resourceSubjectLayout = (LinearLayout) finder.castView(view, R.id.resource_subject_layout, "field 'resourceSubjectLayout'");
        view = finder.findRequiredView(source, R.id.resource_session_all_tv, "field 'resourceSessionAllTv' and method 'onClick'");
        target.resourceSessionAllTv = (TextView) finder.castView(view, R.id.resource_session_all_tv, "field 'resourceSessionAllTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_session_layout, "field 'resourceSessionLayout'");
        target.resourceSessionLayout = (LinearLayout) finder.castView(view, R.id.resource_session_layout, "field 'resourceSessionLayout'");
        view = finder.findRequiredView(source, R.id.resource_screening_show_layout, "field 'resourceScreeningShowLayout'");
        target.resourceScreeningShowLayout = (LinearLayout) finder.castView(view, R.id.resource_screening_show_layout, "field 'resourceScreeningShowLayout'");
        view = finder.findRequiredView(source, R.id.resource_lv, "field 'resourceLv'");
        target.resourceLv = (PullToRefreshListView) finder.castView(view, R.id.resource_lv, "field 'resourceLv'");
        view = finder.findRequiredView(source, R.id.resource_delete_iv, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = (ImageView) finder.castView(view, R.id.resource_delete_iv, "field 'ivDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_search_et, "field 'etSearch'");
        target.etSearch = (CustomEditText) finder.castView(view, R.id.resource_search_et, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.resource_search_iv, "field 'ivSearch'");
        target.ivSearch = (ImageView) finder.castView(view, R.id.resource_search_iv, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.resource_grade_other_layout, "field 'resourceGradeOtherLayout'");
        target.resourceGradeOtherLayout = (LinearLayout) finder.castView(view, R.id.resource_grade_other_layout, "field 'resourceGradeOtherLayout'");
        view = finder.findRequiredView(source, R.id.resource_subject_other_layout, "field 'resourceSubjectOtherLayout'");
        target.resourceSubjectOtherLayout = (LinearLayout) finder.castView(view, R.id.resource_subject_other_layout, "field 'resourceSubjectOtherLayout'");
        view = finder.findRequiredView(source, R.id.resource_session_other_layout, "field 'resourceSessionOtherLayout'");
        target.resourceSessionOtherLayout = (LinearLayout) finder.castView(view, R.id.resource_session_other_layout, "field 'resourceSessionOtherLayout'");
        // resource_search_txt is looked up only to attach its click listener. No field keeps it,
        // so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.resource_search_txt, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields that bind assigned, so the activity stops holding these views.
        // Any newly bound field needs a matching line here.
        target.resourceGradeAllTv = null;
        target.resourceGradeLayout = null;
        target.resourceSubjectAllTv = null;
        target.resourceSubjectLayout = null;
        target.resourceSessionAllTv = null;
        target.resourceSessionLayout = null;
        target.resourceScreeningShowLayout = null;
        target.resourceLv = null;
        target.ivDelete = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.resourceGradeOtherLayout = null;
        target.resourceSubjectOtherLayout = null;
        target.resourceSessionOtherLayout = null;
    }
}
