/*
 * Attaches a SplashActivity to its layout. bind finds the loading-info and version text views by
 * id and stores them on the target, failing with the quoted description if either view is missing
 * or of the wrong type. unbind clears both fields, and no click listeners are attached.
 */
package com.xh.aosctch.other.ui.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.splash_loading_info_tv, "field 'mSplashLoadingInfoTv'");
        target.mSplashLoadingInfoTv = finder.castView(view, R.id.splash_loading_info_tv, "field 'mSplashLoadingInfoTv'");
        view = finder.findRequiredView(source, R.id.splash_version_number_tv, "field 'mSplashVersionNumberTv'");
        target.mSplashVersionNumberTv = finder.castView(view, R.id.splash_version_number_tv, "field 'mSplashVersionNumberTv'");
    }

    @Override
    public void unbind(T target) {
        target.mSplashLoadingInfoTv = null;
        target.mSplashVersionNumberTv = null;
    }
}
