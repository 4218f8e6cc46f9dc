/*
 * Connects a DialogPhoneViewHolder to the seven views of one contact row, and later lets them go.
 * bind looks up each view by resource id in source and stores it in the matching target field,
 * casting it to the field's type. unbind sets the same seven fields to null so the holder stops
 * referring to the views.
 */
package com.xh.aosctch.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class PhoneMsmManager$DialogPhoneViewHolder$$ViewBinder<T extends PhoneMsmManager.DialogPhoneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a row layout that lacks any of these ids makes bind fail; the
    // quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.dialog_contact_father_phone_txt, "field 'dialogContactFatherPhoneTxt'");
    target.dialogContactFatherPhoneTxt = finder.castView(view, R.id.dialog_contact_father_phone_txt, "field 'dialogContactFatherPhoneTxt'");
    view = finder.findRequiredView(source, R.id.dialog_contact_father_envelop, "field 'dialogContactFatherEnvelop'");
    target.dialogContactFatherEnvelop = finder.castView(view, R.id.dialog_contact_father_envelop, "field 'dialogContactFatherEnvelop'");
    view = finder.findRequiredView(source, R.id.dialog_contact_father_phone, "field 'dialogContactFatherPhone'");
    target.dialogContactFatherPhone = finder.castView(view, R.id.dialog_contact_father_phone, "field 'dialogContactFatherPhone'");
    // The id is named father_phone_name, but the field it fills is dialogContactName.
    view = finder.findRequiredView(source, R.id.dialog_contact_father_phone_name, "field 'dialogContactName'");
    target.dialogContactName = finder.castView(view, R.id.dialog_contact_father_phone_name, "field 'dialogContactName'");
    view = finder.findRequiredView(source, R.id.dialog_contact_first_img, "field 'dialogContactFirstImg'");
    target.dialogContactFirstImg = finder.castView(view, R.id.dialog_contact_first_img, "field 'dialogContactFirstImg'");
    view = finder.findRequiredView(source, R.id.dialog_contact_first_txt, "field 'dialogContactFirstTxt'");
    target.dialogContactFirstTxt = finder.castView(view, R.id.dialog_contact_first_txt, "field 'dialogContactFirstTxt'");
    // The divider is stored without a cast because its field is a plain View.
    view = finder.findRequiredView(source, R.id.dialog_contact_phone_line, "field 'dialogContactLine'");
    target.dialogContactLine = view;
  }

  @Override public void unbind(T target) {
    target.dialogContactFatherPhoneTxt = null;
    target.dialogContactFatherEnvelop = null;
    target.dialogContactFatherPhone = null;
    target.dialogContactName = null;
    target.dialogContactFirstImg = null;
    target.dialogContactFirstTxt = null;
    target.dialogContactLine = null;
  }
}
