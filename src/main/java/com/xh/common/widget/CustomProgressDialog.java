/*
 * Shows a full-screen progress dialog whose content is a custom layout with an image view playing
 * a frame animation in place of the stock spinner. onCreate loads the layout and caches the image
 * view and its AnimationDrawable, then posts a start of the animation. Later show() calls post
 * another start once the view exists, and dismiss() stops the animation before the dialog closes.
 */
package com.xh.common.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.xh.aosctch.R;

/**
 * 等待网络请求结果时的过渡动画，自定义
 *
 */

public class CustomProgressDialog extends ProgressDialog {

    /**
     * 用于展示动画的控件
     */
    private ImageView mImageView;

    /**
     * ProgressDialog内含有一个imageView用于来显示动画，AnimationDrawable则是该imageView 的图片，使其能展示帧动画
     */
    private AnimationDrawable animationDrawable;


    public CustomProgressDialog(Context context) {
        // The style resource replaces ProgressDialog's default theme, which is where the
        // full-screen look comes from.
        super(context, R.style.Dialog_Fullscreen);  // 使用自定义的style
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_loading_dialog);    // 设置自定义的样式为ProgressDialog的样式
        mImageView = (ImageView) findViewById(R.id.loadingIv);
        // The cast requires the loadingIv image in progress_loading_dialog to be an
        // AnimationDrawable; any other drawable type fails here with a ClassCastException.
        animationDrawable = (AnimationDrawable) mImageView.getDrawable();
        // start() is posted to the view's queue, so it runs after onCreate and the rest of the
        // current setup have finished, not in the middle of them.
        mImageView.post(new Runnable() {

            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * 关掉/销毁 时，取消帧动画的播放
     */
    @Override
    public void dismiss() {
        handlerAnim(false);
        super.dismiss();
    }

    /**
     * 开始帧动画的播放
     */
    @Override
    public void show() {
        // On the first show() onCreate has not run yet, so mImageView is null and the post made in
        // onCreate starts the animation; on later shows the view already exists and the start is
        // posted here.
        if (mImageView != null) {
            mImageView.post(new Runnable() {

                @Override
                public void run() {
                    animationDrawable.start();
                }
            });
        }
        super.show();
    }

    /**
     * The null check covers dismiss() being called before onCreate has created the drawable; in
     * the shown code this is only called with false.
     */
    private void handlerAnim(boolean isStart) {
        if (animationDrawable != null) {
            if (isStart) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
            }
        }
    }
}
