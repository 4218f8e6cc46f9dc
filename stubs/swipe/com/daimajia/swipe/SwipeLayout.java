/* Stand-in for AndroidSwipeLayout (not served by any registry): a row whose surface slides aside to show a view under it. Written from this project's callers. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * The last child is the surface; the children before it are bottom views, hidden while the
 * layout is closed. Dragging the surface to the left shows the Right edge's bottom view beside
 * it, dragging to the right shows the Left edge's one; letting go past half its width leaves it
 * open, otherwise it closes. The Right edge shows the first child unless addDrag names another.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view slides in beside the surface. */
        PullOut
    }

    public enum DragEdge {
        Left,
        Right
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private final boolean[] mSwipeEnabled = {true, true};
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownOffset;
    private boolean mDragging;
    /** How far the surface is moved: below 0 shows the Right edge's view, above 0 the Left's. */
    private int mOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** PullOut is the only mode there is. */
    public void setShowMode(ShowMode mode) {
    }

    /** Makes child the bottom view of edge, adding it under the surface if it is not a child yet. */
    public void addDrag(DragEdge edge, View child) {
        if (child.getParent() != this) {
            addView(child, 0);
        }
        mDragEdges.put(edge, child);
        setOffset(mOffset);
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        mSwipeEnabled[DragEdge.Left.ordinal()] = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mSwipeEnabled[DragEdge.Right.ordinal()] = enabled;
    }

    public void close() {
        setOffset(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            start(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startsDrag(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    setOffset(dragOffset(event));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    View shown = mOffset < 0 ? bottomView(DragEdge.Right) : bottomView(DragEdge.Left);
                    int full = shown == null ? 0 : shown.getWidth();
                    setOffset(Math.abs(mOffset) * 2 > full ? Integer.signum(mOffset) * full : 0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start(MotionEvent event) {
        mDownX = event.getX();
        mDownY = event.getY();
        mDownOffset = mOffset;
        mDragging = false;
    }

    /** True once the touch is a sideways drag that can move the surface. */
    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - mDownX;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)
                && dragOffset(event) != mDownOffset) {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    /** The surface offset for the touch, kept within the enabled edges' bottom views. */
    private int dragOffset(MotionEvent event) {
        int offset = mDownOffset + (int) (event.getX() - mDownX);
        View right = bottomView(DragEdge.Right);
        View left = bottomView(DragEdge.Left);
        int min = right != null && mSwipeEnabled[DragEdge.Right.ordinal()] ? -right.getWidth() : 0;
        int max = left != null && mSwipeEnabled[DragEdge.Left.ordinal()] ? left.getWidth() : 0;
        return Math.max(min, Math.min(max, offset));
    }

    private View bottomView(DragEdge edge) {
        View view = mDragEdges.get(edge);
        if (view == null && edge == DragEdge.Right && getChildCount() > 1) {
            view = getChildAt(0);
        }
        return view;
    }

    /** Moves the surface by offset and shows the bottom view it uncovers beside it. */
    private void setOffset(int offset) {
        mOffset = offset;
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        View surface = getChildAt(count - 1);
        surface.setTranslationX(offset);
        View shown = offset < 0 ? bottomView(DragEdge.Right) : offset > 0 ? bottomView(DragEdge.Left) : null;
        for (int i = 0; i < count - 1; i++) {
            if (getChildAt(i) != shown) {
                getChildAt(i).setVisibility(INVISIBLE);
            }
        }
        if (shown != null) {
            int left = offset < 0 ? surface.getRight() + offset : surface.getLeft() + offset - shown.getWidth();
            shown.setTranslationX(left - shown.getLeft());
            shown.setVisibility(VISIBLE);
        }
    }
}
