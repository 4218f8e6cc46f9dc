/*
 * Connects the fifteen view fields of StuCourseResourceActivity to views found by id in the bound
 * layout, and sends clicks on five of those views to the activity's single onClick method. bind
 * must run after the layout has been inflated. Each lookup goes through findRequiredView, which
 * fails when the id is missing and uses the given description string in its error. unbind sets
 * every bound field back to null but leaves the click listeners attached to the views.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;

/**
 * T is bounded by the activity so the binder can assign the package-private fields declared there.
 */
public class StuCourseResourceActivity$$ViewBinder<T extends StuCourseResourceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each findRequiredView result is used only until
        // the next lookup replaces it.
        View view;
        // The description names both the field and the method because this view supplies a field
        // and a click target, so an error for a missing id points at both.
        view = finder.findRequiredView(source, R.id.resource_grade_all_tv, "field 'resourceGradeAllTv' and method 'onClick'");
        // castView casts the found view to the field's declared type, here TextView, and reports
        // the same id and field name if the cast fails.
        target.resourceGradeAllTv = finder.castView(view, R.id.resource_grade_all_tv, "field 'resourceGradeAllTv'");
        // The debouncing wrapper filters repeated clicks before forwarding them; the activity's
        // onClick then applies Utils.isFastDoubleClick as a second check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; all five listeners
                // forward to the same onClick, which tells the views apart by id.
                target.onClick(p0);
            }
        });
        // Layout-only fields are found and cast with no listener attached.
        view = finder.findRequiredView(source, R.id.resource_grade_layout, "field 'resourceGradeLayout'");
        target.resourceGradeLayout = finder.castView(view, R.id.resource_grade_layout, "field 'resourceGradeLayout'");
        view = finder.findRequiredView(source, R.id.resource_subject_all_tv, "field 'resourceSubjectAllTv' and method 'onClick'");
        target.resourceSubjectAllTv = finder.castView(view, R.id.resource_subject_all_tv, "field 'resourceSubjectAllTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_subject_layout, "field 'resourceSubjectLayout'");
        target.resourceSubjectLayout = finder.castView(view, R.id.resource_subject_layout, "field 'resourceSubjectLayout'");
        view = finder.findRequiredView(source, R.id.resource_session_all_tv, "field 'resourceSessionAllTv' and method 'onClick'");
        target.resourceSessionAllTv = finder.castView(view, R.id.resource_session_all_tv, "field 'resourceSessionAllTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_session_layout, "field 'resourceSessionLayout'");
        target.resourceSessionLayout = finder.castView(view, R.id.resource_session_layout, "field 'resourceSessionLayout'");
        view = finder.findRequiredView(source, R.id.resource_screening_show_layout, "field 'resourceScreeningShowLayout'");
        target.resourceScreeningShowLayout = finder.castView(view, R.id.resource_screening_show_layout, "field 'resourceScreeningShowLayout'");
        // The list field is cast to PullToRefreshListView, so the layout view with this id must be
        // that type.
        view = finder.findRequiredView(source, R.id.resource_lv, "field 'resourceLv'");
        target.resourceLv = finder.castView(view, R.id.resource_lv, "field 'resourceLv'");
        view = finder.findRequiredView(source, R.id.resource_delete_iv, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = finder.castView(view, R.id.resource_delete_iv, "field 'ivDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.resource_search_et, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.resource_search_et, "field 'etSearch'");
        // ivSearch is bound as a field only; no click handler is attached to it here.
        view = finder.findRequiredView(source, R.id.resource_search_iv, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.resource_search_iv, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.resource_grade_other_layout, "field 'resourceGradeOtherLayout'");
        target.resourceGradeOtherLayout = finder.castView(view, R.id.resource_grade_other_layout, "field 'resourceGradeOtherLayout'");
        view = finder.findRequiredView(source, R.id.resource_subject_other_layout, "field 'resourceSubjectOtherLayout'");
        target.resourceSubjectOtherLayout = finder.castView(view, R.id.resource_subject_other_layout, "field 'resourceSubjectOtherLayout'");
        view = finder.findRequiredView(source, R.id.resource_session_other_layout, "field 'resourceSessionOtherLayout'");
        target.resourceSessionOtherLayout = finder.castView(view, R.id.resource_session_other_layout, "field 'resourceSessionOtherLayout'");
        view = finder.findRequiredView(source, R.id.resource_search_tv, "field 'resourceSearchTv' and method 'onClick'");
        target.resourceSearchTv = finder.castView(view, R.id.resource_search_tv, "field 'resourceSearchTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigned them; views that still hold a
        // listener keep a reference to target through it.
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
        target.resourceSearchTv = null;
    }
}
