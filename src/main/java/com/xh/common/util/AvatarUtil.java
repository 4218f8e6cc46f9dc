/*
 * Shows a user avatar in a circular image view. An empty source gives the empty-head placeholder,
 * a 'local:N' source picks the Nth bundled default avatar, and anything else is loaded through
 * Glide as an image address.
 */
package com.xh.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.xh.aosctch.R;
import com.xh.common.base.XHApplication;
import com.xh.common.constants.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarUtil {

    public static final String LOCAL = "local:";

    /**
     * Parses N from 'local:N'. For example, 'local:3' splits into ['', '3'] and yields
     * NumberUtil.toInt('3'). A source without the prefix, or with the prefix repeated, returns 0.
     * src must be non-null.
     */
    public static int getAvatarId(String src) {
        int id = 0;
        if (src.startsWith(LOCAL)) {
            String[] array = src.split(LOCAL);
            if (array.length == 2) {
                String head = array[1];
                id = NumberUtil.toInt(head);
            }
        }
        return id;
    }


    public static void showAvatar(Context context, String src, CircleImageView mIvHeadImg) {
        if (TextUtils.isEmpty(src)) {
            mIvHeadImg.setImageResource(R.mipmap.head_empty_img);
        } else {
            int localAvatarId = getAvatarId(src);
            // Ids are 1-based, so 'local:1' maps to index 0; an id of 0 or one beyond the table
            // falls through to loading src itself.
            if (localAvatarId > 0 && localAvatarId <= Constants.defaultAvator.length) {
                int resource = Constants.defaultAvator[localAvatarId - 1];
                Glide.with(XHApplication.mContext).load(resource).asBitmap().centerCrop().into(new BitmapImageViewTarget(mIvHeadImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        mIvHeadImg.setImageBitmap(resource);
                    }
                });
            } else {
                Glide.with(XHApplication.mContext).load(src).asBitmap().centerCrop().into(mIvHeadImg);
            }
        }
    }

}
