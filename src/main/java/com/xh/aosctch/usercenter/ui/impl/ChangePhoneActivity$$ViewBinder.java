/*
 * Wires the seven @Bind fields of ChangePhoneActivity to views found by id in source, and routes
 * clicks on the password-confirm and send-code views to target.onClick. Each lookup fails if the
 * id is absent. unbind nulls every field but leaves the click listeners on the views.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class ChangePhoneActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycenter_changephone_password, "field 'mycenterChangephonePassword'");
    target.mycenterChangephonePassword = finder.castView(view, R.id.mycenter_changephone_password, "field 'mycenterChangephonePassword'");
    // The lookup text names both the field and the onClick method because this view is bound
    // twice, once as a field and once as a click source.
    view = finder.findRequiredView(source, R.id.mycenter_changephone_pwd_sure, "field 'mycenterChangephonePwdSure' and method 'onClick'");
    target.mycenterChangephonePwdSure = finder.castView(view, R.id.mycenter_changephone_pwd_sure, "field 'mycenterChangephonePwdSure'");
    // DebouncingOnClickListener ignores further taps that arrive before the current click has been
    // processed, then forwards the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mycenter_changephone_txt_china, "field 'mycenterChangephoneTxtChina'");
    target.mycenterChangephoneTxtChina = finder.castView(view, R.id.mycenter_changephone_txt_china, "field 'mycenterChangephoneTxtChina'");
    view = finder.findRequiredView(source, R.id.mycenter_changephone_txt_86, "field 'mycenterChangephoneTxt86'");
    target.mycenterChangephoneTxt86 = finder.castView(view, R.id.mycenter_changephone_txt_86, "field 'mycenterChangephoneTxt86'");
    view = finder.findRequiredView(source, R.id.mycenter_changephone_phone, "field 'mycenterChangephonePhone'");
    target.mycenterChangephonePhone = finder.castView(view, R.id.mycenter_changephone_phone, "field 'mycenterChangephonePhone'");
    view = finder.findRequiredView(source, R.id.mycenter_changephone_auth_code, "field 'mycenterChangephoneAuthCode'");
    target.mycenterChangephoneAuthCode = finder.castView(view, R.id.mycenter_changephone_auth_code, "field 'mycenterChangephoneAuthCode'");
    view = finder.findRequiredView(source, R.id.mycenter_changephone_send, "field 'mycenterChangephoneSend' and method 'onClick'");
    target.mycenterChangephoneSend = finder.castView(view, R.id.mycenter_changephone_send, "field 'mycenterChangephoneSend'");
    // Same debounced forwarding for the send-code view; onClick tells the two views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views held by the activity.
    target.mycenterChangephonePassword = null;
    target.mycenterChangephonePwdSure = null;
    target.mycenterChangephoneTxtChina = null;
    target.mycenterChangephoneTxt86 = null;
    target.mycenterChangephonePhone = null;
    target.mycenterChangephoneAuthCode = null;
    target.mycenterChangephoneSend = null;
  }
}
