/*
 * Feeds a swipe list of evaluations, where each row holds content, a creation date and a delete
 * button revealed by swiping. generateView inflates a row, builds a ViewHolder stored as the
 * view's tag, and wires the touch and delete handlers. fillValues later reads that holder to bind
 * the entity at a position. The two handlers share lastSwipeView and lastSwipeX, so touching or
 * deleting on another row closes the row remembered as open.
 */
package com.xh.aosctch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.xh.aosctch.R;
import com.xh.aosctch.bean.entity.InstructorEvaluateEntity;
import com.xh.common.util.TimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 评价列表，支持侧滑删除
 */
public class InstructorEvaluateAdapter extends BaseSwipeAdapter {

    /**
     * Receives delete taps; the tapped view carries its entity under the delete_my_course_id tag
     * set in fillValues.
     */
    private View.OnClickListener onDeleteClickListener;

    private List<InstructorEvaluateEntity> datas;
    private LayoutInflater layoutInflater;
    private Context context;


    public InstructorEvaluateAdapter setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        return this;
    }

    /**
     * Open rows are closed before the list is swapped, so no row stays open over a different
     * entity. This method does not call notifyDataSetChanged itself.
     */
    public void setDatas(List<InstructorEvaluateEntity> datas) {
        this.closeAllItems();
        this.datas = datas;
    }

    public InstructorEvaluateAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.instructor_evaluate_swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.list_item_instro_evaluate, null);

        final ViewHolder viewHolder = new ViewHolder(view, getSwipeLayoutResourceId(position));
        viewHolder.setOnDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete tap closes and forgets a remembered open row other than this one before
                // passing the tap to the caller's listener.
                if (lastSwipeView != null && lastSwipeView != viewHolder.swipeLayout) {
                    lastSwipeView.close();
                    lastSwipeView = null;
                }
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(v);
                }
            }
        });

        viewHolder.setOnSwipeTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new press on a different row closes the row opened last. The reference
                        // is kept until a later up event replaces it.
                        if (lastSwipeView != null && lastSwipeView != v) {
                            lastSwipeView.close();
                        }
                        // The press position is saved so that ACTION_UP can tell a tap from a
                        // drag.
                        lastSwipeX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Horizontal travel under 10 pixels counts as a tap and closes the
                        // remembered row. A longer move, such as pressing at 300 and lifting at
                        // 120, remembers this row as the open one.
                        if (Math.abs(lastSwipeX - event.getRawX()) < 10) {
                            if (lastSwipeView != null) {
                                lastSwipeView.close();
                            }
                        } else {
                            lastSwipeView = (SwipeLayout) v;
                        }
                        break;
                    default:
                        break;
                }

                // The event still goes to the SwipeLayout's own handling, so dragging keeps
                // working; this listener only watches it.
                return v.onTouchEvent(event);
            }
        });

        view.setTag(viewHolder);
        return view;
    }


    /**
     * The row last opened by a swipe, shared by every row's handlers; it stays null until the
     * first drag.
     */
    private SwipeLayout lastSwipeView;
    private float lastSwipeX;

    @Override
    public void fillValues(int position, View convertView) {
        // The views come from the holder attached in generateView. The entity is tagged on the
        // delete view so the delete listener can tell which evaluation to remove.
        InstructorEvaluateEntity instructorEvaluate = datas.get(position);
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.deleteTv.setTag(R.id.delete_my_course_id, instructorEvaluate);

        viewHolder.contentTv.setText(instructorEvaluate.getIe_evaluate_content());
        // The stored time string is parsed to a date and then formatted back for display as a
        // year-to-day date.
        Date dateTime = TimeUtil.getDayDateFromStr(instructorEvaluate.getIe_create_time());
        viewHolder.timeTv.setText(TimeUtil.getYea2DayFromDate(dateTime));
    }


    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas != null ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    private static class ViewHolder {
        SwipeLayout swipeLayout;
        TextView deleteTv;
        TextView contentTv;
        TextView timeTv;

        public ViewHolder(View view, int mSwipeId) {
            swipeLayout = (SwipeLayout) ButterKnife.findById(view, mSwipeId);
            deleteTv = (TextView) ButterKnife.findById(view, R.id.instructor_evaluate_delete_tv);
            contentTv = (TextView) ButterKnife.findById(view, R.id.instructor_evaluate_content_tv);
            timeTv = (TextView) ButterKnife.findById(view, R.id.instructor_evaluate_time_tv);

            // The delete view is registered as the drag child on the left edge in pull-out mode,
            // so it slides in beside the content.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, deleteTv);
            swipeLayout.setLeftSwipeEnabled(false);
        }

        public void setOnDeleteClickListener(View.OnClickListener onClickListener) {
            deleteTv.setOnClickListener(onClickListener);
        }

        public void setOnSwipeTouchListener(View.OnTouchListener onTouchListener) {
            swipeLayout.setOnTouchListener(onTouchListener);
        }

    }
}
