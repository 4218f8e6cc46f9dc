/* Stand-in for Android-PullToRefresh (not served by any registry): pull-to-refresh container. Written from this project's callers. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The refreshable view between a start row (above) and an end row (below). When the view cannot
 * scroll further up, a downward drag pulls from the start; with Mode.BOTH, an upward drag where it
 * cannot scroll further down pulls from the end. The row shows the pull label, then the release
 * label once the finger is RELEASE_DISTANCE_DP away from where it went down; letting go there
 * shows the refreshing label and calls onPullDownToRefresh / onPullUpToRefresh. The refresh
 * lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final int RELEASE_DISTANCE_DP = 60;

    public enum Mode {
        /** No pulling. */
        DISABLED,
        /** Pull down from the start only (the default). */
        PULL_FROM_START,
        /** Pull down from the start and up from the end. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    private final LoadingLayout mStartLayout;
    private final LoadingLayout mEndLayout;
    private final int mTouchSlop;
    private final int mReleaseDistance;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;
    private float mDownY;
    /** The row of the pull under way, or null. */
    private LoadingLayout mPulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mReleaseDistance = (int) (RELEASE_DISTANCE_DP * getResources().getDisplayMetrics().density);
        mStartLayout = new LoadingLayout(context, "下拉刷新", "松开刷新", "正在刷新…");
        mEndLayout = new LoadingLayout(context, "上拉加载", "松开加载", "正在加载…");
        mRefreshableView = createRefreshableView(context);
        addView(mStartLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mEndLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The view inside; the layout's attributes stay on the container. */
    protected abstract T createRefreshableView(Context context);

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    /** The labels of the start row, the end row, or both. */
    public LoadingLayoutProxy getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        List<LoadingLayout> layouts = new ArrayList<>();
        if (includeStart) {
            layouts.add(mStartLayout);
        }
        if (includeEnd) {
            layouts.add(mEndLayout);
        }
        return new LoadingLayoutProxy(layouts);
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        mStartLayout.show(null);
        mEndLayout.show(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mPulling = null;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mPulling == null) {
            mPulling = pullingLayout(event.getY() - mDownY);
        }
        return mPulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = null;
                return mMode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == null) {
                    mPulling = pullingLayout(event.getY() - mDownY);
                }
                if (mPulling != null) {
                    mPulling.show(isFarEnough(event) ? mPulling.releaseLabel : mPulling.pullLabel);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LoadingLayout pulling = mPulling;
                mPulling = null;
                if (pulling != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && isFarEnough(event)) {
                        refresh(pulling);
                    } else {
                        pulling.show(null);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The row a drag of dy pixels pulls, or null when that drag is no pull. */
    private LoadingLayout pullingLayout(float dy) {
        if (mRefreshing) {
            return null;
        }
        if (dy > mTouchSlop && mMode != Mode.DISABLED && !mRefreshableView.canScrollVertically(-1)) {
            return mStartLayout;
        }
        if (dy < -mTouchSlop && mMode == Mode.BOTH && !mRefreshableView.canScrollVertically(1)) {
            return mEndLayout;
        }
        return null;
    }

    private boolean isFarEnough(MotionEvent event) {
        return Math.abs(event.getY() - mDownY) >= mReleaseDistance;
    }

    private void refresh(LoadingLayout pulled) {
        mRefreshing = true;
        pulled.show(pulled.refreshingLabel);
        if (mListener != null) {
            if (pulled == mStartLayout) {
                mListener.onPullDownToRefresh(this);
            } else {
                mListener.onPullUpToRefresh(this);
            }
        }
    }
}
