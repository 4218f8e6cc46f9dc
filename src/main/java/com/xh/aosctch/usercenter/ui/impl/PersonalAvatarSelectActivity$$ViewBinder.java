/*
 * Binds the three views of the avatar-select screen by id: the preview ImageView and the cancel
 * and use-photo TextViews, each required and cast to its field type. Both text buttons get a click
 * listener that forwards to the activity's single onClick(View), which then branches on the view
 * id. unbind nulls the three fields but leaves the listeners attached to the views.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.xh.aosctch.R;

public class PersonalAvatarSelectActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.PersonalAvatarSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycenter_personal_avatar_select_btn_use_photo, "field 'mycenterPersonalAvatarSelectBtnUsePhoto' and method 'onClick'");
    target.mycenterPersonalAvatarSelectBtnUsePhoto = finder.<TextView>castView(view, R.id.mycenter_personal_avatar_select_btn_use_photo, "field 'mycenterPersonalAvatarSelectBtnUsePhoto'");
    // Attaches to the use-photo button, because view still holds it at this point and is
    // reassigned only afterward; DebouncingOnClickListener filters rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mycenter_personal_avatar_select_main_img, "field 'mycenterPersonalAvatarSelectMainImg'");
    target.mycenterPersonalAvatarSelectMainImg = finder.<ImageView>castView(view, R.id.mycenter_personal_avatar_select_main_img, "field 'mycenterPersonalAvatarSelectMainImg'");
    view = finder.findRequiredView(source, R.id.mycenter_personal_avatar_select_btn_cancel, "field 'mycenterPersonalAvatarSelectBtnCancel' and method 'onClick'");
    target.mycenterPersonalAvatarSelectBtnCancel = finder.<TextView>castView(view, R.id.mycenter_personal_avatar_select_btn_cancel, "field 'mycenterPersonalAvatarSelectBtnCancel'");
    // Same forwarding for the cancel button, so both buttons reach one handler on the same target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mycenterPersonalAvatarSelectBtnUsePhoto = null;
    target.mycenterPersonalAvatarSelectMainImg = null;
    target.mycenterPersonalAvatarSelectBtnCancel = null;
  }
}
