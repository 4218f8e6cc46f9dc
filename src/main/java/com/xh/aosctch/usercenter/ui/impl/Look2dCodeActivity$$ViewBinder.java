/*
 * Assigns the three view fields of a Look2dCodeActivity from source by id: a CircleImageView, a
 * TextView and an ImageView. unbind sets them back to null. No click listener is attached here, so
 * target need not be final.
 */
package com.xh.aosctch.usercenter.ui.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xh.aosctch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Look2dCodeActivity$$ViewBinder<T extends Look2dCodeActivity > implements ButterKnife.ViewBinder<T> {
  /**
   * If any of the three ids is missing from the layout, or has another view type, bind fails with
   * an error naming the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mycenter_2d_code_profile_image, "field 'mycenter2dCodeProfileImage'");
    target.mycenter2dCodeProfileImage = finder.castView(view, R.id.mycenter_2d_code_profile_image, "field 'mycenter2dCodeProfileImage'");
    view = finder.findRequiredView(source, R.id.mycenter_2d_code_name, "field 'mycenter2dCodeName'");
    target.mycenter2dCodeName = finder.castView(view, R.id.mycenter_2d_code_name, "field 'mycenter2dCodeName'");
    view = finder.findRequiredView(source, R.id.mycenter_2d_code_img, "field 'mycenter2dCodeImg'");
    target.mycenter2dCodeImg = finder.castView(view, R.id.mycenter_2d_code_img, "field 'mycenter2dCodeImg'");
  }

  @Override public void unbind(T target) {
    target.mycenter2dCodeProfileImage = null;
    target.mycenter2dCodeName = null;
    target.mycenter2dCodeImg = null;
  }
}
