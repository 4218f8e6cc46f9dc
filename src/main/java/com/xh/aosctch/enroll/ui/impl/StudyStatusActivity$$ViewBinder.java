/*
 * Wires the views of StudyStatusActivity's layout into its fields and clears them again. bind
 * looks up eight views by id in the given source, casts each one to its field's type and stores it
 * on the target. Two of those views also get a click listener that forwards to target.onClick.
 * unbind nulls the same eight fields, so it pairs with an earlier bind.
 */
package com.xh.aosctch.enroll.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;
import com.xh.common.widget.CustomEditText;

public class StudyStatusActivity$$ViewBinder<T extends StudyStatusActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, and the quoted
        // text names the field and method in that failure message. The same view object is then
        // used for both the cast and the listener.
        view = finder.findRequiredView(source, R.id.edit_ok_tv, "field 'mEditOkTv' and method 'onClick'");
        target.mEditOkTv = (TextView) finder.castView(view, R.id.edit_ok_tv, "field 'mEditOkTv'");
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run on the main thread. This sits on top of the activity's own fast-double-click
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.input_study_status_et, "field 'mInputStudyStatusEt'");
        target.mInputStudyStatusEt = (CustomEditText) finder.castView(view, R.id.input_study_status_et, "field 'mInputStudyStatusEt'");
        view = finder.findRequiredView(source, R.id.edit_study_status_iv, "field 'mEditStudyStatusIv' and method 'onClick'");
        target.mEditStudyStatusIv = (ImageView) finder.castView(view, R.id.edit_study_status_iv, "field 'mEditStudyStatusIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.main_rl, "field 'mainRl'");
        target.mainRl = (RelativeLayout) finder.castView(view, R.id.main_rl, "field 'mainRl'");
        view = finder.findRequiredView(source, R.id.bottom_tv, "field 'mBottomTv'");
        target.mBottomTv = (TextView) finder.castView(view, R.id.bottom_tv, "field 'mBottomTv'");
        view = finder.findRequiredView(source, R.id.whole_evalution_iv, "field 'mWholeEvalutionIv'");
        target.mWholeEvalutionIv = (ImageView) finder.castView(view, R.id.whole_evalution_iv, "field 'mWholeEvalutionIv'");
        // The say_important_tv view lands in mXHRichText as a plain TextView, so the id and the
        // field name do not match and must be kept paired by hand.
        view = finder.findRequiredView(source, R.id.say_important_tv, "field 'mXHRichText'");
        target.mXHRichText = (TextView) finder.castView(view, R.id.say_important_tv, "field 'mXHRichText'");
        view = finder.findRequiredView(source, R.id.all_judge, "field 'mAllJudgeRl'");
        target.mAllJudgeRl = (RelativeLayout) finder.castView(view, R.id.all_judge, "field 'mAllJudgeRl'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to the views, and any use of these
        // fields after unbind meets null.
        target.mEditOkTv = null;
        target.mInputStudyStatusEt = null;
        target.mEditStudyStatusIv = null;
        target.mainRl = null;
        target.mBottomTv = null;
        target.mWholeEvalutionIv = null;
        target.mXHRichText = null;
        target.mAllJudgeRl = null;
    }
}
