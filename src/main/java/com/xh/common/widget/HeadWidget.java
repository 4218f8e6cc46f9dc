package com.xh.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xh.aosctch.R;

/**
 * A screen's title bar with the screen's own layout below it. The bar holds a back control on the
 * left (it finishes the activity unless another listener is set), the title in the middle, and on
 * the right a text and, after it, a text and an icon; the right-hand parts show only once set.
 * Setters return the widget so calls chain.
 */
public class HeadWidget {

    private final View mContentView;
    private final TextView mLeftTv;
    private final TextView mTitleTv;
    private final TextView mRightTv;
    private final TextView mRightAfterTv;
    private final ImageView mRightAfterImg;

    public HeadWidget(final Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.head_widget, null);
        root.addView(inflater.inflate(layoutId, root, false));
        mContentView = root;
        mLeftTv = (TextView) root.findViewById(R.id.head_widget_left);
        mTitleTv = (TextView) root.findViewById(R.id.head_widget_title);
        mRightTv = (TextView) root.findViewById(R.id.head_widget_right_text);
        mRightAfterTv = (TextView) root.findViewById(R.id.head_widget_right_after_text);
        mRightAfterImg = (ImageView) root.findViewById(R.id.head_widget_right_after_img);
        mLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * The bar and the screen's layout together.
     */
    public View getContentView() {
        return mContentView;
    }

    public HeadWidget setTitleText(int resId) {
        mTitleTv.setText(resId);
        return this;
    }

    public HeadWidget setTitleText(String title) {
        mTitleTv.setText(title);
        return this;
    }

    public HeadWidget setLeftImgOnClickListener(View.OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
        return this;
    }

    public HeadWidget hideLeftImg() {
        mLeftTv.setVisibility(View.GONE);
        return this;
    }

    public HeadWidget setRightText(int resId) {
        mRightTv.setText(resId);
        mRightTv.setVisibility(View.VISIBLE);
        return this;
    }

    public HeadWidget setRightText(String text) {
        mRightTv.setText(text);
        mRightTv.setVisibility(View.VISIBLE);
        return this;
    }

    public HeadWidget setRightTextOnClickListener(View.OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
        return this;
    }

    /**
     * Puts the drawable resId to the right of the right text and shows it.
     */
    public HeadWidget setRightTextRightIcon(int resId) {
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        mRightTv.setVisibility(View.VISIBLE);
        return this;
    }

    public HeadWidget setRightHide() {
        mRightTv.setVisibility(View.GONE);
        return this;
    }

    public HeadWidget setRightAfterText(int resId) {
        mRightAfterTv.setText(resId);
        mRightAfterTv.setVisibility(View.VISIBLE);
        return this;
    }

    public HeadWidget setRightAfterTextOnclickListener(View.OnClickListener listener) {
        mRightAfterTv.setOnClickListener(listener);
        return this;
    }

    public HeadWidget setRightAfterIcon(int resId) {
        mRightAfterImg.setImageResource(resId);
        mRightAfterImg.setVisibility(View.VISIBLE);
        return this;
    }

    public HeadWidget setRightAfterImgOnClickListener(View.OnClickListener listener) {
        mRightAfterImg.setOnClickListener(listener);
        return this;
    }

    /**
     * Hides the text and the icon after the right text.
     */
    public HeadWidget setRightAfterHide() {
        mRightAfterTv.setVisibility(View.GONE);
        mRightAfterImg.setVisibility(View.GONE);
        return this;
    }
}
