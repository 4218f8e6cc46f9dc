/*
 * Binds BindWeiXinActivity.webView to the R.id.web_view view, failing if that view is absent, and
 * sets the field back to null on unbind.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class BindWeiXinActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.BindWeiXinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
