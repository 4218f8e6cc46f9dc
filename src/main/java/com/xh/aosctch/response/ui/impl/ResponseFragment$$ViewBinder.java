/*
 * Binds ResponseFragment's search box, search icon, delete icon and pull-to-refresh list to their
 * layout views through ButterKnife's Finder, and sends delete-icon clicks to the fragment's
 * onClick; unbind drops all four references again.
 */
package com.xh.aosctch.response.ui.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xh.aosctch.R;
import com.xh.common.widget.CustomEditText;

public class ResponseFragment$$ViewBinder<T extends ResponseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the source, and castView fails when
        // the view does not match the field type, so a layout change breaks binding here rather
        // than at first use.
        View view = (View) finder.findRequiredView(source, R.id.et_response_search, "field 'mEtResponseSearch'");
        target.mEtResponseSearch = (CustomEditText) finder.castView(view, R.id.et_response_search, "field 'mEtResponseSearch'");
        View view2 = (View) finder.findRequiredView(source, R.id.iv_response_search, "field 'mIvResponseSearch'");
        target.mIvResponseSearch = (ImageView) finder.castView(view2, R.id.iv_response_search, "field 'mIvResponseSearch'");
        View view3 = (View) finder.findRequiredView(source, R.id.iv_response_delete, "field 'mIvResponseDelete' and method 'onClick'");
        target.mIvResponseDelete = (ImageView) finder.castView(view3, R.id.iv_response_delete, "field 'mIvResponseDelete'");
        // DebouncingOnClickListener ignores repeat clicks until the current one has been handled,
        // so a fast double tap on delete calls target.onClick once.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.lv_response_list, "field 'mLvResponseList'");
        target.mLvResponseList = (PullToRefreshListView) finder.castView(view4, R.id.lv_response_list, "field 'mLvResponseList'");
    }

    @Override
    public void unbind(T target) {
        // Fields are nulled on unbind; the null checks in clearSearchText keep later
        // presenter calls from failing.
        target.mEtResponseSearch = null;
        target.mIvResponseSearch = null;
        target.mIvResponseDelete = null;
        target.mLvResponseList = null;
    }
}
