/*
 * Finds the avatar grid's RecyclerView by id, failing if it is absent, and assigns the cast view
 * to the activity's mycenterPersonalAvatarRecyclerview field; unbind sets that field back to null.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

public class PersonalAvatarActivity$$ViewBinder<T extends com.xh.aosctch.usercenter.ui.impl.PersonalAvatarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycenter_personal_avatar_recyclerview, "field 'mycenterPersonalAvatarRecyclerview'");
    target.mycenterPersonalAvatarRecyclerview = finder.<RecyclerView>castView(view, R.id.mycenter_personal_avatar_recyclerview, "field 'mycenterPersonalAvatarRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.mycenterPersonalAvatarRecyclerview = null;
  }
}
