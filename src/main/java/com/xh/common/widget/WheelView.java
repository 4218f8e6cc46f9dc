package com.xh.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker: a vertical list of items that scrolls and snaps so that one item sits in
 * the middle row, which is the selection. offset blank rows show above and below it, so the
 * view is 2 * offset + 1 rows tall.
 */
public class WheelView extends ScrollView {

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final LinearLayout mItemLayout;
    private final int mItemHeight;
    private List<String> mItems = new ArrayList<>();
    private int mOffset = 1;
    /** Index into mItems of the item in the middle row. */
    private int mSelectedIndex = 0;
    /** Scroll position last seen by mSnapTask, to tell when a fling has stopped. */
    private int mLastScrollY;

    private final Runnable mSnapTask = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == mLastScrollY) {
                smoothScrollTo(0, mSelectedIndex * mItemHeight);
            } else {
                mLastScrollY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mItemLayout = new LinearLayout(context);
        mItemLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemLayout);
    }

    /**
     * Rows shown above and below the selected one; call before setItems.
     */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setItems(List<String> items) {
        mItems = new ArrayList<>(items);
        mItemLayout.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mItemLayout.addView(createItemView(""));
        }
        for (String item : mItems) {
            mItemLayout.addView(createItemView(item));
        }
        for (int i = 0; i < mOffset; i++) {
            mItemLayout.addView(createItemView(""));
        }
        mSelectedIndex = 0;
        refreshItemColors();
        requestLayout();
    }

    /**
     * Selects the item at position (0 = first item) and scrolls it to the middle row.
     */
    public void setSeletion(int position) {
        mSelectedIndex = Math.max(0, Math.min(mItems.size() - 1, position));
        refreshItemColors();
        scrollTo(0, mSelectedIndex * mItemHeight);
    }

    /**
     * The position of the selected item, 0 for the first.
     */
    public int getSeletedIndex() {
        return mSelectedIndex;
    }

    private TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setSingleLine(true);
        tv.setText(text);
        return tv;
    }

    private void refreshItemColors() {
        for (int i = 0; i < mItemLayout.getChildCount(); i++) {
            TextView tv = (TextView) mItemLayout.getChildAt(i);
            tv.setTextColor(i - mOffset == mSelectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Before the first layout the list has no height and a scroll is cut to 0, so the
        // selection is scrolled to again here.
        scrollTo(0, mSelectedIndex * mItemHeight);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mItems.isEmpty()) {
            return;
        }
        int index = Math.round((float) t / mItemHeight);
        index = Math.max(0, Math.min(mItems.size() - 1, index));
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            refreshItemColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = getScrollY();
            removeCallbacks(mSnapTask);
            postDelayed(mSnapTask, 50);
        }
        return super.onTouchEvent(ev);
    }
}
