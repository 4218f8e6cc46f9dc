/*
 * Binds StudentStatisticalActivity's mStudySayDetailLv field to the ListView with id
 * study_say_detail_lv. bind throws with the field description if that view is missing, and unbind
 * sets the field back to null.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

@SuppressWarnings("unchecked")
public class StudentStatisticalActivity$$ViewBinder<T extends StudentStatisticalActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.study_say_detail_lv, "field 'mStudySayDetailLv'");
        target.mStudySayDetailLv = (ListView) finder.castView(view, R.id.study_say_detail_lv, "field 'mStudySayDetailLv'");
    }

    @Override
    public void unbind(T target) {
        target.mStudySayDetailLv = null;
    }
}
