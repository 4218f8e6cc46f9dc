package com.xh.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A side bar of the letters A to Z and "#", top to bottom. Touching or sliding over a letter
 * shows it in the letter TextView and reports its char code (e.g. 66 for "B") to the listener;
 * lifting the finger hides the TextView again. updateLetterArray highlights the letter of the
 * list's current section.
 */
public class LetterIndexView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mShowLetterTv;
    private UpdateListViewItem mUpdateListViewItem;
    /** Index into LETTERS of the highlighted letter, -1 for none. */
    private int mSelectedIndex = -1;

    public LetterIndexView(Context context) {
        super(context);
        init();
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setShowLetterTv(TextView showLetterTv) {
        mShowLetterTv = showLetterTv;
    }

    public void setUpdateListViewItem(UpdateListViewItem updateListViewItem) {
        mUpdateListViewItem = updateListViewItem;
    }

    /**
     * Highlights the letter whose char code is section; any other value clears the highlight.
     */
    public void updateLetterArray(int section) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].charAt(0) == section) {
                index = i;
                break;
            }
        }
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baselineOffset = (itemHeight - fm.bottom - fm.top) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mSelectedIndex ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mShowLetterTv != null) {
                    mShowLetterTv.setText(LETTERS[index]);
                    mShowLetterTv.setVisibility(View.VISIBLE);
                }
                if (index != mSelectedIndex) {
                    mSelectedIndex = index;
                    invalidate();
                }
                if (mUpdateListViewItem != null) {
                    mUpdateListViewItem.updateListViewItem(LETTERS[index].charAt(0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mShowLetterTv != null) {
                    mShowLetterTv.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface UpdateListViewItem {
        /**
         * @param section the touched letter's char code, e.g. 'B' (66)
         */
        void updateListViewItem(int section);
    }
}
