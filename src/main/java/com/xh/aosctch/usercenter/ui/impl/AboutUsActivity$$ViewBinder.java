/*
 * Connects the four @Bind fields of AboutUsActivity to views looked up by id in source, and clears
 * them again on unbind.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class AboutUsActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent and uses the quoted field text in its message;
    // castView then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_appicon, "field 'mIvAppicon'");
    target.mIvAppicon = finder.castView(view, R.id.iv_appicon, "field 'mIvAppicon'");
    view = finder.findRequiredView(source, R.id.tv_appversion, "field 'mTvAppversion'");
    target.mTvAppversion = finder.castView(view, R.id.tv_appversion, "field 'mTvAppversion'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_appcompany, "field 'mTvAppcompany'");
    target.mTvAppcompany = finder.castView(view, R.id.tv_appcompany, "field 'mTvAppcompany'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views, so they are not held after unbinding.
    target.mIvAppicon = null;
    target.mTvAppversion = null;
    target.mTvContent = null;
    target.mTvAppcompany = null;
  }
}
