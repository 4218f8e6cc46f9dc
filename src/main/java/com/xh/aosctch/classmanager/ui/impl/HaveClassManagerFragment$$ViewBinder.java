/*
 * Connects HaveClassManagerFragment to its layout. bind finds four views by id in source and casts
 * each one into the fragment field of the same name. It also routes clicks on homework_list_rl to
 * the fragment's onClick. unbind clears the four fields.
 */
package com.xh.aosctch.classmanager.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class HaveClassManagerFragment$$ViewBinder<T extends HaveClassManagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not under source, so a layout without any of
        // these views fails at bind time; the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.class_manager_vf, "field 'mClassManagerVf'");
        target.mClassManagerVf = finder.castView(view, R.id.class_manager_vf, "field 'mClassManagerVf'");
        view = finder.findRequiredView(source, R.id.class_manager_lv, "field 'mClassManagerLv'");
        target.mClassManagerLv = finder.castView(view, R.id.class_manager_lv, "field 'mClassManagerLv'");
        view = finder.findRequiredView(source, R.id.none_data_iv, "field 'mNoneDataIv'");
        target.mNoneDataIv = finder.castView(view, R.id.none_data_iv, "field 'mNoneDataIv'");
        view = finder.findRequiredView(source, R.id.go_today_tv, "field 'mGOTodayTv'");
        target.mGOTodayTv = finder.castView(view, R.id.go_today_tv, "field 'mGOTodayTv'");
        view = finder.findRequiredView(source, R.id.homework_list_rl, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that follow too closely after one it has just
        // passed on, so a burst of taps calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick();
            }
        });
    }

    /**
     * Only the four fields are cleared; the click listener set in bind stays on its view.
     */
    @Override
    public void unbind(T target) {
        target.mClassManagerVf = null;
        target.mClassManagerLv = null;
        target.mNoneDataIv = null;
        target.mGOTodayTv = null;
    }
}
