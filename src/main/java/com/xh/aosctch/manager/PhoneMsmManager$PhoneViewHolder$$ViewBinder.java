/*
 * Connects a PhoneViewHolder to the eight views of the phone-choice popup, and later lets them go.
 * bind finds each required view by id in source. The four number entries and the container are
 * cast to their field types, while the three dividers are stored as plain Views. unbind nulls the
 * same eight fields.
 */
package com.xh.aosctch.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class PhoneMsmManager$PhoneViewHolder$$ViewBinder<T extends PhoneMsmManager.PhoneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes bind fail, with the quoted field name in the failure, so the popup layout
    // must hold all eight ids.
    view = finder.findRequiredView(source, R.id.dialog_phone_mum, "field 'dialogPhoneMum'");
    target.dialogPhoneMum = finder.castView(view, R.id.dialog_phone_mum, "field 'dialogPhoneMum'");
    // Dividers need no cast because their fields are declared as View.
    view = finder.findRequiredView(source, R.id.dialog_phone_line1, "field 'dialogPhoneLine1'");
    target.dialogPhoneLine1 = view;
    view = finder.findRequiredView(source, R.id.dialog_phone_fa, "field 'dialogPhoneFa'");
    target.dialogPhoneFa = finder.castView(view, R.id.dialog_phone_fa, "field 'dialogPhoneFa'");
    view = finder.findRequiredView(source, R.id.dialog_phone_line2, "field 'dialogPhoneLine2'");
    target.dialogPhoneLine2 = view;
    view = finder.findRequiredView(source, R.id.dialog_phone_self, "field 'dialogPhoneSelf'");
    target.dialogPhoneSelf = finder.castView(view, R.id.dialog_phone_self, "field 'dialogPhoneSelf'");
    view = finder.findRequiredView(source, R.id.dialog_phone_line3, "field 'dialogPhoneLine3'");
    target.dialogPhoneLine3 = view;
    view = finder.findRequiredView(source, R.id.dialog_phone_other, "field 'dialogPhoneOther'");
    target.dialogPhoneOther = finder.castView(view, R.id.dialog_phone_other, "field 'dialogPhoneOther'");
    view = finder.findRequiredView(source, R.id.dialog_phone_layout, "field 'dialogPhoneLayout'");
    target.dialogPhoneLayout = finder.castView(view, R.id.dialog_phone_layout, "field 'dialogPhoneLayout'");
  }

  /**
   * Nulls the fields in the same order that bind set them.
   */
  @Override public void unbind(T target) {
    target.dialogPhoneMum = null;
    target.dialogPhoneLine1 = null;
    target.dialogPhoneFa = null;
    target.dialogPhoneLine2 = null;
    target.dialogPhoneSelf = null;
    target.dialogPhoneLine3 = null;
    target.dialogPhoneOther = null;
    target.dialogPhoneLayout = null;
  }
}
