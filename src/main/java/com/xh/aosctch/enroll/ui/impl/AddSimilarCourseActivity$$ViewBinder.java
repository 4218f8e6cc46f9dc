/*
 * Connects AddSimilarCourseActivity's view fields and click handler to its inflated layout. bind
 * looks up each view by resource id through the finder, which fails when a required view is
 * absent. It casts each view into the matching target field and attaches debounced click listeners
 * that forward to target.onClick for the delete icon and the search text. unbind then nulls the
 * five view fields so the activity stops holding the views.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class AddSimilarCourseActivity$$ViewBinder<T extends AddSimilarCourseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.myclass_add_course_search_et, "field 'myclassAddCourseSearchEt'");
        target.myclassAddCourseSearchEt = finder.castView(view, R.id.myclass_add_course_search_et, "field 'myclassAddCourseSearchEt'");
        view = finder.findRequiredView(source, R.id.myclass_add_course_search_iv, "field 'myclassAddCourseSearchIv'");
        target.myclassAddCourseSearchIv = finder.castView(view, R.id.myclass_add_course_search_iv, "field 'myclassAddCourseSearchIv'");
        view = finder.findRequiredView(source, R.id.myclass_add_course_delete_iv, "field 'myclassAddCourseDeleteIv' and method 'onClick'");
        target.myclassAddCourseDeleteIv = finder.castView(view, R.id.myclass_add_course_delete_iv, "field 'myclassAddCourseDeleteIv'");
        // The listener goes on the same view just cast into the delete icon field, so taps reach
        // onClick with that view and its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.myclass_add_course_search_frameLayout, "field 'myclassAddCourseSearchFrameLayout'");
        target.myclassAddCourseSearchFrameLayout = finder.castView(view, R.id.myclass_add_course_search_frameLayout, "field 'myclassAddCourseSearchFrameLayout'");
        view = finder.findRequiredView(source, R.id.myclass_add_course_lv, "field 'myclassAddCourseLv'");
        target.myclassAddCourseLv = finder.castView(view, R.id.myclass_add_course_lv, "field 'myclassAddCourseLv'");
        // The search text view has no field on the target; it only gets a click listener, so
        // unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.myclass_add_course_search_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only drops the field references; the listeners attached in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.myclassAddCourseSearchEt = null;
        target.myclassAddCourseSearchIv = null;
        target.myclassAddCourseDeleteIv = null;
        target.myclassAddCourseSearchFrameLayout = null;
        target.myclassAddCourseLv = null;
    }
}
