/*
 * Connects a LoginActivity to its inflated layout. bind looks up each required view by id, casts
 * it to the declared field type and stores it on the target. It also wires the login button and
 * the forget-password text to the target's single onClick through debouncing listeners, which drop
 * rapid repeated clicks. unbind clears the four view fields so the activity no longer holds those
 * views; the click listeners stay on the views themselves.
 */
package com.xh.aosctch.other.ui.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout,
        // so every one of these ids must exist in activity_login.
        view = finder.findRequiredView(source, R.id.login_version_tv, "field 'mLoginVersionTv'");
        target.mLoginVersionTv = finder.castView(view, R.id.login_version_tv, "field 'mLoginVersionTv'");
        view = finder.findRequiredView(source, R.id.login_account_et, "field 'mLoginAccountEt'");
        target.mLoginAccountEt = finder.castView(view, R.id.login_account_et, "field 'mLoginAccountEt'");
        view = finder.findRequiredView(source, R.id.login_password_et, "field 'mLoginPasswordEt'");
        target.mLoginPasswordEt = finder.castView(view, R.id.login_password_et, "field 'mLoginPasswordEt'");
        view = finder.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = finder.castView(view, R.id.login_btn, "field 'mLoginBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // Only a listener is attached here; no field holds this view, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.login_forget_password_tv, "method 'onClick'");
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
        target.mLoginVersionTv = null;
        target.mLoginAccountEt = null;
        target.mLoginPasswordEt = null;
        target.mLoginBtn = null;
    }
}
