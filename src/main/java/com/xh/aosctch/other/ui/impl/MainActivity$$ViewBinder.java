/*
 * Attaches a MainActivity to its inflated layout. bind looks up the content frame, the image and
 * label of each of the four tabs, the third tab's unread marker and each tab's container view. It
 * casts each view to its field type and stores it on the target. Each of the four tab containers
 * gets a debouncing click listener that forwards to the target's single onClick, which tells the
 * tabs apart by view id. unbind sets all fourteen view fields back to null, while the listeners
 * stay on the views.
 */
package com.xh.aosctch.other.ui.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required: a missing id fails the bind with the quoted field description,
        // and castView fails when the view does not match the field's type.
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.tab_one_img, "field 'mTabOneImg'");
        target.mTabOneImg = finder.castView(view, R.id.tab_one_img, "field 'mTabOneImg'");
        view = finder.findRequiredView(source, R.id.tab_one_tv, "field 'mTabOneTv'");
        target.mTabOneTv = finder.castView(view, R.id.tab_one_tv, "field 'mTabOneTv'");
        // The container view, not its image or label, carries the tab's click listener, so the
        // container's id is the one that onClick switches on.
        view = finder.findRequiredView(source, R.id.tab_one_rl, "field 'mTabOneRl' and method 'onClick'");
        target.mTabOneRl = finder.castView(view, R.id.tab_one_rl, "field 'mTabOneRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_two_img, "field 'mTabTwoImg'");
        target.mTabTwoImg = finder.castView(view, R.id.tab_two_img, "field 'mTabTwoImg'");
        view = finder.findRequiredView(source, R.id.tab_two_tv, "field 'mTabTwoTv'");
        target.mTabTwoTv = finder.castView(view, R.id.tab_two_tv, "field 'mTabTwoTv'");
        view = finder.findRequiredView(source, R.id.tab_two_rl, "field 'mTabTwoRl' and method 'onClick'");
        target.mTabTwoRl = finder.castView(view, R.id.tab_two_rl, "field 'mTabTwoRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_three_img, "field 'mTabThreeImg'");
        target.mTabThreeImg = finder.castView(view, R.id.tab_three_img, "field 'mTabThreeImg'");
        view = finder.findRequiredView(source, R.id.tab_three_tv, "field 'mTabThreeTv'");
        target.mTabThreeTv = finder.castView(view, R.id.tab_three_tv, "field 'mTabThreeTv'");
        // This marker is the view that refreshUnreadMsg shows or hides; it gets no click listener.
        view = finder.findRequiredView(source, R.id.tab_three_unread_point, "field 'mUnreadMsg'");
        target.mUnreadMsg = finder.castView(view, R.id.tab_three_unread_point, "field 'mUnreadMsg'");
        view = finder.findRequiredView(source, R.id.tab_three_rl, "field 'mTabThreeRl' and method 'onClick'");
        target.mTabThreeRl = finder.castView(view, R.id.tab_three_rl, "field 'mTabThreeRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab_four_img, "field 'mTabFourImg'");
        target.mTabFourImg = finder.castView(view, R.id.tab_four_img, "field 'mTabFourImg'");
        view = finder.findRequiredView(source, R.id.tab_four_tv, "field 'mTabFourTv'");
        target.mTabFourTv = finder.castView(view, R.id.tab_four_tv, "field 'mTabFourTv'");
        view = finder.findRequiredView(source, R.id.tab_four_rl, "field 'mTabFourRl' and method 'onClick'");
        target.mTabFourRl = finder.castView(view, R.id.tab_four_rl, "field 'mTabFourRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields lets the null check in refreshUnreadMsg skip events that arrive
        // after unbinding.
        target.mContent = null;
        target.mTabOneImg = null;
        target.mTabOneTv = null;
        target.mTabOneRl = null;
        target.mTabTwoImg = null;
        target.mTabTwoTv = null;
        target.mTabTwoRl = null;
        target.mTabThreeImg = null;
        target.mTabThreeTv = null;
        target.mUnreadMsg = null;
        target.mTabThreeRl = null;
        target.mTabFourImg = null;
        target.mTabFourTv = null;
        target.mTabFourRl = null;
    }
}
